/*
 * Builds one row per order, showing the date, customer name, "#"-prefixed order id, the total with
 * two decimals, and the status. A tap on any row opens the order detail screen for that order. A
 * date header is shown only on the row that first reported each date; the two lists hold that
 * record across getView calls for as long as the adapter lives.
 */
package Adapter;

import API.Order_List.Order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import comman.MyTextView_Regular;

import example.proaudiostar.Order_Detail_Screen;
import example.proaudiostar.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Instrumented
public class Order_List_Adapter extends BaseAdapter {
	
	
	Context context;

	List<Order> orders;
	// the date header is shown only on the first row seen for each date
	ArrayList<String> seenDates = new ArrayList<String>();
	/**
	 * Holds "date~position" pairs, recording which position first showed each date so that
	 * position keeps its header when it is bound again.
	 */
	ArrayList<String> seenDatePositions = new ArrayList<String>();

	public Order_List_Adapter(Context context, List<Order> orders) {

System.out.println ( "rowItem :" + orders.size ( ) );
		this.context = context;
		this.orders = orders;

	}


	@Override
	public View getView ( int position, View convertView, ViewGroup parent ) {

		View mView = convertView;
		// Recycled row views are reused, so every view below is set again on each call; this
		// includes the header visibility, which is set on both branches.
		if ( convertView == null )
		{

			LayoutInflater mInflater = ( LayoutInflater ) context
					.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
			mView = mInflater.inflate ( R.layout.order_list_lay, null );
			
		}
		final Order order = orders.get ( position );
		LinearLayout LinearLayout_DateLay=(LinearLayout)mView.findViewById ( R.id.LinearLayout_DateLay );
		LinearLayout LinearLayout_MainLay=(LinearLayout)mView.findViewById ( R.id.LinearLayout_MainLay );
		// A new listener replaces the old one on each bind, so a recycled row always opens the
		// order it is currently showing.
		LinearLayout_MainLay.setOnClickListener ( new View.OnClickListener ( ) {
			
			@Override
			public void onClick ( View v ) {
				Intent Intent_Home = new Intent ( context, Order_Detail_Screen.class );
				Intent_Home.putExtra ( "ID", order.getOrderId () );
				Intent_Home.putExtra ( "Flag", "Order" );
				
				context.startActivity ( Intent_Home );
				
			}
		} );

	

		MyTextView_Regular MyTextView_Regular_Date = ( MyTextView_Regular ) mView
				.findViewById ( R.id.MyTextView_Regular_Date );
		
		MyTextView_Regular MyTextView_Regular_Name = ( MyTextView_Regular ) mView
				.findViewById ( R.id.MyTextView_Regular_Name );
		
		MyTextView_Regular MyTextView_Regular_Order_ID = ( MyTextView_Regular ) mView
				.findViewById ( R.id.MyTextView_Regular_Order_ID );
		
		MyTextView_Regular MyTextView_Regular_Price = ( MyTextView_Regular ) mView
				.findViewById ( R.id.MyTextView_Regular_Price );
		
		MyTextView_Regular MyTextView_Regular_Status = ( MyTextView_Regular ) mView
				.findViewById ( R.id.MyTextView_Regular_Status );

		String Order_ID=order.getOrderId ( );
		String Price=order.getGrandTotal ( );
		// Commas are removed before parsing, so "1,234.5" becomes "1234.50". The total must be
		// numeric once commas are gone; an empty total stays empty and shows as "$".
		if(Price.length ()>0)
			Price = String.format ( "%.2f",Double.valueOf(Price.replaceAll ( ",", "" )) );
		String Name=order.getCustomerName ( );
		
		String Date=order.getCreatedAt ( );
		String Status=order.getStatus ( );
		
		// The first position bound for a date gets the header. Later positions with that date hide
		// it, while the recorded position shows it again when re-bound. Which row counts as first
		// depends on the order in which getView runs, not on list order.
		if(!seenDates.contains ( Date ))
		  {
		     seenDates.add ( Date );
		  seenDatePositions.add ( Date+"~"+position );
		  LinearLayout_DateLay.setVisibility ( View.VISIBLE );
		  }
		  else
		  {
		  if(seenDatePositions.contains ( Date+"~"+position))
			  LinearLayout_DateLay.setVisibility ( View.VISIBLE );
		  else
			  LinearLayout_DateLay.setVisibility ( View.GONE);
		  }
		

	

	
		String date=convertDate ( Date );
		MyTextView_Regular_Date.setText ( date );
		MyTextView_Regular_Name.setText ( Name );
		MyTextView_Regular_Order_ID.setText ( "#"+Order_ID );
		MyTextView_Regular_Price.setText ( "$" + Price );
		MyTextView_Regular_Status.setText ( Status );
		
		// Rows alternate backgrounds by position: even positions are white and odd positions are
		// tinted.
		if(position%2==0)
			LinearLayout_MainLay.setBackgroundColor ( Color.parseColor ( "#ffffff" ) );
			else	
				LinearLayout_MainLay.setBackgroundColor ( Color.parseColor ( "#f5f0ec" ) );

		return mView;
	
	}

	/**
	 * Reformats a "dd-MM-yyyy" date to "dd MMM yyyy". If parsing fails, the stack trace is printed
	 * and an empty string is returned.
	 */
	private String convertDate(String date1){
		   
	    String date2="";
	    DateFormat formatter ; 

	    formatter = new SimpleDateFormat("dd-MM-yyyy");
	    DateFormat formatter_2 = new SimpleDateFormat("dd MMM yyyy");
	    Date date = null;
	    try {
	        date = formatter.parse(date1);
	       
	        date2=formatter_2.format ( date );
				System.out.println ( date2);
	        
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
	  	
		return date2;
	}

	@Override
	public int getCount ( ) {
		return orders.size ( );
	}

	@Override
	public Object getItem ( int position ) {
		return orders.get ( position );
	}

	@Override
	public long getItemId ( int position ) {
		return orders.indexOf ( getItem ( position ) );
	}

}
