/*
 * Binds a list of featured products into horizontal cards, each showing a name, an image and a
 * price line, and opens the product detail screen when a card is tapped. For each row,
 * onBindViewHolder gathers up to five price strings from the Product and keeps the ones that parse
 * as numbers. It shows the smallest of them, and adds the largest struck through when the two
 * differ. The two Double list fields are scratch space for one bind at a time and are cleared when
 * each bind starts. A tap sends the product id to Product_detail, and also sends the app price
 * when the shown price equals it.
 */
package Adapter;

import API.Featured_Product.Product;

import View_Holder.Featured_Product_View;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

import comman.Common;
import comman.myApplication;

import example.proaudiostar.Product_detail;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Instrumented
public class Featured_Product_Adapter extends RecyclerView.Adapter<Featured_Product_View> {

    /**
     * Backing list as given by the caller, kept by reference; it may be null, and getItemCount
     * then reports zero rows.
     */
    private List<Product> arrayList;
    private Context context;
    /**
     * Price handed to the detail screen on the latest tap; every click overwrites it.
     */
    private String mSendPrice = "";
    /**
     * Both lists receive the same parsed prices. One is sorted ascending and the other descending,
     * so index 0 gives the minimum and the maximum.
     */
    private ArrayList<Double> small_price = new ArrayList<>();
    private ArrayList<Double> large_price = new ArrayList<>();

    public Featured_Product_Adapter(Context context, List<Product> listdata){
        this.context = context;
        this.arrayList = listdata;
    }

    @Override
    public Featured_Product_View onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_layout, parent, false);
        Featured_Product_View holder = new Featured_Product_View(layout);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView instead of a NullPointerException.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final Featured_Product_View holder, int position) {

        // The lists are fields reused across rows, so without clearing here the prices of the
        // previously bound row would mix into this one.
        small_price.clear();
        large_price.clear();

        final Product product = arrayList.get(position);

        String app_price = product.getAppPrice();
        String final_price = product.getFinalPrice();

        // Thousands separators are removed so parsing works, e.g. "1,299.00" becomes "1299.00".
        if(final_price != null && final_price.contains(",")) {
            final_price = final_price.replaceAll(",", "");
        }
        // A null value, or one with a leading zero, is kept only if it parses above zero: "0.00"
        // and "0" are dropped, "0.50" is kept. Parse errors are swallowed, so a malformed price is
        // skipped. Each of the five price fields below uses this same rule.
        if(final_price == null || final_price.startsWith("0")) {
            try {
                if (final_price != null && Double.valueOf(final_price) > 0) {
                    small_price.add(Double.parseDouble(final_price));
                    large_price.add(Double.parseDouble(final_price));
                }
            } catch (Exception e) {

            }
        }else{
            // Any other value is kept if it parses; non-numeric text throws and is ignored.
            try {
                small_price.add(Double.parseDouble(final_price));
                large_price.add(Double.parseDouble(final_price));
            } catch (Exception e) {
            }
        }

        if(app_price != null && app_price.contains(",")) {
            app_price = app_price.replaceAll(",", "");
        }
        if(app_price == null || app_price.startsWith("0")) {
            try {
                if (app_price != null && Double.valueOf(app_price) > 0) {
                    small_price.add(Double.parseDouble(app_price));
                    large_price.add(Double.parseDouble(app_price));
                }
            } catch (Exception e) {

            }
        }else{
            try {
                small_price.add(Double.parseDouble(app_price));
                large_price.add(Double.parseDouble(app_price));
            } catch (Exception e) {
            }
        }


        String price = product.getPrice();

        if(price != null && price.contains(",")) {
            price = price.replaceAll(",", "");
        }
        if(price == null || price.startsWith("0")) {
            try {
                if (price != null && Double.valueOf(price) > 0) {
                    small_price.add(Double.parseDouble(price));
                    large_price.add(Double.parseDouble(price));
                }
            } catch (Exception e) {

            }
        }else{
            try {
                small_price.add(Double.parseDouble(price));
                large_price.add(Double.parseDouble(price));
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

        String prod_deal_price = product.getProd_deal_price();

        if(prod_deal_price != null && prod_deal_price.contains(",")) {
            prod_deal_price = prod_deal_price.replaceAll(",", "");
        }
        if(prod_deal_price == null || prod_deal_price.startsWith("0")) {
            try {
                if (prod_deal_price != null && Double.valueOf(prod_deal_price) > 0) {
                    small_price.add(Double.parseDouble(prod_deal_price));
                    large_price.add(Double.parseDouble(prod_deal_price));
                }
            } catch (Exception e) {

            }
        }else{
            try {
                small_price.add(Double.parseDouble(prod_deal_price));
                large_price.add(Double.parseDouble(prod_deal_price));
            } catch (Exception e) {
            }
        }

        // lowest price is shown, highest is struck through when they differ
        if (small_price.size() > 0) {
            // Ascending order puts the minimum at index 0; large_price holds the same values
            // sorted the other way.
            Collections.sort(small_price);
        }
        if (large_price.size() > 0) {
            Collections.sort(large_price, Collections.reverseOrder());
        }

        String sent_small_price = "";
        String sent_large_price = "";

        // When no price survived, both strings stay empty, compare equal below, and the row shows
        // just "$".
        if (small_price.size() > 0) {
            sent_small_price = String.valueOf(small_price.get(0));
            sent_large_price = String.valueOf(large_price.get(0));

            try {
                if (sent_small_price.length() > 0) {
                    double powervalue = Double.parseDouble(sent_small_price);
                    // Two-decimal formatting, e.g. 1299.0 becomes "1299.00". Values that round to
                    // the same cents, such as 19.999 and 20.0, then compare equal below.
                    sent_small_price = String.format("%.2f", powervalue);
                }
                if (sent_large_price.length() > 0) {
                    double powervalue1 = Double.parseDouble(sent_large_price);
                    sent_large_price = String.format("%.2f", powervalue1);
                }

            } catch (Exception e) {
            }
        }

        // Worked case: final "1,299.00", app "0.00", price "1499", others null gives min 1299.0
        // and max 1499.0. Price then shows "$1299.00" and Special_Price shows "$1499.00" struck
        // through.
        if (sent_small_price.equalsIgnoreCase(sent_large_price)) {
            holder.Price.setText("$" + sent_small_price);
            holder.Special_Price.setVisibility(View.GONE);
        } else {
            holder.Special_Price.setVisibility(View.VISIBLE);

            holder.Price.setText("$" + sent_small_price);
            holder.Special_Price.setText("$" + sent_large_price);

            // ORs the strike-through bit into the existing paint flags instead of replacing them,
            // so other text flags stay set.
            holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The name font comes from Common.getfontStyle with the bold-italic style, applied on
        // every bind.
        holder.product_Name.setTypeface(Common.getfontStyle(context, Common.Fontstyle.FONT_BOLDITALIC));
        holder.product_Name.setText(product.getName());

        String image = product.getImage();

        // Null or empty image strings skip the Glide call entirely. error_holder is shown both
        // while loading and when the load fails.
        if(image != null && !image.equalsIgnoreCase("")){
            try {
                Glide.with(context).load(image).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(holder.ImageView_ProductImage);
            }catch (Exception e){

            }
        }

        // A new listener is set on each bind and captures this row's final product, so a recycled
        // holder always opens its current product.
        holder.LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the price text as displayed, which is the lowest price with "$" in front.
                mSendPrice = holder.Price.getText().toString().trim();

                String app_price = product.getAppPrice();
                // Only when the shown price equals "$" plus the app price formatted by
                // Common.getTwoDecimalPrice is the raw app price string passed on; otherwise an
                // empty string is sent.
                if (mSendPrice.equalsIgnoreCase("$"+Common.getTwoDecimalPrice(app_price))) {
                    mSendPrice = app_price;
                } else {
                    mSendPrice = "";
                }

                String product_Id = product.getProductId();

                // Product_detail receives the product id, the price chosen above and the fixed
                // flag "Normal".
                Intent intent = new Intent(context,Product_detail.class);
                intent.putExtra("ID",product_Id);
                intent.putExtra("Price",mSendPrice);
                intent.putExtra("Flag","Normal");
                context.startActivity(intent);

                // Records a "Featured Product"/"View" analytics event named after the product,
                // through the application singleton.
                myApplication.getInstance().trackEvent("Featured Product", "View", product.getName());
            }
        });
    }
}
