/*
 * Feeds a RecyclerView of recently viewed products, inflating one recently_viewed_lay row for each
 * Recently_View_Model in the list given to the constructor. onBindViewHolder gathers the row's
 * final, app, actual and deal prices and keeps those that parse above zero. It shows the lowest as
 * the current price and, when it differs, the highest struck through beside it. Tapping a row
 * opens Product_detail with the product id, a price and a "Normal" flag, and logs a view event
 * through myApplication. The two price lists and mSendPrice are fields that every bind and click
 * reuses, not per-row state.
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

/**
 * The RecyclerView asks getItemCount for the number of positions, creates rows through
 * onCreateViewHolder and fills each visible position through onBindViewHolder.
 */
@Instrumented
public class Recently_Viewed_Adapter extends RecyclerView.Adapter<Recently_Viewed_Adapter.ViewHolder> {

    private List<Recently_View_Model> mProductList = new ArrayList<>();
    /**
     * Used for the product-name typeface, for Glide image loading and as the context that starts
     * Product_detail.
     */
    private Context mContext;
    /**
     * Scratch list that is refilled on every bind; it holds the same values as large_price but is
     * sorted ascending, so index 0 is the lowest usable price.
     */
    private ArrayList<Double> small_price= new ArrayList<Double>();
    /**
     * Holds the same values as small_price, sorted in descending order so index 0 is the highest
     * usable price.
     */
    private ArrayList<Double> large_price= new ArrayList<Double>();
    /**
     * Written only inside the click listener, just before it goes into the Intent; it holds either
     * the raw app price string or an empty string.
     */
    private String mSendPrice = "";

    public Recently_Viewed_Adapter(Context mContext, List<Recently_View_Model> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;

    }

    @Override
    public Recently_Viewed_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_viewed_lay, parent, false);
        Recently_Viewed_Adapter.ViewHolder viewHolderView = new Recently_Viewed_Adapter.ViewHolder(v);
        return viewHolderView;

    }

    /**
     * Reads every field of the model at this position, turns its four price strings into a lowest
     * and highest price, and sets the row's texts, image and click target.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Recently_View_Model model = mProductList.get(position);
        final String productId = model.getProductId();
        String typeId = model.getTypeId();
        String name = model.getName();
        String mFinal_Price = model.getFinalPrice();
        String mActual_Price = model.getPrice();
        String mSpecial_Price = model.getSpecialPrice();
        String mApp_Price = model.getAppPrice();
        String mImage = model.getImage();
        String mIn_Stock = model.getInStock();
        String mEntered_Date = model.getEntered_date();
        String mDealPrice_Price = model.getProd_deal_price();


        // collect this product's prices to find the smallest and largest
        small_price.clear();
        // Both lists are shared by all rows, so clearing them here keeps the previously bound
        // row's prices out of this row's minimum and maximum.
        large_price.clear();



        // Commas are stripped so a value such as "1,299.00" parses as 1299.0 instead of throwing.
        if (mFinal_Price != null && mFinal_Price.contains(",")) {
            mFinal_Price = mFinal_Price.replaceAll(",", "");
        }
        // Null and any value starting with "0" come here, and such a value is added only if it
        // parses above zero, so "0.00" is skipped while "0.50" is kept. Any other value is added
        // if it parses, and a parse failure is caught, so an unreadable price is simply left out.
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

        // The app, actual and deal prices below each go through the same comma strip and zero
        // filter, so each one adds at most one value to both lists.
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

        if (mActual_Price != null && mActual_Price.contains(",")) {
            mActual_Price = mActual_Price.replaceAll(",", "");
        }
        if (mActual_Price == null || mActual_Price.startsWith("0")) {
            try {
                if (mActual_Price == null || Double.valueOf(mActual_Price) <= 0) {

                } else {

                    small_price.add(Double.parseDouble(mActual_Price));
                    large_price.add(Double.parseDouble(mActual_Price));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mActual_Price));
                large_price.add(Double.parseDouble(mActual_Price));
            } catch (Exception e) {
            }
        }
        if (mDealPrice_Price != null && mDealPrice_Price.contains(",")) {
            mDealPrice_Price = mDealPrice_Price.replaceAll(",", "");
        }
        if (mDealPrice_Price == null || mDealPrice_Price.startsWith("0")) {
            try {
                if (mDealPrice_Price == null || Double.valueOf(mDealPrice_Price) <= 0) {

                } else {

                    small_price.add(Double.parseDouble(mDealPrice_Price));
                    large_price.add(Double.parseDouble(mDealPrice_Price));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                small_price.add(Double.parseDouble(mDealPrice_Price));
                large_price.add(Double.parseDouble(mDealPrice_Price));
            } catch (Exception e) {
            }
        }


        // After these two sorts, index 0 of small_price is the minimum and index 0 of large_price
        // is the maximum of the same set of values.
        if (small_price.size() > 0) {
            Collections.sort(small_price);

        }
        if (large_price.size() > 0) {
            Collections.sort(large_price, Collections.reverseOrder());
        }
        String mSmall_Price_ = "";
        String mLarge_Price_ = "";

        // With no usable price both strings stay empty, so the equality check below passes and the
        // row shows a bare "$" with the slash price hidden.
        if (small_price.size() > 0) {
            String mSmall_Price = String.valueOf(small_price.get(0));
            String mLarge_Price = String.valueOf(large_price.get(0));
            try {
                if (mSmall_Price.length() > 0) {
                    // "%.2f" rounds to two places, so 999.0 becomes "999.00" and both sides are
                    // compared in the same form.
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

        // Trace: final "1,299.00", app "999", actual "0" and deal null leave [1299.0, 999.0].
        // Small is "999.00" and large is "1299.00", so "$999.00" is the real price and "$1299.00"
        // is shown struck through. When all the usable prices are equal the strings match and only
        // one price shows.
        if (mSmall_Price_.equalsIgnoreCase(mLarge_Price_)) {
            holder.mMyTextView_Regular_RealPrice.setText("$" + mSmall_Price_);
            holder.mMyTextView_Regular_SlashPrice.setVisibility(View.GONE);

        } else {
            holder.mMyTextView_Regular_SlashPrice.setVisibility(View.VISIBLE);
            holder.mMyTextView_Regular_RealPrice.setText("$" + mSmall_Price_);
            holder.mMyTextView_Regular_SlashPrice.setText("$" + mLarge_Price_);
            // The strike-through bit is OR-ed onto the view's current paint flags, so the other
            // flags already set on the text are kept.
            holder.mMyTextView_Regular_SlashPrice.setPaintFlags(holder.mMyTextView_Regular_SlashPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
        holder.mMyTextView_Regular_ProductName.setTypeface(Common.getfontStyle(mContext, Common.Fontstyle.FONT_BOLDITALIC));

        holder.mMyTextView_Regular_ProductName.setText(name);

        // An image is requested only for a non-empty URL; error_holder is shown while it loads and
        // stays if the load fails.
        if (mImage != null && !mImage.equalsIgnoreCase("")) {
            try {
                Glide.with(mContext).load(mImage).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(holder.mImageView_ProductImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener is replaced on every bind, so a recycled row always opens the model it
        // currently shows; it captures model, productId and holder from this bind.
        holder.mLinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shown price is read at tap time. It is compared with "$" plus the app price
                // as formatted by Common.getTwoDecimalPrice. Only when the lowest shown price is
                // the app price is the raw app price string sent; otherwise Price is sent empty.
                mSendPrice = holder.mMyTextView_Regular_RealPrice.getText().toString().trim();
                String regularprice = model.getAppPrice();


                if (mSendPrice.equalsIgnoreCase("$" + Common.getTwoDecimalPrice(regularprice))) {
                    mSendPrice = regularprice;
                } else {
                    mSendPrice = "";

                }
                // Product_detail is started from mContext with the extras "ID", "Price" and
                // "Flag"; the receiving screen looks them up by these exact keys.
                Intent mProductDetailScreen = new Intent(mContext, Product_detail.class);
                mProductDetailScreen.putExtra("ID", productId);
                mProductDetailScreen.putExtra("Price", mSendPrice);
                mProductDetailScreen.putExtra("Flag", "Normal");
                mContext.startActivity(mProductDetailScreen);
                // The analytics event is sent after the launch, with the product name as its
                // label.
                myApplication.getInstance().trackEvent("Recently Viewed Product Product", "View", model.getName());

            }
        });


    }

    @Override
    public int getItemCount() {

        // One row for each model; the list is the caller's list, so changes to it show only after
        // the adapter is notified.
        return mProductList.size();
    }


    /**
     * Finds the row's five views once when it is inflated, so later binds reuse them instead of
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public MyTextView_Regular mMyTextView_Regular_ProductName;
        public MyTextView_Regular mMyTextView_Regular_RealPrice;
        public MyTextView_Regular mMyTextView_Regular_SlashPrice;
        public ImageView mImageView_ProductImage;
        public LinearLayout mLinearLayout_MainLay;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mMyTextView_Regular_ProductName = (MyTextView_Regular) itemView.findViewById(R.id.MyTextView_Regular_ProductName);
            this.mMyTextView_Regular_RealPrice = (MyTextView_Regular) itemView.findViewById(R.id.MyTextView_Regular_RealPrice);
            this.mMyTextView_Regular_SlashPrice = (MyTextView_Regular) itemView.findViewById(R.id.MyTextView_Regular_SlashPrice);
            this.mImageView_ProductImage = (ImageView) itemView.findViewById(R.id.ImageView_ProductImage);
            this.mLinearLayout_MainLay = (LinearLayout) itemView.findViewById(R.id.LinearLayout_MainLay);


        }
    }
}
