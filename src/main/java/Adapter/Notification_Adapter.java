/*
 * Builds one row per notification, showing the title, the message and the creation date
 * reformatted to "dd MMM yyyy". Each row is inflated once per position, kept in a map, and
 * returned again on later calls for that position. Tapping a row reads the message's function type
 * and id and starts the matching screen. For the "chat" type, it first loads the stored profile
 * through the database helper opened in the constructor.
 */
package Adapter;

import API.Notification_center.Msg;
import API.Notification_center.Response;

import DB.DBClass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import comman.Common;
import comman.MyTextView_Bold;
import comman.MyTextView_Regular;
import comman.myApplication;

import example.proaudiostar.Cart_Screen;
import example.proaudiostar.Category_List_Screen;
import example.proaudiostar.Order_Detail_Screen;
import example.proaudiostar.Product_detail;
import example.proaudiostar.R;
import example.proaudiostar.Rewards_Screen;
import example.proaudiostar.Web_View_Screen;
import example.proaudiostar.Winner_GiveAway_Screen;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class Notification_Adapter extends BaseAdapter
{
	private Context context;
	private List<Response> rowItem;
	// one built row view is kept per position and reused
	private Map<Integer, View> views = new HashMap<Integer, View>();
	/**
	 * Database helper obtained and opened in the constructor; it is used only by the "chat" branch
	 * of the row click handler to read the stored profile.
	 */
	private DBClass PASDB;
	
	public Notification_Adapter(Context context, List<Response> rowItem2)
			{

		System.out.println ( "rowItem :" + rowItem2.size ( ) );
		this.context = context;
		this.rowItem = rowItem2;

			
		// If getting or opening the database throws, the error is printed and reported through
		// trackException, and construction still completes.
		try{
			PASDB = DBClass.getDBAdapterInstance ( context );
				PASDB.openDataBase ( );	
		}catch (Exception e) {
			e.printStackTrace ( );
			myApplication.getInstance ( ).trackException ( e );
		}
				
			}
	
	
	/**
	 * Empties the backing list (the same list object the caller passed in) and drops every cached
	 * row view, so later getView calls rebuild rows from whatever the list then holds.
	 */
	public void clearAdapter(){
		
		if(rowItem!=null)
		{
			rowItem.clear ( );
		}
		views.clear ( );
		
	}

	@Override
	public View getView ( int position, View convertView, ViewGroup parent ) {

		// The position cache is checked first and convertView is never used, so a row is inflated
		// and bound only the first time its position is requested.
		View rawRowView = views.get ( position );

		if ( rawRowView == null )
		{
	 
		 Response response = rowItem.get ( position );
		 
		 final Msg msg = response.getMsg ();
		 final String created_at = response.getCreatedAt ();
		 
		 // These locals are final because the click listener created below reads them after
		 // getView has returned.
		 final String functionType = msg.getFunctionType ();
		 final String id = msg.getId ();
		 String title = msg.getTitle ();
		 String message = msg.getMessage ();
		 
			LayoutInflater mInflater = ( LayoutInflater ) context
					.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
			View mView =  mInflater.inflate ( R.layout.notification_lay, null );
			
			MyTextView_Bold MyTextView_Bold_Heading= (MyTextView_Bold)mView.findViewById ( R.id.MyTextView_Bold_Heading );
			final MyTextView_Regular MyTextView_Regular_MSG= (MyTextView_Regular)mView.findViewById ( R.id.MyTextView_Regular_MSG );
			final MyTextView_Regular MyTextView_Regular_Date= (MyTextView_Regular)mView.findViewById ( R.id.MyTextView_Regular_Date );
			LinearLayout LinearLayout_MainLay=(LinearLayout)mView.findViewById ( R.id.LinearLayout_MainLay );
					
			

			LinearLayout_MainLay.setOnClickListener ( new View.OnClickListener ( ) {

				public void onClick ( View v ) {

					
					// The type is matched case-insensitively, so "Order" and "ORDER" both open the
					// order screen; a null or unmatched type makes the tap do nothing.
					if(functionType!=null)
					{
						if(functionType.equalsIgnoreCase ( "giveaway" ))
						{
							Intent Intent_Home = new Intent ( context,
									Rewards_Screen.class );
							
							context.startActivity ( Intent_Home );
						}else if(functionType.equalsIgnoreCase ( "order" ))
						{
							Intent Intent_Home = new Intent ( context,
									Order_Detail_Screen.class );
							// The meaning of id depends on the type: an order id here, a URL for
							// "url", a category id for "category" and "subcategory", a product id
							// for "product", and a winner id for "winner".
							Intent_Home.putExtra ( "ID", id );
							Intent_Home.putExtra ( "Flag", "Order" );
							context.startActivity ( Intent_Home );
						}else if(functionType.equalsIgnoreCase ( "dailydeal" ))
						{
							Intent Intent_Home = new Intent ( context,
									Rewards_Screen.class );
							
							context.startActivity ( Intent_Home );
						}else if(functionType.equalsIgnoreCase ( "checkin" ))
						{
							Intent Intent_Home = new Intent ( context,
									Rewards_Screen.class );
							
							context.startActivity ( Intent_Home );
						}else if(functionType.equalsIgnoreCase ( "url" ))
						{
							Intent i = new Intent ( context, Web_View_Screen.class );
							i.putExtra ( "URL", id );
							context.startActivity ( i );
						}else if(functionType.equalsIgnoreCase ( "category" ))
						{
							Intent intent = new Intent ( context, Category_List_Screen.class );
							intent.putExtra ( "Cat_ID", id );
							intent.putExtra ( "Title", "" );
							context.startActivity ( intent );
						}else if(functionType.equalsIgnoreCase ( "subcategory" ))
						{
							Intent intent = new Intent ( context, Category_List_Screen.class );
							intent.putExtra ( "Cat_ID", id );
							intent.putExtra ( "Title", "" );
							context.startActivity ( intent );
						}else if(functionType.equalsIgnoreCase ( "cart" ))
						{
							Intent intent = new Intent ( context, Cart_Screen.class );
							context.startActivity ( intent );
						}else if(functionType.equalsIgnoreCase ( "product" ))
						{
							Intent i = new Intent ( context, Product_detail.class );
							i.putExtra ( "ID", id );
							i.putExtra ( "Price", "" );
							i.putExtra ( "Flag", "Normal" );
							context.startActivity ( i );
						}else if(functionType.equalsIgnoreCase ( "winner" ))
						{
							Intent Intent_Home = new Intent ( context,
									Winner_GiveAway_Screen.class );
							Intent_Home.putExtra ( "ID", id);
							
							context.startActivity ( Intent_Home );
						}else if(functionType.equalsIgnoreCase ( "chat" ))
						{
							// The profile query returns a single string, and fields 1 to 4 are
							// taken from it using "~" as the separator to fill the chat visitor's
							// name, email and phone. When the string is empty, nothing is opened.
							String PV=PASDB.getHomeProfile ( "select first_name,last_name,email,telephone from profile" );
					        
					        if(PV.length () >0)
					        {
					        	String PV_FirstName=Common.getMeNthParamInString ( PV , "~", 1);
								String PV_LastName=Common.getMeNthParamInString ( PV , "~", 2);
								String PV_Email=Common.getMeNthParamInString ( PV , "~", 3);
								String PV_Telephone=Common.getMeNthParamInString ( PV , "~", 4);
								
								final VisitorInfo visitorInfo = new VisitorInfo.Builder ( )
								.name ( PV_FirstName+" "+PV_LastName )
								.email ( PV_Email )
								.phoneNumber ( PV_Telephone )
								.build ( );

								
								ZopimChat.setVisitorInfo ( visitorInfo );
								
								Intent intent = new Intent ( context, ZopimChatActivity.class );

								context.startActivity ( intent );
								
								
								
					        	
					        }									
							
						}
						
						
					}



				}
			} );
			
			
			// Rows alternate backgrounds by position: even positions are white and odd positions
			// are tinted.
			if(position%2==0)
				LinearLayout_MainLay.setBackgroundColor ( Color.parseColor ( "#ffffff" ) );
				else	
				LinearLayout_MainLay.setBackgroundColor ( Color.parseColor ( "#f5f0ec" ) );
			
			
			MyTextView_Regular_MSG.setText ( message );
			String date=convertDate ( created_at );
			MyTextView_Regular_Date.setText ( date );
			MyTextView_Bold_Heading.setText ( title );
			
			// The finished row is cached under its position, so the text, colour and listener set
			// above are never refreshed for that position until clearAdapter runs.
			views.put ( position, mView );
			rawRowView = mView;
		}
	

		return rawRowView;
	}
	@Override
	public int getViewTypeCount ( ) {
		return 1;
}

	@Override
	public int getCount ( ) {
		return rowItem.size ( );
	}

	@Override
	public Object getItem ( int position ) {
		return rowItem.get ( position );
	}

	@Override
	public long getItemId ( int position ) {
		// indexOf returns the first element equal to the item, so two equal responses share the id
		// of the earlier one.
		return rowItem.indexOf ( getItem ( position ) );
	}
	
	/**
	 * IGNORE_ITEM_VIEW_TYPE keeps the list from recycling these rows into convertView for other
	 * positions, which fits the per-position cache in getView.
	 */
	@Override
	public int getItemViewType ( int position ) {
		return IGNORE_ITEM_VIEW_TYPE;
	}
	
	/**
	 * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and returns it as "dd MMM yyyy". On a parse
	 * failure, the error is reported and an empty string is returned, so the date view shows
	 * nothing.
	 */
	private String convertDate(String date1){
	   
	    String date2="";
	    DateFormat formatter ; 

	    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    DateFormat formatter_2 = new SimpleDateFormat("dd MMM yyyy");
	    Date date = null;
	    try {
	        date = formatter.parse(date1);
	       
	        date2=formatter_2.format ( date );
				System.out.println ( date2);
	        
	    } catch (ParseException e) {
	        e.printStackTrace();
			myApplication.getInstance ( ).trackException ( e );
	    }
	  	
		return date2;
	}

}
