/*
 * Builds the rows of an address list for a ListView. Each Address is inflated into a row showing
 * the name, phone number, a one-line postal address and a default-billing marker, and the row's
 * edit area hands the address id to the list screen. Country and state ids are turned into names
 * by DBClass queries against the database opened in the constructor. Each built row is cached by
 * position and returned unchanged on later calls until clearAdapter empties both the list and the
 * cache.
 */
package Adapter;

import API.Get_Address.Address;

import DB.DBClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.ViewInstrumentation;

import comman.Common;
import comman.MyTextView_Bold;
import comman.MyTextView_Regular;

import example.proaudiostar.Address_List_Screen;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class Address_Adapter extends BaseAdapter{
    private Context context;   
    private List<Address> rowItem;
    private boolean flagForError=true;
    /**
     * Row cache keyed by list position. getView returns these views instead of the recycled
     * convertView, so after the list changes clearAdapter must run for fresh rows to be built.
     */
    private Map<Integer, View> views = new HashMap<Integer, View>();
    private ArrayList<String> daysArray = new ArrayList<String>();
    private DBClass PASDB;
    private String mFlag="";

    public Address_Adapter(Context context,
            List<Address> rowItem,String mFlag) {  
    	 // rowItem must not be null, because its size is read here before anything else.
    	 System.out.println("rowItem :"+rowItem.size());
    	 this.context = context;
         this.rowItem = rowItem;
         this.mFlag=mFlag;
        
         try{
             // Errors while getting or opening the database are printed and swallowed, so the
             // adapter is still constructed.
             PASDB=DBClass.getDBAdapterInstance(context);
             PASDB.openDataBase();
         }catch(Exception e){
      	   e.printStackTrace();
         }
    }
    //*********** Function to clear arraylist and adapter object  ************* 
    public void clearAdapter(){
     	// Empties, in place, the same list object the caller passed to the constructor, then drops
     	// every cached row so that the next getView calls inflate fresh views.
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
        // indexOf returns the first element that is equal under Address.equals, so equal items at
        // positions 1 and 3 both report id 1.
        return rowItem.indexOf(getItem(position));
    }
    @Override
    public int getViewTypeCount() {
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // IGNORE_ITEM_VIEW_TYPE tells the list not to convert these rows for other positions,
        // which matches the per-position cache in getView.
        return IGNORE_ITEM_VIEW_TYPE;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A cached row is returned as it is, so its text and listeners reflect the data from when
        // it was first built.
        if (views.containsKey(position))  {
            return views.get(position);  
        }
        //*****************Create Reference*******************
        final Address mAddress=rowItem.get(position);
        final String mAddressID=mAddress.getCustomerAddressId();
        final String mAddCity=mAddress.getCity();
        final String mAddCountryID=mAddress.getCountryId();
        final String mFirstName=mAddress.getFirstname();
        final String mLastName=mAddress.getLastname();
        final String mPostCode=mAddress.getPostcode();
        final String mAddRegion=mAddress.getRegion();
        final String mAddRegionID=mAddress.getRegionId();
        final String mAdd1=mAddress.getStreet();
        final String mPhoneNo=mAddress.getTelephone();
        final boolean mDefaultBilling=mAddress.isIsDefaultBilling();
      
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate( R.layout.address_lay, null);
        
        MyTextView_Regular mUserName=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_UserName);
        mUserName.setTypeface(Common.getfontStyle(context,Common.Fontstyle.FONT_BOLDITALIC));
      
        MyTextView_Regular mPhoneno=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_PhoneNo);
        
        MyTextView_Bold mDefaultIcon=(MyTextView_Bold)convertView.findViewById(R.id.MyTextView_Bold_DefaultCheck);
       
        LinearLayout mEditLayout=(LinearLayout)convertView.findViewById(R.id.LinearLayout_Edit);
        View.OnClickListener mEditListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the captured Address at click time and passed through the
                // list screen's static instance, which must be set while this adapter is in use.
                String address_id=mAddress.getCustomerAddressId();
                
                Address_List_Screen.address_list_screen.callEditScreen(address_id);
            }
        };
        if (!(mEditLayout instanceof View)) {
            mEditLayout.setOnClickListener(mEditListener);
        }else{
            ViewInstrumentation.setOnClickListener(mEditLayout,mEditListener);
        }
        
        MyTextView_Regular mAddress1=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_Address);
       
        String mAddressCountry="";
        // The country name is looked up only for a non-empty id other than "**"; otherwise the
        // country part stays empty.
        if(!mAddCountryID.equalsIgnoreCase("**") && mAddCountryID.length()>0){
        	// Single quotes in the id are doubled so the value stays inside the quoted SQL
        	// literal.
        	String mQuery_GetCountryName="select country_name from country where country_id='"+mAddCountryID.replace("'", "''")+"'";
        	mAddressCountry=PASDB.getCountryNameFromDB(mQuery_GetCountryName);
        }
        String mAddressState="";
        // The state name comes from the database only for an id that is non-empty and is not "**"
        // or "0"; in those cases the free-text region stored on the address is shown instead.
        if(!mAddRegionID.equalsIgnoreCase("**") && mAddRegionID.length()>0 && !mAddRegionID.equalsIgnoreCase("0")){
        	String mQuery_GetStateName="select state_name from country where state_id='"+mAddRegionID.replace("'", "''")+"'";
        	mAddressState=PASDB.getCountryNameFromDB(mQuery_GetStateName);
        }else{
        	mAddressState=mAddRegion;
        }
        
        LinearLayout mMainLayout=(LinearLayout)convertView.findViewById(R.id.LinearLayout_MainLay);
        
     
        //*******set data to text views **********
      
        mUserName.setText(mFirstName+" "+mLastName);
        mPhoneno.setText(mPhoneNo);
        // Parts are joined with ", " even when one is empty. For example, street "1 A St", city
        // "B", state "C", postcode "123" and no country give "1 A St, B, C, 123, ".
        mAddress1.setText(mAdd1+", "+mAddCity+", "+mAddressState+", "+mPostCode+", "+mAddressCountry);
        if(mDefaultBilling){
            mDefaultIcon.setVisibility(View.VISIBLE);
        }else{
            mDefaultIcon.setVisibility(View.GONE);
        }
        // The row is stored only after all of its data is set, so the cache holds the fully bound
        // row.
        views.put(position,convertView);
        
        
        return convertView;
    } 
}
