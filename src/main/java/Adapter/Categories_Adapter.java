/*
 * Supplies category rows, each a radio button and an HTML-rendered name, to an AdapterView, and
 * opens the category list screen for the tapped category. Both the row and its radio button get
 * click handlers. Each launch first closes the drawer through the static screen reference held by
 * Category_List_Screen, then starts that screen with the category's ID and name.
 */
package Adapter;

import Model.Filter_Model;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.rey.material.widget.RadioButton;

import comman.MyTextView_Regular;

import example.proaudiostar.Category_List_Screen;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class Categories_Adapter extends BaseAdapter {
    Context context;
    private List<Filter_Model> filter_Array = new ArrayList<Filter_Model>();
    public Categories_Adapter(Context context,List<Filter_Model> array) {

        // Logs the row count; a null list fails here.
        System.out.println("rowItem :"+array.size());
        this.context = context;
        filter_Array = array;
    }

    @Override
    public int getCount() {
        return filter_Array.size();
    }

    @Override
    public Object getItem(int position) {
        return filter_Array.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the first index holding an equal element, which is the position unless an equal
        // element appears earlier.
        return filter_Array.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; a reused view still has its listeners
        // replaced below.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.cat_filter_lay, null);

        }

        final Filter_Model filter=filter_Array.get(position);

        final RadioButton radioButton=(RadioButton)convertView.findViewById(R.id.RadioButton);
        MyTextView_Regular TextView_Value=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_Value);
        LinearLayout Main_Lay=(LinearLayout)convertView.findViewById(R.id.LinearLayout_MainLay);
        Main_Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Tapping the row of a checked button only unchecks it; tapping the row of an
                // unchecked button navigates.
                if (radioButton.isChecked()){

                    radioButton.setChecked(false);
                }else {


                    // category_list_screen must be set when this runs, or the call throws.
                    Category_List_Screen.category_list_screen.Close_Drawer();

                    Intent intent = new Intent(context, Category_List_Screen.class);
                    intent.putExtra("Cat_ID",filter.getId());
                    intent.putExtra("Title",filter.getName());
                    context.startActivity(intent);

                }


            }
        });



        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigates only when the button reads as checked at listener time, unchecking it
                // first so the row does not stay selected.
                if (radioButton.isChecked()){

                    radioButton.setChecked(false);

                    Category_List_Screen.category_list_screen.Close_Drawer();
                    Intent intent = new Intent(context, Category_List_Screen.class);
                    intent.putExtra("Cat_ID",filter.getId());
                    intent.putExtra("Title",filter.getName());
                    context.startActivity(intent);
                }


            }
        });


        // The name is parsed as HTML so entities and markup in it render rather than show
        // literally.
        TextView_Value.setText(Html.fromHtml(filter.getName()));

        return convertView;
    }

}
