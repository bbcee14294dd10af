/*
 * Builds cart rows for a ListView. Each cart Product is shown with its image, name, row total and
 * quantity, along with minus and plus controls that change the quantity and a main area that opens
 * the product's detail screen. A quantity change reads the number currently on screen, writes the
 * new value back and passes it with the product id to the cart screen through its static instance,
 * but only when Webservices reports a connection. Rows are built once per position and cached in a
 * map until clearAdapter clears the cache together with the list.
 */
package Adapter;

import API.Get_Cart.Product;

import DB.DBClass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.ViewInstrumentation;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.MyTextView_Regular;
import comman.Webservices;

import example.proaudiostar.Cart_Screen;
import example.proaudiostar.Product_detail;
import example.proaudiostar.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class Cart_Adapter extends BaseAdapter{
    private Context context;   
    private List<Product> rowItem;
    /**
     * Row cache keyed by position. A cached row is returned unchanged, so when the cart list
     * changes clearAdapter must run for fresh rows to be built.
     */
    private Map<Integer, View> views = new HashMap<Integer, View>();
    private DBClass PASDB;

    public Cart_Adapter(Context context,
            List<Product> rowItem) {  
    	 // rowItem must not be null, because its size is printed before it is stored.
    	 System.out.println("rowItem :"+rowItem.size());
    	 this.context = context;
         this.rowItem = rowItem;
        
    }
    //*********** Function to clear arraylist and adapter object  ************* 
    public void clearAdapter(){
     	// Clears, in place, the same list object the caller passed in, then every cached row.
     	if(rowItem!=null){
     		rowItem.clear();
     	}
     	views.clear();
     }
    @Override
    public int getCount() {
        return rowItem.size();
    } 
    @Override
    public Object getItem(int position) {
        return rowItem.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Uses the index of the first product that is equal under Product.equals, so equal
        // products share an id.
        return rowItem.indexOf(getItem(position));
    }
    @Override
    public int getViewTypeCount() {
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Rows are excluded from view conversion, which keeps the cached views from being handed
        // back as convertView for other positions.
        return IGNORE_ITEM_VIEW_TYPE;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cached rows keep the values and listeners from when they were built.
        if (views.containsKey(position))  {
            return views.get(position);  
        }
        //*****************Create Reference*******************
        final Product mProduct=rowItem.get(position);
        final String itemid=mProduct.getItemId();
        final String productId=mProduct.getProdId();
        final String sku=mProduct.getSku();
        final String title=mProduct.getName();
        // The starting quantity comes from the product; after that, the quantity text view is the
        // source the minus and plus listeners read.
        final int qty=mProduct.getQty();
        final String prize=mProduct.getUnitPrice();
        final String total=mProduct.getRowTotal();
        final String image=mProduct.getImage();
        
        
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate( R.layout.cart_lay, null);
        
        final ImageView mImage=(ImageView)convertView.findViewById(R.id.ImageView_PRoductImage);
        
        final MyTextView_Regular mTitle=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_ProductName);
        mTitle.setTypeface(Common.getfontStyle(context,Common.Fontstyle.FONT_BOLDITALIC));
        
        final MyTextView_Regular mTotal=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_Price);
        mTotal.setTypeface(Common.getfontStyle(context,Common.Fontstyle.FONT_BOLDITALIC));
       
        final MyTextView_Regular mQty=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_QTY);
        mQty.setTypeface(Common.getfontStyle(context,Common.Fontstyle.FONT_BOLDITALIC));
       
        LinearLayout mMinusLayout=(LinearLayout)convertView.findViewById(R.id.LinearLayout_Minus);
       
        if (!(mMinusLayout instanceof View)) {
			mMinusLayout.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(final View v) {
        			// The quantity drops only while it is above 1, so "3" becomes "2" and is sent
        			// as "2". At 1 a tap does nothing, and with no connection a Snackbar shows the
        			// internet error instead.
        			if(Webservices.isInternetOn(context)==true){
        				int mQTY=Integer.parseInt(mQty.getText().toString().trim());
                        if(mQTY!=1){
                            mQTY=mQTY-1;
                            
                            mQty.setText(""+mQTY);
                            // The text is updated before the request is made, so further taps
                            // build on the new number even before the cart screen responds.
                            Cart_Screen.cart_screen.callUpdateAPI(productId,""+mQTY);
                            
                        }
        				
        			}else{
        				final Snackbar snackBar = Snackbar.with(context).text(R.string.Internet_error);
        				SnackbarManager.show(snackBar);
        			}
        		}
		 });
		 }else{
			 ViewInstrumentation.setOnClickListener( mMinusLayout,new View.OnClickListener() {
       		@Override
       		public void onClick(final View v) {
       			if(Webservices.isInternetOn(context)==true){
       				int mQTY=Integer.parseInt(mQty.getText().toString().trim());
                       if(mQTY!=1){
                           mQTY=mQTY-1;
                          
                           mQty.setText(""+mQTY);
                           Cart_Screen.cart_screen.callUpdateAPI(productId,""+mQTY);
                           
                       }
       				
       			}else{
       				final Snackbar snackBar = Snackbar.with(context).text(R.string.Internet_error);
       				SnackbarManager.show(snackBar);
       			}
       		}
		 });
		 }
        LinearLayout mPlusLayout=(LinearLayout)convertView.findViewById(R.id.LinearLayout_Plus);
        if (!(mPlusLayout instanceof View)) {
        	mPlusLayout.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(final View v) {
        			// Plus has no upper bound. Each connected tap adds one, so "2" becomes "3",
        			// and the new value is sent through callUpdateAPI.
        			if(Webservices.isInternetOn(context)==true){
        				int mQTY=Integer.parseInt(mQty.getText().toString().trim());
        				mQTY=mQTY+1;
        				
        				mQty.setText(""+mQTY);
        				Cart_Screen.cart_screen.callUpdateAPI(productId,""+mQTY);
        			}else{
        				final Snackbar snackBar = Snackbar.with(context).text(R.string.Internet_error);
        				SnackbarManager.show(snackBar);
        			}
        		}
	  	 });
        }else{
        	ViewInstrumentation.setOnClickListener( mPlusLayout,new View.OnClickListener() {
        		@Override
        		public void onClick(final View v) {
        			if(Webservices.isInternetOn(context)==true){
        				int mQTY=Integer.parseInt(mQty.getText().toString().trim());
        				mQTY=mQTY+1;
        				
        				mQty.setText(""+mQTY);
        				Cart_Screen.cart_screen.callUpdateAPI(productId,""+mQTY);
        			}else{
        				final Snackbar snackBar = Snackbar.with(context).text(R.string.Internet_error);
        				SnackbarManager.show(snackBar);
        			}
        		}
	  	 });
        }
        LinearLayout mMainLayout=(LinearLayout)convertView.findViewById(R.id.LinearLayout_MainLay);
        
        if (!(mMainLayout instanceof View)) {
        	mMainLayout.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(final View v) {
        			// Opens the detail screen with the product id, an empty Price extra and the
        			// flag "Normal".
        			final String mPID=mProduct.getProdId();
                	 
        			Intent i = new Intent(context, Product_detail.class);
        			i.putExtra("ID",mPID);
        			i.putExtra("Price","");
                    i.putExtra("Flag","Normal");
        			context.startActivity(i);
        		}
	  	 });
        }else{
        	ViewInstrumentation.setOnClickListener( mMainLayout,new View.OnClickListener() {
        		@Override
        		public void onClick(final View v) {
        			final String mPID=mProduct.getProdId();
                	 
        			Intent i = new Intent(context, Product_detail.class);
        			i.putExtra("ID",mPID);
        			i.putExtra("Price","");
                    i.putExtra("Flag","Normal");
        			context.startActivity(i);
        		}
	  	 });
        }
        
        mTitle.setText(title);
        // The row total string is shown as received, with only a "$" prefix.
        mTotal.setText("$"+total);
        // This sets the text that the minus and plus listeners parse with Integer.parseInt, so it
        // must stay a plain integer.
        mQty.setText(""+qty);
        
       // Images load only for non-empty URLs, and error_holder serves as both the placeholder and
       // the failure image.
       if(image!=null && !image.equalsIgnoreCase("")){
    	   try{
			 Glide.with(context).load(image).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(mImage);
    	   }catch(Exception e){
    		   e.printStackTrace();
    	   }
		}
        // The row is cached only after binding, so later calls for this position get the finished
        // row.
        views.put(position,convertView);
        
        
        return convertView;
    } 
}
