/*
 * Caches the widgets of one featured-product row so a RecyclerView adapter can set name, prices,
 * image and click area on each bind without new lookups.
 */
package View_Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import comman.MyTextView_Regular;

import example.proaudiostar.R;

//Row of horizontal_layout: one featured product
public class Featured_Product_View extends RecyclerView.ViewHolder {

    public MyTextView_Regular product_Name, Price, Special_Price;
    public ImageView ImageView_ProductImage;
    public LinearLayout LinearLayout_MainLay;

    public Featured_Product_View(View view) {
        super(view);
        // Special_Price and LinearLayout_MainLay use the same ids as the deal row, but each holder
        // searches only its own row view. A missing id leaves the field null.
        product_Name = (MyTextView_Regular) view.findViewById(R.id.Product_Name);
        Price = (MyTextView_Regular) view.findViewById(R.id.Price);
        Special_Price = (MyTextView_Regular) view.findViewById(R.id.Special_Price);
        ImageView_ProductImage = (ImageView) view.findViewById(R.id.ImageView_ProductImage);
        LinearLayout_MainLay = (LinearLayout) view.findViewById(R.id.LinearLayout_MainLay);
    }
}
