/*
 * Lists further products in a RecyclerView, each row showing a name, an image and a price line,
 * and opens Product_detail on tap. onBindViewHolder collects six price strings from the Product
 * and keeps those that parse as numbers. It shows the lowest, and adds the highest struck through
 * when they differ. With mFlag set to "deals", the first of these strings is the deal price
 * instead of the app price. The small_price, large_price and app_price fields are scratch state
 * for one bind; they are cleared or reassigned at the start of each bind.
 */
package Adapter;

import API.Get_More_Products.Product;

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
public class More_Product_Adapter extends RecyclerView.Adapter<More_Product_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as is. getItemCount has no null check, so the list must not be
     * null.
     */
    private List<Product> mproductList = new ArrayList<>();
    /**
     * Only "deals" (case-insensitive) changes behaviour; any other value uses the app price.
     */
    private String mFlag = "";
    /**
     * Holds the first price candidate of the row being bound; every bind reassigns it.
     */
    private String app_price = "";
    /**
     * Both lists get the same parsed values. Sorting one up and the other down makes index 0 the
     * minimum and the maximum.
     */
    private ArrayList<Double> small_price = new ArrayList<>();
    private ArrayList<Double> large_price = new ArrayList<>();
    /**
     * Price passed to the detail screen on the latest tap.
     */
    private String mSendPrice = "";

    public More_Product_Adapter(Context context, List<Product> listdata,String mFlag) {
        this.mContext = context;
        this.mproductList = listdata;
        this.mFlag = mFlag;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates more_product_lay with the parent for layout params but without attaching it, as
        // RecyclerView expects.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_product_lay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Clearing is needed because the lists are fields; without it, every earlier row's prices
        // would stay in the minimum and maximum.
        small_price.clear();
        large_price.clear();

        final Product product = mproductList.get(position);

        String final_price = product.getFinalPrice();

        // In deals mode the deal price is used here. In normal mode the app price is read here and
        // read again below, so it enters the lists twice; the duplicate does not change the
        // minimum or the maximum.
        if (mFlag.equalsIgnoreCase("deals")) {
            app_price = product.getDealPrice();
        } else {
            app_price = product.getAppPrice();
        }

            // Commas are stripped so that "2,450.00" parses as 2450.0.
            if(app_price != null && app_price.contains(",")) {
                app_price = app_price.replaceAll(",", "");
            }
            // A null value, or one with a leading zero, counts only if it parses above zero: "0"
            // and "0.00" are skipped, "0.75" is kept. Parse failures are swallowed, so that field
            // adds nothing. Each price field below uses the same rule.
            if(app_price == null || app_price.startsWith("0")) {
                try {
                    if (app_price != null && Double.valueOf(app_price) > 0) {
                        small_price.add(Double.parseDouble(app_price));
                        large_price.add(Double.parseDouble(app_price));
                    }
                } catch (Exception e) {

                }
            }else{
                // Any other string is added if it parses; anything non-numeric throws and is
                // ignored.
                try {
                    small_price.add(Double.parseDouble(app_price));
                    large_price.add(Double.parseDouble(app_price));
                } catch (Exception e) {
                }
            }


            if(final_price != null && final_price.contains(",")) {
                final_price = final_price.replaceAll(",", "");
            }
            if(final_price == null || final_price.startsWith("0")) {
                try {
                    if (final_price != null && Double.valueOf(final_price) > 0) {
                        small_price.add(Double.parseDouble(final_price));
                        large_price.add(Double.parseDouble(final_price));
                    }
                } catch (Exception e) {

                }
            }else{
                try {
                    small_price.add(Double.parseDouble(final_price));
                    large_price.add(Double.parseDouble(final_price));
                } catch (Exception e) {
                }
            }


            // normal_price reads the app price again, so the app price is counted even in deals
            // mode, where app_price held the deal price.
            String normal_price = product.getAppPrice();

            if(normal_price != null && normal_price.contains(",")) {
                normal_price = normal_price.replaceAll(",", "");
            }
            if(normal_price == null || normal_price.startsWith("0")) {
                try {
                    if (normal_price != null && Double.valueOf(normal_price) > 0) {
                        small_price.add(Double.parseDouble(normal_price));
                        large_price.add(Double.parseDouble(normal_price));
                    }
                } catch (Exception e) {

                }
            }else{
                try {
                    small_price.add(Double.parseDouble(normal_price));
                    large_price.add(Double.parseDouble(normal_price));
                } catch (Exception e) {
                }
            }


            // The plain price, the special price and the product deal price follow, with the same
            // handling.
            String adf_price = product.getPrice();

            if(adf_price != null && adf_price.contains(",")) {
                adf_price = adf_price.replaceAll(",", "");
            }
            if(adf_price == null || adf_price.startsWith("0")) {
                try {
                    if (adf_price != null && Double.valueOf(adf_price) > 0) {
                        small_price.add(Double.parseDouble(adf_price));
                        large_price.add(Double.parseDouble(adf_price));
                    }
                } catch (Exception e) {

                }
            }else{
                try {
                    small_price.add(Double.parseDouble(adf_price));
                    large_price.add(Double.parseDouble(adf_price));
                } catch (Exception e) {
                }
            }


            String special_price = product.getSpecialPrice();

            if(special_price != null && special_price.contains(",")) {
                special_price = special_price.replaceAll(",", "");
            }
            if(special_price == null || special_price.startsWith("0")) {
                try {
                    if (special_price != null && Double.valueOf(special_price) > 0) {
                        small_price.add(Double.parseDouble(special_price));
                        large_price.add(Double.parseDouble(special_price));
                    }
                } catch (Exception e) {

                }
            }else{
                try {
                    small_price.add(Double.parseDouble(special_price));
                    large_price.add(Double.parseDouble(special_price));
                } catch (Exception e) {
                }
            }


            String dealp_price = product.getProd_deal_price();

            if(dealp_price != null && dealp_price.contains(",")) {
                dealp_price = dealp_price.replaceAll(",", "");
            }
            if(dealp_price == null || dealp_price.startsWith("0")) {
                try {
                    if (dealp_price != null && Double.valueOf(dealp_price) > 0) {
                        small_price.add(Double.parseDouble(dealp_price));
                        large_price.add(Double.parseDouble(dealp_price));
                    }
                } catch (Exception e) {

                }
            }else{
                try {
                    small_price.add(Double.parseDouble(dealp_price));
                    large_price.add(Double.parseDouble(dealp_price));
                } catch (Exception e) {
                }
            }


        // After sorting, small_price starts with the minimum and large_price with the maximum.
        if (small_price.size() > 0) {
            Collections.sort(small_price);
        }

        if (large_price.size() > 0) {
            Collections.sort(large_price, Collections.reverseOrder());
        }

        // lowest and highest price, formatted to two decimals
        String sent_small_price = "";
        String sent_large_price = "";

        // With no parsable price at all, both strings stay empty, compare equal, and the row shows
        // "$" alone.
        if (small_price.size() > 0) {
            sent_small_price = String.valueOf(small_price.get(0));
            sent_large_price = String.valueOf(large_price.get(0));

            try {
                if (sent_small_price.length() > 0) {
                    double powervalue = Double.parseDouble(sent_small_price);
                    // Two-decimal formatting, e.g. 2450.0 becomes "2450.00". Values that round to
                    // the same cents, like 19.999 and 20.0, then compare equal.
                    sent_small_price = String.format("%.2f", powervalue);
                }
                if (sent_large_price.length() > 0) {
                    double powervalue1 = Double.parseDouble(sent_large_price);
                    sent_large_price = String.format("%.2f", powervalue1);
                }
            } catch (Exception e) {
            }
        }
        // Worked case in deals mode: deal "0.00" is skipped, final "2,450.00" gives 2450.0, app
        // "2600" gives 2600.0 twice, others are null. Price then shows "$2450.00" and
        // Special_Price shows "$2600.00" struck through.
        if (sent_small_price.equalsIgnoreCase(sent_large_price)) {

            holder.Price.setText("$" + sent_small_price);
            holder.Special_Price.setVisibility(View.GONE);

        } else {
            holder.Special_Price.setVisibility(View.VISIBLE);

            holder.Price.setText("$" + sent_small_price);
            holder.Special_Price.setText("$" + sent_large_price);

            // ORs the strike-through bit into the existing flags, keeping any others.
            holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.product_Name.setText(product.getName());

        String image = product.getImage();

        // Backslashes are removed from the image string before loading, so an escaped value such
        // as a\/b becomes a/b.
        if(image != null && image.contains("\\")) {
            image = image.replace("\\", "");
        }
        // Null or empty image strings skip Glide. error_holder shows while loading and on failure,
        // and any exception from the call is printed rather than thrown.
        if(image != null && !image.equalsIgnoreCase("")){
            try {
                Glide.with(mContext).load(image).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(holder.ImageView_ProductImage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The listener is set again on every bind and captures this row's product and holder, so a
        // recycled view opens the right product.
        holder.LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The displayed text is the formatted lowest price with a "$" prefix.
                mSendPrice = holder.Price.getText().toString().trim();

                String app_price = product.getAppPrice();
                // Compares against the app price, not the deal price, even in deals mode. A match
                // sends the raw app price string, and anything else sends an empty string.
                if (mSendPrice.equalsIgnoreCase("$"+Common.getTwoDecimalPrice(app_price))) {
                    mSendPrice = app_price;
                } else {
                    mSendPrice = "";
                }

                String product_Id = product.getProductId();

                // Product_detail receives the product id, the price chosen above and the fixed
                // flag "Normal".
                Intent intent = new Intent(mContext,Product_detail.class);
                intent.putExtra("ID",product_Id);
                intent.putExtra("Price",mSendPrice);
                intent.putExtra("Flag","Normal");
                mContext.startActivity(intent);

                // Logs the same "Featured Product"/"View" analytics event, named after the
                // product, that the featured list logs.
                myApplication.getInstance().trackEvent("Featured Product", "View", product.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null product list throws here.
        return mproductList.size();
    }

    /**
     * Inner holder that looks up the row's views once, so binds reuse the references instead of
     * repeating findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public MyTextView_Regular product_Name;
        public MyTextView_Regular Price,Special_Price;
        public ImageView ImageView_ProductImage;
        public LinearLayout LinearLayout_MainLay;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            product_Name = (MyTextView_Regular) itemLayoutView.findViewById(R.id.Product_Name);
            Price = (MyTextView_Regular) itemLayoutView.findViewById(R.id.Price);
            Special_Price = (MyTextView_Regular) itemLayoutView.findViewById(R.id.Special_Price);
            ImageView_ProductImage = (ImageView) itemLayoutView.findViewById(R.id.ImageView_ProductImage);
            LinearLayout_MainLay = (LinearLayout) itemLayoutView.findViewById(R.id.LinearLayout_MainLay);

        }
    }
}
