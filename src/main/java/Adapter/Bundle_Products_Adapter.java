/*
 * Binds bundle products into horizontal RecyclerView cards that show a name, an image and a price
 * range. For each row, the final, app, base and deal prices are parsed into two scratch lists, one
 * sorted ascending and one descending. The lowest price is shown as the price, and the highest,
 * when it differs, is shown struck through. Tapping a card opens Product_detail with the product
 * id, passing the app price only when it is the price on screen, and logs an analytics event
 * through myApplication.
 */
package Adapter;

import API.Bundle_Products.Product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.ViewInstrumentation;

import comman.Common;
import comman.MyTextView_Regular;
import comman.myApplication;

import example.proaudiostar.Product_detail;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Instrumented
public class Bundle_Products_Adapter extends RecyclerView.Adapter<Bundle_Products_Adapter.ViewHolder> {
	
	 	  /**
	 	   * These scratch lists are refilled on every bind. Both always hold the same values, one
	 	   * sorted low to high and the other high to low.
	 	   */
	 	  private ArrayList<Double> small_price = new ArrayList<Double>();
	      private ArrayList<Double> large_price = new ArrayList<Double>();
		  private Context context;
		  private List<Product> arrayList;  
		  /**
		   * Overwritten on every click before it is put into the intent.
		   */
		  private String mSendPrice="";
		 
		 class ViewHolder extends RecyclerView.ViewHolder {

			 	
	            public MyTextView_Regular product_Name,Special_Price,Price;
	            public ImageView ImageView_ProductImage;
	            public LinearLayout LinearLayout_MainLay;
	            
	            /**
	             * Looks up the card's views once per inflated item so that later binds reuse them.
	             */
	            public ViewHolder(View view) {
	                super(view);
	                
	                product_Name = (MyTextView_Regular) view.findViewById(R.id.DealProduct_Name);
	                Price = (MyTextView_Regular) view.findViewById(R.id.DealPrice);
	                Special_Price = (MyTextView_Regular) view.findViewById(R.id.Special_Price);
	                ImageView_ProductImage=(ImageView)view.findViewById(R.id.ImageView_DealProductImage);
	                LinearLayout_MainLay=(LinearLayout)view.findViewById(R.id.LinearLayout_MainLay);
	              
	            }
	        }
		 
		 public Bundle_Products_Adapter(Context context,
				    List<Product> arrayList) {
				 	
					this.context = context;
					this.arrayList = arrayList;
					
				}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated with the parent but not attached, so the RecyclerView can size the item and
			// add it itself.
			View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deal_horizontal_layout, parent, false);

			return new ViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, int position) {
			// Cleared first because the lists are shared fields; without this, prices from the
			// previously bound row would take part in this row's range.
			small_price.clear();
			large_price.clear();
			final Product mbundleproduct=arrayList.get(position);
			String mAppPrice=mbundleproduct.getAppPrice();
		    String mFinalPrice=mbundleproduct.getFinalPrice();
		    // Thousands separators are stripped before parsing, so "1,299.00" becomes "1299.00".
		    if(mFinalPrice != null && mFinalPrice.contains(",")){
				mFinalPrice=mFinalPrice.replaceAll(",", "");
			}
			// A value starting with "0" is kept only if it parses above zero, so "0.50" is added
			// while "0" or "0.00" is dropped. Null is skipped and unparseable text is silently
			// ignored. Values that don't start with "0" are added whenever they parse, and the
			// same rule repeats for the app, base and deal prices below.
			if(mFinalPrice==null || mFinalPrice.startsWith("0")){
    			try{
    				if(mFinalPrice!=null && Double.valueOf(mFinalPrice)>0){
						small_price.add(Double.parseDouble(mFinalPrice));
						large_price.add(Double.parseDouble(mFinalPrice));
					}
    			}catch(Exception e){
    				
    			}
    			
    		}else{
    			try{
	    			small_price.add(Double.parseDouble(mFinalPrice));
					large_price.add(Double.parseDouble(mFinalPrice));
    			}catch(Exception e){
    			}
    		}
		   
			if(mAppPrice != null && mAppPrice.contains(",")){
				mAppPrice=mAppPrice.replaceAll(",", "");
			}
			
    		if(mAppPrice==null || mAppPrice.startsWith("0")){
    			try{
    				if(mAppPrice!=null && Double.valueOf(mAppPrice)>0){
						small_price.add(Double.parseDouble(mAppPrice));
						large_price.add(Double.parseDouble(mAppPrice));
					}
    			}catch(Exception e){
    				
    			}
    			
    		}else{
    			try{
	    			small_price.add(Double.parseDouble(mAppPrice));
					large_price.add(Double.parseDouble(mAppPrice));
    			}catch(Exception e){
    			}
    		}
    		
    		// The base price and then the deal price go through the same comma stripping and
    		// filtering as the final and app prices.
    		String mPrice=mbundleproduct.getPrice();
			if(mPrice != null && mPrice.contains(",")){
				mPrice=mPrice.replaceAll(",", "");
			}
			
    		if(mPrice==null || mPrice.startsWith("0")){
    			try{
    				if(mPrice!=null && Double.valueOf(mPrice)>0){
						small_price.add(Double.parseDouble(mPrice));
						large_price.add(Double.parseDouble(mPrice));
					}
    			}catch(Exception e){
    				
    			}
    			
    		}else{
    			try{
	    			small_price.add(Double.parseDouble(mPrice));
					large_price.add(Double.parseDouble(mPrice));
    			}catch(Exception e){
    			}
    		}
    		String mDealPrice=mbundleproduct.getProdDealPrice();
    		if(mDealPrice != null && mDealPrice.contains(",")){
				mDealPrice=mDealPrice.replaceAll(",", "");
			}
    		if(mDealPrice==null || mDealPrice.startsWith("0")){
    			try{
    				if(mDealPrice!=null && Double.valueOf(mDealPrice)>0){
						small_price.add(Double.parseDouble(mDealPrice));
						large_price.add(Double.parseDouble(mDealPrice));
					}
    			}catch(Exception e){
    				
    			}
    			
    		}else{
    			try{
	    			small_price.add(Double.parseDouble(mDealPrice));
					large_price.add(Double.parseDouble(mDealPrice));
    			}catch(Exception e){
    			}
    		}
    		
		   
    		if(small_price.size()>0){
    			Collections.sort(small_price);
    		}
    		if(large_price.size()>0){
    			Collections.sort(large_price, Collections.reverseOrder());
    		}
			String mSmallPrice="";
			String mLargePrice="";
    		// The lowest and highest values come from the head of each sorted list and are
    		// formatted to two decimals. For example, 1299.0 and 999.0 give "999.00" and
    		// "1299.00". With no valid price, both stay empty.
    		if(small_price.size()>0){
    			mSmallPrice=String.valueOf(small_price.get(0));
    			mLargePrice=String.valueOf(large_price.get(0));
    			try{
    			if(mSmallPrice.length()>0){
    				mSmallPrice=String.format("%.2f", Double.parseDouble(mSmallPrice));
    			}
    			if(mLargePrice.length()>0){
    				mLargePrice=String.format("%.2f", Double.parseDouble(mLargePrice));
    			}
    			}catch(Exception e){
    				
    			}
    		}
    		
    		
    		
			 // Equal ends show a single price and hide the second field. This includes the case
			 // where no price was found and both strings are empty, which shows "$" alone.
			 if(mSmallPrice.equalsIgnoreCase(mLargePrice)){
				 holder.Price.setText("$"+mSmallPrice);
				 holder.Special_Price.setVisibility(View.GONE);
			   }else{
				   holder.Special_Price.setVisibility(View.VISIBLE);
				   holder.Price.setText("$"+mSmallPrice);
				   holder.Special_Price.setText("$"+mLargePrice);
				   // The larger price is drawn struck through beside the lower one; the flag is
				   // ORed into the existing paint flags.
				   holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			   }
			 holder.product_Name.setTypeface(Common.getfontStyle(context,Common.Fontstyle.FONT_BOLDITALIC));
         	 holder.product_Name.setText(mbundleproduct.getName());
			
             String mImage="";
			 mImage = mbundleproduct.getImg();
			 // An image is requested only for a non-empty URL, and the same error_holder drawable
			 // serves as both placeholder and failure image.
			 if (mImage!=null && !mImage.equalsIgnoreCase("")) {
					 try{
					 Glide.with(context).load(mbundleproduct.getImg()).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(holder.ImageView_ProductImage);
					}catch(Exception e){
						e.printStackTrace();
					}
			}
			LinearLayout mMainLayout=holder.LinearLayout_MainLay;
			View.OnClickListener mMainListener=new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				
					// The shown price is compared with "$" plus the app price formatted by
					// Common.getTwoDecimalPrice. The raw app price is sent only on a match;
					// otherwise an empty Price extra is sent.
					mSendPrice=holder.Price.getText().toString().trim();
					
					String mAppPrice=mbundleproduct.getAppPrice();
					if(mSendPrice.equalsIgnoreCase("$"+Common.getTwoDecimalPrice(mAppPrice))){
						mSendPrice=mAppPrice;
					}else{
						mSendPrice="";
					}
					
					String mProductID=mbundleproduct.getId();
					 
					// The product id, price and flag "Normal" go to the detail screen. The tap is
					// then recorded as a "Related Product" / "View" event with the product name.
					Intent i = new Intent(context, Product_detail.class);
					i.putExtra("ID",mProductID);
					i.putExtra("Price",mSendPrice);
					i.putExtra("Flag", "Normal");
					context.startActivity(i);
					myApplication.getInstance().trackEvent("Related Product","View",mbundleproduct.getName());
				}
			};
			if (!(mMainLayout instanceof View)) {
				mMainLayout.setOnClickListener(mMainListener);
			}else{
				ViewInstrumentation.setOnClickListener(mMainLayout,mMainListener);
			}
		}

		@Override
		public int getItemCount() {
			// A null list is treated as empty.
			return (null != arrayList ? arrayList.size() : 0);
		}
		
		

	 
}
