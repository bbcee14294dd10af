/*
 * Fills a ListView with search suggestions, one search_list_lay row for each Result, showing the
 * result's title. Tapping a row starts Search_Product_Screen with that title under the "Title"
 * extra and logs a "Searched Product" view event. clearAdapter empties the same list the caller
 * passed in.
 */
package Adapter;

import API.Search_Keywords.Result;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import comman.MyTextView_Bold;
import comman.myApplication;

import example.proaudiostar.R;
import example.proaudiostar.Search_Product_Screen;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class Search_Adapter extends BaseAdapter {

    Context context;
    /**
     * This initial list is replaced by the constructor argument, so getCount, getItem and
     * clearAdapter all work on the caller's list.
     */
    List<Result> results = new ArrayList<Result>();

    public Search_Adapter(Context context, List<Result> rowItem) {
        System.out.println("rowItem :" + rowItem.size());
        this.context = context;
        this.results = rowItem;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Gives the first position holding an equal result, so duplicate results share one id.
        return results.indexOf(getItem(position));
    }

    /**
     * Clears the caller's list in place but does not call notifyDataSetChanged, so the caller has
     * to do that for the ListView to redraw.
     */
    public void clearAdapter() {
        if (results != null) {
            results.clear();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates search_list_lay only when the ListView has no recycled row to hand over.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.search_list_lay, null);
        }
        final Result result = results.get(position);

        LinearLayout mLinearLayout_MainLay = (LinearLayout) convertView.findViewById(R.id.LinearLayout_MainLay);

        // The listener is replaced on every call, so a recycled row opens the result at its
        // current position.
        mLinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mSearchProduct = new Intent(context, Search_Product_Screen.class);
                mSearchProduct.putExtra("Title", result.getTitle());
                context.startActivity(mSearchProduct);
                myApplication.getInstance().trackEvent("Searched Product", "View", result.getTitle());
            }
        });

        MyTextView_Bold mProductName = (MyTextView_Bold) convertView.findViewById(R.id.MyTextView_Bold_ProductName);
        // The row shows the same title that the tap sends and that the analytics event uses as its
        // label.
        mProductName.setText(result.getTitle());

        return convertView;
    }

}
