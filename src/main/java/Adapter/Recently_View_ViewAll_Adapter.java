/*
 * Binds recently viewed products to RecyclerView cards showing name, image and price. For each
 * bind it collects every usable price the model carries (app, final, normal, special and deal),
 * each with commas removed and kept only if positive. It then shows the lowest as the price and,
 * when it differs, the highest struck through beside it. Price work happens in shared fields that
 * are cleared on each bind. A tap on a card opens the product detail screen and logs a "Featured
 * Product" event.
 */
package Adapter;

import Model.Recently_View_Model;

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

import comman.Common;
import comman.MyTextView_Regular;
import comman.myApplication;

import example.proaudiostar.Product_detail;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Instrumented
public class Recently_View_ViewAll_Adapter extends RecyclerView.Adapter<Recently_View_ViewAll_Adapter.ViewHolder> {

    private List<Recently_View_Model> mproductList=new ArrayList<Recently_View_Model> ();

	private String mFlag="";
	private String app_price = "";
 	/**
 	 * Scratch lists shared by every bind and cleared at its start: small_price is sorted ascending
 	 * and large_price descending, so index 0 of each gives the lowest and highest candidate price.
 	 */
 	private ArrayList<Double> small_price = new ArrayList<Double>();
 	private ArrayList<Double> large_price = new ArrayList<Double>();
	/**
	 * Set in the click handler to the price passed to the detail screen: either the raw app price
	 * or an empty string.
	 */
	private String mSendPrice = "";
 	
   
    private Context mContext;

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param Data recently viewed products to be shown by the RecyclerView.
     */
    public Recently_View_ViewAll_Adapter(Context mContext, List<Recently_View_Model> Data,String mFlag) {
        
        this.mContext=mContext;
        this.mproductList=Data;
		this.mFlag=mFlag;
        
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate( R.layout.more_product_lay, viewGroup, false);

        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
    	


    	
    	// Clearing first keeps prices from a previously bound item out of this item's minimum and
    	// maximum.
    	small_price.clear ( );
    	large_price.clear ( );
    	
    	final Recently_View_Model model=mproductList.get ( position );
    	String Final_Price=model.getFinalPrice ( );
    	app_price = model.getAppPrice();
    	
		if (app_price != null && app_price.contains(",")) {
			app_price = app_price.replaceAll(",", "");
		}
		
    	// Values that do not start with "0" are parsed directly, and parse errors are swallowed.
    	// Values starting with "0" are kept only if greater than zero, so "0.50" is added and "0"
    	// or "0.00" is skipped. An empty string throws inside the else branch, and that exception
    	// is caught.
    	if(app_price!=null   &&  !app_price.startsWith ( "0" ) && !app_price.equalsIgnoreCase ( "" ) )
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( app_price ) );
	    		large_price.add ( Double.parseDouble ( app_price ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    		   if(app_price!=null)
    			{  
    			   try {
				if(Double.valueOf ( app_price )>0){
					small_price.add ( Double.parseDouble ( app_price ) );
					large_price.add ( Double.parseDouble ( app_price ) );
				} 
			} catch (Exception e) {
			} 
    		}
    	   }

    	
    	if(Final_Price != null && Final_Price.contains ( "," ))
    	{
    	    			
    		Final_Price=Final_Price.replaceAll ( ",", "" );
    	    			
    	}

    	// The final price follows the same rule as the app price: a value is added to both lists
    	// only if it parses and is positive.
    	if(Final_Price!=null && !Final_Price.startsWith ( "0" ) && !Final_Price.equalsIgnoreCase ( "" ))
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( Final_Price ) );
	    		large_price.add ( Double.parseDouble ( Final_Price ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    	    	
    	    try {
			if(Final_Price!=null && Double.valueOf ( Final_Price )>0){    	    
					small_price.add ( Double.parseDouble ( Final_Price ) );
					large_price.add ( Double.parseDouble ( Final_Price ) );
				}
			} catch (Exception e) {
			} 
    	    	
    	   }
    	

    	
    	
    	
    	
    	
    	// This reads the app price a second time, so a valid app price appears twice in each list.
    	// This does not change the minimum or the maximum.
    	String Price=model.getAppPrice();
    	
    	
    	if(Price != null && Price.contains ( "," ))
    	{
    		    			
    		Price=Price.replaceAll ( ",", "" );
    		    			
    	}

    	if(Price!=null   &&  !Price.startsWith ( "0" ) && !Price.equalsIgnoreCase ( "" ))
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( Price ) );
	    		large_price.add ( Double.parseDouble ( Price ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    	    	   
    	    try {
			if(Price!=null && Double.valueOf ( Price )>0){
					small_price.add ( Double.parseDouble ( Price ) );
					large_price.add ( Double.parseDouble ( Price ) );
				}
			} catch (Exception e) {
			} 
    	    	
    	   }
    

    	String Normal_Price=model.getPrice();
    	
    	if(Normal_Price != null && Normal_Price.contains ( "," ))
    	{
    		    		
    		Normal_Price=Normal_Price.replaceAll ( ",", "" );
    		    		
    	}

    	if(Normal_Price!=null  &&  !Normal_Price.startsWith ( "0" ) && !Normal_Price.equalsIgnoreCase ( ""))
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( Normal_Price ) );
	    		large_price.add ( Double.parseDouble ( Normal_Price ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    	    	   
			try {
				if (Normal_Price != null && Double.valueOf(Normal_Price) > 0) {
					small_price.add(Double.parseDouble(Normal_Price));
					large_price.add(Double.parseDouble(Normal_Price));
				}
			} catch (Exception e) {
			}

    	    	
    	   }
    	
    	


    	String Special_Price_Value=model.getSpecialPrice();

    	if(Special_Price_Value != null && Special_Price_Value.contains ( "," ))
    	{
    		    		
    		Special_Price_Value=Special_Price_Value.replaceAll ( ",", "" );
    		    		
    	}
    	
    	if(Special_Price_Value!=null  && !Special_Price_Value.startsWith ( "0" ) && !Special_Price_Value.equalsIgnoreCase ( "" ))
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( Special_Price_Value ) );
	    		large_price.add ( Double.parseDouble ( Special_Price_Value ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    	    	   
    	    try {
			if(Special_Price_Value!=null && Double.valueOf ( Special_Price_Value )>0){
					small_price.add ( Double.parseDouble ( Special_Price_Value ) );
					large_price.add ( Double.parseDouble ( Special_Price_Value ) );
				} 
			} catch (Exception e) {
			} 
    	    	
    	   }

    	
    	String Prod_Deal_Price=model.getProd_deal_price();
    	
    
				
    	if(Prod_Deal_Price != null && Prod_Deal_Price.contains ( "," ))
    	{
    		    	    				
    		Prod_Deal_Price=Prod_Deal_Price.replaceAll ( ",", "" );
    		    	    				
    	}
    	
    	if( Prod_Deal_Price!=null  &&  !Prod_Deal_Price.startsWith ( "0" ) && !Prod_Deal_Price.equalsIgnoreCase ( "" ))
    	   {
    		try {
	    		small_price.add ( Double.parseDouble ( Prod_Deal_Price ) );
	    		large_price.add ( Double.parseDouble ( Prod_Deal_Price ) );
    		} catch (Exception e) {
    		}
    	   }
    	   else
    	   {
    	    	   
    	    try {
			if(Prod_Deal_Price!=null && Double.valueOf ( Prod_Deal_Price )>0){
					small_price.add ( Double.parseDouble ( Prod_Deal_Price ) );
					large_price.add ( Double.parseDouble ( Prod_Deal_Price ) );
				}
			} catch (Exception e) {
			} 
    	    	
    	   }
    	
    	
    	
    	// Example: app 120, final 99.9 and normal 150 sort to a small list starting at 99.9 and a
    	// large list starting at 150, which format to "99.90" and "150.00".
    	if(small_price.size ()>0)
    		Collections.sort ( small_price );
    	
    	if(large_price.size ()>0)
    		Collections.sort ( large_price, Collections.reverseOrder ( ) );

    	String Sort_small = "";
    	String Sort_Large = "";
    	// Both lists always get the same values, so a non-empty small list means
    	// large_price.get(0) is also safe. With no usable price, both strings stay empty.
    	if(small_price.size ()>0)
    	{
    	   Sort_small = String.valueOf ( small_price.get ( 0) );
    	  Sort_Large = String.valueOf ( large_price.get ( 0) );

    	   try {
			if(Sort_small.length ()>0){
    		   Sort_small = String.format ( "%.2f", Double.parseDouble ( Sort_small ) );
    	   }
    	   if(Sort_Large.length ()>0){
    		   Sort_Large = String.format ( "%.2f", Double.parseDouble ( Sort_Large ) );
    	   }
			} catch (Exception e) {
			} 
    	   
    	}
    	
    	// If the minimum and maximum format the same, or no price was found (both empty, so only
    	// "$" shows), the second price is hidden. Otherwise the lowest is the main price and the
    	// highest is shown struck through.
    	if(Sort_small.equalsIgnoreCase ( Sort_Large ))
    	{
    		viewHolder.Price.setText( "$" + Sort_small);
    		viewHolder.Special_Price.setVisibility ( View.GONE );
    	}else{
    		viewHolder.Special_Price.setVisibility ( View.VISIBLE );
    		viewHolder.Price.setText( "$" + Sort_small);
    		
    		viewHolder.Special_Price.setText( "$" + Sort_Large);
    		viewHolder.Special_Price.setPaintFlags(viewHolder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    		
    	}
    	
    	
    	viewHolder.product_Name.setText(model.getName());
    	
    	
    	
    	String Image_URL=model.getImage ( );
    	
		// Backslashes are stripped from the image URL before loading. Glide shows the error_holder
		// drawable both while loading and if the load fails.
		if(Image_URL != null && Image_URL.contains ( "\\" ))
			Image_URL=Image_URL.replace ( "\\","" );
    	if ( Image_URL != null && !Image_URL.equalsIgnoreCase ( "" ))
		{

    	
					try {
						Glide.with(mContext).load(Image_URL).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(viewHolder.ImageView_ProductImage);
					} catch (Exception e) {
						e.printStackTrace();
					}
    			
    		
    	}

    	viewHolder.LinearLayout_MainLay.setOnClickListener ( new View.OnClickListener ( ) {
			
			@Override
			public void onClick ( View v ) {

				// The displayed price is compared with the app price formatted by
				// Common.getTwoDecimalPrice. The raw app price is passed on only when the lowest
				// shown price is exactly that value; otherwise "Price" is sent as an empty string.
				mSendPrice = viewHolder.Price.getText().toString().trim();
				String App_Price = model.getAppPrice();
				if (mSendPrice.equalsIgnoreCase("$" + Common.getTwoDecimalPrice(App_Price)))
					mSendPrice = App_Price;
				else
					mSendPrice = "";
				
				
				String productId = model.getProductId();
				Intent mIntent=new Intent(mContext,Product_detail.class);
				
				mIntent.putExtra ( "ID",productId);
				mIntent.putExtra ( "Price", mSendPrice );
				mIntent.putExtra ( "Flag", "Normal" );

				mContext.startActivity ( mIntent );
				
				myApplication.getInstance().trackEvent("Featured Product", "View", model.getName());
				
			}
		} );

    	
		

    }

    /**
     * Looks up the card's views once per holder, so onBindViewHolder only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
    public MyTextView_Regular product_Name,Price,Special_Price;
    public ImageView ImageView_ProductImage;
    public LinearLayout LinearLayout_MainLay;
    
    	public  ViewHolder(View fView) {
    		super(fView);

    		product_Name=(MyTextView_Regular)fView.findViewById(R.id.Product_Name);
    		Price=(MyTextView_Regular)fView.findViewById(R.id.Price);
    		Special_Price=(MyTextView_Regular)fView.findViewById(R.id.Special_Price);
    		ImageView_ProductImage=(ImageView)fView.findViewById(R.id.ImageView_ProductImage);
    		LinearLayout_MainLay=(LinearLayout)fView.findViewById(R.id.LinearLayout_MainLay);
    		

    		

    	} 
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mproductList.size();
    }
    
}
