/*
 * Shows each product specification as a label and value row in an AdapterView, reusing recycled
 * rows and inflating feature_lay only when none is given.
 */
package Adapter;

import API.Product_Features.Specification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import comman.MyTextView_Regular;

import example.proaudiostar.R;

import java.util.List;

public class Feature_list_Adapter extends BaseAdapter {
    Context context;

    List<Specification> specifications;

    public Feature_list_Adapter(Context context,List<Specification> arraylist) {
        // Logs the size; a null list throws here.
        System.out.println("rowItem :" + arraylist.size());
        this.context = context;
        specifications = arraylist;

    }

    @Override
    public int getCount() {
        return specifications.size();
    }

    @Override
    public Object getItem(int position) {
        return specifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the first index with an equal element, which is normally the position itself.
        return specifications.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.feature_lay, null);

        }


        // The row's two text views are looked up on every call, because no holder is cached with
        // the reused view.
        Specification specification=specifications.get(position);

        MyTextView_Regular Label=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_Label);
        MyTextView_Regular Value=(MyTextView_Regular)convertView.findViewById(R.id.MyTextView_Regular_Value);
        Label.setText( specification.getLabel());
        Value.setText(specification.getValue());


        return convertView;
    }

}
