/*
 * Feeds a horizontal RecyclerView of related products, inflating one deal_horizontal_layout row
 * for each Product in the constructor's list. Each bind pools the product's final, app, list and
 * deal prices, drops those that are null, non-positive or unparseable, and shows the lowest. When
 * the highest differs it is shown struck through in a second text view. A tap opens Product_detail
 * with the product id, a price extra and a "Normal" flag, then logs a "Related Product" view
 * event. The scratch price lists and mSendPrice are fields that all rows share.
 */
package Adapter;

import API.Related_Products.Product;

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
public class Related_Product_Adapter extends RecyclerView.Adapter<Related_Product_Adapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called.
     */
    private List<Product> arrayList;
    private Context context;
    /**
     * Holds this bind's usable prices sorted ascending, so index 0 is the minimum; large_price
     * holds the same values sorted descending, so index 0 is the maximum.
     */
    private ArrayList<Double> small_price= new ArrayList<Double>();
    private ArrayList<Double> large_price= new ArrayList<Double>();
    /**
     * Set in the click listener to the raw app price or an empty string, then put into the Intent.
     */
    private String mSendPrice = "";

    public Related_Product_Adapter(Context context, List<Product> arrayList) {
        this.arrayList = arrayList;
        this.context = context;

    }

    @Override
    public Related_Product_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the inflated row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_horizontal_layout, parent, false);
        Related_Product_Adapter.ViewHolder viewHolderView = new Related_Product_Adapter.ViewHolder(v);
        return viewHolderView;
    }

    /**
     * Works out the lowest and highest usable price for the product at this position and fills the
     * row's price, name and image views and its click target.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Clearing first keeps values from the row bound before this one out of the minimum and
        // maximum.
        small_price.clear();
        large_price.clear();
        final Product product = arrayList.get(position);

        String mApp_Price = product.getAppPrice();
        String mFinal_Price = product.getFinalPrice();
        // Commas are removed so "1,049.99" parses as 1049.99.
        if (mFinal_Price != null && mFinal_Price.contains(",")) {
            mFinal_Price = mFinal_Price.replaceAll(",", "");
        }
        // Null and values starting with "0" are added only when they parse above zero, so "0.00"
        // is skipped and "0.75" is kept. Any other value is added if it parses; a parse failure is
        // swallowed and that price is left out.
        if (mFinal_Price == null || mFinal_Price.startsWith("0")) {
            try {
                if (mFinal_Price == null || Double.valueOf(mFinal_Price) <= 0) {

                } else {
                    small_price.add(Double.parseDouble(mFinal_Price));
                    large_price.add(Double.parseDouble(mFinal_Price));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mFinal_Price));
                large_price.add(Double.parseDouble(mFinal_Price));
            } catch (Exception e) {
            }
        }


        // The app, list and deal prices below each follow the same strip-and-filter steps, adding
        // at most one value to both lists.
        mApp_Price = product.getAppPrice();
        if (mApp_Price != null && mApp_Price.contains(",")) {
            mApp_Price = mApp_Price.replaceAll(",", "");
        }
        if (mApp_Price == null || mApp_Price.startsWith("0")) {
            try {
                if (mApp_Price == null || Double.valueOf(mApp_Price) <= 0) {

                } else {
                    small_price.add(Double.parseDouble(mApp_Price));
                    large_price.add(Double.parseDouble(mApp_Price));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mApp_Price));
                large_price.add(Double.parseDouble(mApp_Price));
            } catch (Exception e) {
            }
        }

        String mPrice = product.getPrice();
        if (mPrice != null && mPrice.contains(",")) {
            mPrice = mPrice.replaceAll(",", "");
        }
        if (mPrice == null || mPrice.startsWith("0")) {
            try {
                if (mPrice == null || Double.valueOf(mPrice) <= 0) {

                } else {
                    small_price.add(Double.parseDouble(mPrice));
                    large_price.add(Double.parseDouble(mPrice));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mPrice));
                large_price.add(Double.parseDouble(mPrice));
            } catch (Exception e) {
            }
        }

        String mDeal_Price = product.getProd_deal_price();
        if (mDeal_Price != null && mDeal_Price.contains(",")) {
            mDeal_Price = mDeal_Price.replaceAll(",", "");
        }
        if (mDeal_Price == null || mDeal_Price.startsWith("0")) {
            try {
                if (mDeal_Price == null || Double.valueOf(mDeal_Price) <= 0) {

                } else {
                    small_price.add(Double.parseDouble(mDeal_Price));
                    large_price.add(Double.parseDouble(mDeal_Price));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mDeal_Price));
                large_price.add(Double.parseDouble(mDeal_Price));
            } catch (Exception e) {
            }
        }


        // Both lists hold identical values, so after these sorts their first elements are the
        // minimum and the maximum.
        if (small_price.size() > 0) {
            Collections.sort(small_price);

        }
        if (large_price.size() > 0) {
            Collections.sort(large_price, Collections.reverseOrder());
        }
        String mSmall_Price_ = "";
        String mLarge_Price_ = "";

        // If no price survived, both strings stay empty and the row later shows a bare "$" with
        // Special_Price hidden.
        if (small_price.size() > 0) {
            String mSmall_Price = String.valueOf(small_price.get(0));
            String mLarge_Price = String.valueOf(large_price.get(0));
            try {
                if (mSmall_Price.length() > 0) {
                    mSmall_Price_ = String.format("%.2f", Double.parseDouble(mSmall_Price));
                } else {
                    mSmall_Price_ = "";
                }
                if (mLarge_Price.length() > 0) {
                    mLarge_Price_ = String.format("%.2f", Double.parseDouble(mLarge_Price));
                } else {
                    mLarge_Price_ = "";
                }
            } catch (Exception ee) {
            }
        }

        // Example: app "89.99", final "89.99", list "129.00" and deal "0" leave [89.99, 89.99,
        // 129.0]. Price shows "$89.99" and Special_Price shows "$129.00" struck through. If only
        // one distinct value survives, the strings match and Special_Price is hidden.
        if (mSmall_Price_.equalsIgnoreCase(mLarge_Price_)) {
            holder.Price.setText("$" + mSmall_Price_);
            holder.Special_Price.setVisibility(View.GONE);

        } else {
            holder.Special_Price.setVisibility(View.VISIBLE);
            holder.Price.setText("$" + mSmall_Price_);
            holder.Special_Price.setText("$" + mLarge_Price_);
            // Adds the strike-through bit to the existing paint flags without clearing the others.
            holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.product_Name.setTypeface(Common.getfontStyle(context, Common.Fontstyle.FONT_BOLDITALIC));

        holder.product_Name.setText(product.getName());

        String mImage = product.getImg();
        // Glide is only asked to load a non-empty URL, with error_holder as both the placeholder
        // and the failure image.
        if (mImage != null && !mImage.equalsIgnoreCase("")) {
            try {
                Glide.with(context).load(product.getImg()).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(holder.ImageView_ProductImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A new listener is set on every bind, so a recycled row opens the product it now shows
        // rather than an earlier one.
        holder.LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the price text at tap time. The raw app price is sent only when that text
                // equals "$" plus the app price formatted by Common.getTwoDecimalPrice, meaning
                // the app price is the lowest shown; otherwise Price is sent empty.
                mSendPrice = holder.Price.getText().toString().trim();
                String regularprice = product.getAppPrice();

                if (mSendPrice.equalsIgnoreCase("$" + Common.getTwoDecimalPrice(regularprice))) {
                    mSendPrice = regularprice;
                } else {
                    mSendPrice = "";

                }

                // The id is read from the captured product when tapped and sent under the "ID"
                // key.
                String productId = product.getId();

                Intent mProductDetailScreen = new Intent(context, Product_detail.class);
                mProductDetailScreen.putExtra("ID", productId);
                mProductDetailScreen.putExtra("Price", mSendPrice);
                mProductDetailScreen.putExtra("Flag", "Normal");
                context.startActivity(mProductDetailScreen);

                // Logged after the screen is started, with the product name as the label.
                myApplication.getInstance().trackEvent("Related Product", "View", product.getName());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Finds the name, the two prices, the image and the clickable container once for each inflated
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public MyTextView_Regular product_Name;
        public MyTextView_Regular Price;
        public MyTextView_Regular Special_Price;
        public ImageView ImageView_ProductImage;
        public LinearLayout LinearLayout_MainLay;

        public ViewHolder(View itemView) {
            super(itemView);
            this.product_Name = (MyTextView_Regular) itemView.findViewById(R.id.DealProduct_Name);
            this.Price = (MyTextView_Regular) itemView.findViewById(R.id.DealPrice);
            this.Special_Price = (MyTextView_Regular) itemView.findViewById(R.id.Special_Price);
            this.ImageView_ProductImage = (ImageView) itemView.findViewById(R.id.ImageView_DealProductImage);
            this.LinearLayout_MainLay = (LinearLayout) itemView.findViewById(R.id.LinearLayout_MainLay);
        }
    }
}
