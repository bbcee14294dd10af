/*
 * Binds a list of category products into RecyclerView rows, each showing a name, an image and a
 * price pair, and opens the product detail screen when a row is tapped. For each row,
 * onBindViewHolder gathers the product's usable price strings into two shared scratch lists. It
 * sorts one list ascending and one descending, shows the lowest as the price and, when it differs,
 * shows the highest struck through. The click handler later reads back the displayed price text,
 * so the text written during binding decides which price is sent on.
 */
package Adapter;

import API.Category_Products.Product;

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
public class Cat_Products_Adapter extends RecyclerView.Adapter<Cat_Products_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy; the constructor replaces this empty
     * default.
     */
    private List<Product> mproductList = new ArrayList<>();
    private String mSendPrice="";

    /**
     * Scratch lists reused by every bind and cleared at its start; they hold the same parsed
     * prices sorted in opposite orders, so index 0 gives the minimum and the maximum.
     */
    private ArrayList<Double> small_price = new ArrayList<Double>();
    private ArrayList<Double> large_price = new ArrayList<Double>();

    public Cat_Products_Adapter(Context mContext1,List<Product> mproductList1) {
        mContext = mContext1;
        mproductList = mproductList1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_product_lay, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Cleared first because the lists are fields and would otherwise still carry prices from
        // the previously bound row.
        small_price.clear();
        large_price.clear();
        final Product product = mproductList.get(position);

        // Commas are stripped so a value like "1,299.00" parses as 1299.0.
        String final_Price = product.getFinalPrice();
        if (final_Price != null && final_Price.contains(",")){
            final_Price = final_Price.replaceAll(",","");
        }
        // A null price is skipped, and one beginning with "0" is kept only if it parses above
        // zero, so "0.50" counts but "0" or "0.00" is dropped; any other string is parsed
        // directly, and a parse failure such as an empty string is silently ignored.
        if (final_Price == null || final_Price.startsWith("0")){
            try {
                if (final_Price != null && Double.valueOf(final_Price) > 0) {

                    small_price.add(Double.parseDouble(final_Price));
                    large_price.add(Double.parseDouble(final_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(final_Price));
                large_price.add(Double.parseDouble(final_Price));
            } catch (Exception e) {
            }
        }

        // The app, list and deal prices below go through the same cleaning and filtering as the
        // final price; a value present in several fields is added once per field.
        String app_Price = product.getAppPrice();
        if (app_Price != null && app_Price.contains(",")){
            app_Price = app_Price.replaceAll(",","");
        }
        if (app_Price == null || app_Price.startsWith("0")){
            try {
                if (app_Price != null && Double.valueOf(app_Price) > 0) {


                    small_price.add(Double.parseDouble(app_Price));
                    large_price.add(Double.parseDouble(app_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(app_Price));
                large_price.add(Double.parseDouble(app_Price));
            } catch (Exception e) {
            }
        }

        String pro_Price = product.getPrice();
        if (pro_Price != null && pro_Price.contains(",")){
            pro_Price = pro_Price.replaceAll(",","");
        }
        if (pro_Price == null || pro_Price.startsWith("0")){
            try {
                if (pro_Price != null && Double.valueOf(pro_Price) > 0) {

                    small_price.add(Double.parseDouble(pro_Price));
                    large_price.add(Double.parseDouble(pro_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(pro_Price));
                large_price.add(Double.parseDouble(pro_Price));
            } catch (Exception e) {
            }
        }

        String spe_Price = product.getProd_deal_price();
        if (spe_Price != null && spe_Price.contains(",")){
            spe_Price = spe_Price.replaceAll(",","");
        }
        if (spe_Price == null || spe_Price.startsWith("0")){
            try {
                if (spe_Price != null && Double.valueOf(spe_Price) > 0) {

                    small_price.add(Double.parseDouble(spe_Price));
                    large_price.add(Double.parseDouble(spe_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(spe_Price));
                large_price.add(Double.parseDouble(spe_Price));
            } catch (Exception e) {
            }
        }


        // Once sorted, index 0 of each list holds the lowest and the highest price respectively.
        if (small_price.size() > 0) {
            Collections.sort(small_price);
        }

        if (large_price.size() > 0) {
            Collections.sort(large_price,Collections.<Double>reverseOrder());
        }


        String SmallPrice="";
        String LargePrice="";

        // Example: final "1,299.00", app "0", price "1399" and a null deal price leave [1299.0,
        // 1399.0], giving SmallPrice "1299.00" and LargePrice "1399.00"; with no usable price both
        // strings stay empty.
        if (small_price.size() > 0) {

            SmallPrice = String.valueOf(small_price.get(0));
            LargePrice = String.valueOf(large_price.get(0));

            try {

                if (SmallPrice.length() > 0) {
                    SmallPrice = String.format("%.2f", Double.parseDouble(SmallPrice));
                }

                if (LargePrice.length() > 0){
                    LargePrice = String.format("%.2f",Double.parseDouble(LargePrice));
                }

            } catch (Exception e) {

            }
        }

        // Equal strings mean one distinct price or none at all, and with none the row shows a bare
        // "$"; otherwise the lowest price is the main price and the highest is struck through.
        if (SmallPrice.equalsIgnoreCase(LargePrice)) {

            holder.Special_Price.setVisibility(View.GONE);
            holder.Price.setText("$" + SmallPrice);

        } else {

            holder.Special_Price.setVisibility(View.VISIBLE);
            holder.Price.setText("$" + SmallPrice);
            holder.Special_Price.setText("$" + LargePrice);
            // The strike-through flag is OR-ed into the existing paint flags so the view's other
            // flags are kept.
            holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.product_Name.setText(product.getName());

        String image_path = product.getImage();

        // Glide is called only for a non-empty path; the same placeholder drawable shows while
        // loading and on failure.
        if(image_path != null && !image_path.equalsIgnoreCase("")) {

            try{
                Glide.with(mContext).load(product.getImage())
                        .placeholder(R.drawable.error_holder)
                        .error(R.drawable.error_holder)
                        .into(holder.ImageView_ProductImage);
            }catch (Exception e) {

            e.printStackTrace();

        }

        }

         // A new listener is set on every bind, so it captures this row's product and replaces the
         // one from the row's previous product.
         holder.LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // Reads the price as displayed, including its "$" prefix, so the comparison below
                 // builds the app price in that same form.
                 mSendPrice=holder.Price.getText().toString().trim();

                 String app_Price = product.getAppPrice();

                 // The raw app price is passed on only when the displayed price matches the app
                 // price as formatted by Common.getTwoDecimalPrice; otherwise the detail screen
                 // gets an empty price.
                 if (mSendPrice.equalsIgnoreCase("$" + Common.getTwoDecimalPrice(app_Price))){

                     mSendPrice=app_Price;

                 }else {

                     mSendPrice="";
                 }


                 String prod_ID = product.getProductId();

                 Intent intent = new Intent(mContext, Product_detail.class);
                 intent.putExtra("ID", prod_ID);
                 intent.putExtra("Price",mSendPrice );
                 // The "Normal" flag and the "Cat Product" event separate these launches from the
                 // deal adapter's "Deal" ones.
                 intent.putExtra("Flag","Normal");
                 mContext.startActivity(intent);

                 myApplication.getInstance().trackEvent("Cat Product","View",product.getName());
             }
         });

    }

    @Override
    public int getItemCount() {
        return mproductList.size();
    }

    /**
     * Looks up the row's five views once per inflated layout, so later binds reuse them without
     * repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public MyTextView_Regular product_Name,Price,Special_Price;
        public ImageView     ImageView_ProductImage;
        public LinearLayout  LinearLayout_MainLay;


        public ViewHolder(View view) {
            super(view);

            product_Name=(MyTextView_Regular)view.findViewById(R.id.Product_Name);
            Price=(MyTextView_Regular)view.findViewById(R.id.Price);
            Special_Price=(MyTextView_Regular)view.findViewById(R.id.Special_Price);
            ImageView_ProductImage=(ImageView)view.findViewById(R.id.ImageView_ProductImage);
            LinearLayout_MainLay=(LinearLayout)view.findViewById(R.id.LinearLayout_MainLay);
        }
    }

}
