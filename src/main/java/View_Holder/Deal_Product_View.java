/*
 * Caches the widgets of one deal-product row so a RecyclerView adapter can fill them on each bind
 * without repeating the findViewById lookups.
 */
package View_Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import comman.MyTextView_Regular;

import example.proaudiostar.R;

//Row of deal_horizontal_layout: one deal product
public class Deal_Product_View extends RecyclerView.ViewHolder {

    public MyTextView_Regular Dealproduct_Name, DealPrice, Special_Price;
    public ImageView ImageView_DealProductImage;
    public LinearLayout LinearLayout_MainLay;

    public Deal_Product_View(View view) {
        super(view);
        // Each lookup is cast to the expected widget type. If the inflated row lacks one of these
        // ids the field stays null, and a different widget type throws ClassCastException here.
        Dealproduct_Name = (MyTextView_Regular) view.findViewById(R.id.DealProduct_Name);
        DealPrice = (MyTextView_Regular) view.findViewById(R.id.DealPrice);
        Special_Price = (MyTextView_Regular) view.findViewById(R.id.Special_Price);
        ImageView_DealProductImage = (ImageView) view.findViewById(R.id.ImageView_DealProductImage);
        LinearLayout_MainLay = (LinearLayout) view.findViewById(R.id.LinearLayout_MainLay);
    }
}
