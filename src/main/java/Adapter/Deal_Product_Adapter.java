/*
 * Binds deal products into horizontal RecyclerView rows and opens the product detail screen in
 * deal mode when a row is tapped. Each bind collects up to six price fields into two field-level
 * scratch lists. It keeps the lowest as the deal price and, when it differs, shows the highest
 * struck through. Row views come from Deal_Product_View, and the click handler compares the
 * displayed deal price with the product's deal price to decide which price to forward.
 */
package Adapter;

import API.Deals_Product.Product;

import View_Holder.Deal_Product_View;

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
public class Deal_Product_Adapter extends RecyclerView.Adapter<Deal_Product_View> {

    private Context context;
    private List<Product> arrayList;
    /**
     * Reused across binds and cleared at the start of each; both lists get the same values but are
     * sorted in opposite orders, so index 0 gives the lowest and the highest price.
     */
    private ArrayList<Double> small_price = new ArrayList<Double>();
    private ArrayList<Double> large_price = new ArrayList<Double>();
    /**
     * Overwritten in each click handler before it is sent as the "Price" extra.
     */
    private String mSendPrice="";
    @Override
    public Deal_Product_View onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflated against the parent without attaching, as RecyclerView attaches rows itself.
        ViewGroup view_Group = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_horizontal_layout, parent, false);
        Deal_Product_View listHolder = new Deal_Product_View(view_Group);
        return listHolder;
    }

    public Deal_Product_Adapter(Context context, List<Product> list) {
        super();
        this.context = context;
        // The list is kept by reference, not copied.
        this.arrayList = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final Deal_Product_View holder, final int position) {

        // Clearing is required because the lists are fields and would otherwise still hold the
        // previous row's prices.
        small_price.clear();
        large_price.clear();
        final Product product = arrayList.get(position);

        String deal_Price = product.getDealPrice();
        // Commas are removed so "1,299.00" parses as 1299.0.
        if (deal_Price != null && deal_Price.contains(",")){
            deal_Price = deal_Price.replaceAll(",","");
        }
        // A null price is skipped, and one starting with "0" counts only if it parses above zero,
        // so "0.99" is kept but "0.00" is not; other strings are parsed directly, with parse
        // errors such as an empty string swallowed.
        if (deal_Price == null || deal_Price.startsWith("0")){
            try {
                if (deal_Price != null && Double.valueOf(deal_Price) > 0) {


                    small_price.add(Double.parseDouble(deal_Price));
                    large_price.add(Double.parseDouble(deal_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(deal_Price));
                large_price.add(Double.parseDouble(deal_Price));
            } catch (Exception e) {
            }
        }

        // The final, app, list, special and product deal prices follow the same clean-and-filter
        // steps as the deal price; a value present in several fields is added once per field.
        String final_Price = product.getFinalPrice();
        if (final_Price != null && final_Price.contains(",")){
            final_Price = final_Price.replaceAll(",","");
        }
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


        String sPecia_Price = product.getSpecialPrice();
        if (sPecia_Price != null && sPecia_Price.contains(",")){
            sPecia_Price = sPecia_Price.replaceAll(",","");
        }
        if (sPecia_Price == null || sPecia_Price.startsWith("0")){
            try {
                if (sPecia_Price != null && Double.valueOf(sPecia_Price) > 0) {

                    small_price.add(Double.parseDouble(sPecia_Price));
                    large_price.add(Double.parseDouble(sPecia_Price));

                }
            } catch (Exception e) {

            }
        }else {
            try {
                small_price.add(Double.parseDouble(sPecia_Price));
                large_price.add(Double.parseDouble(sPecia_Price));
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


        // The ascending and descending sorts put the minimum and the maximum at index 0.
        if (small_price.size() > 0) {
            Collections.sort(small_price);
        }

        if (large_price.size() > 0) {
            Collections.sort(large_price,Collections.<Double>reverseOrder());
        }


        String SmallPrice="";
        String LargePrice="";

        // Example: deal "899", final "0", price "1,049.50" and the rest null give [899.0, 1049.5],
        // so the deal price reads "$899.00" and "$1049.50" is shown struck through; if nothing
        // survives filtering, both strings stay empty.
        if (small_price.size() > 0) {

            SmallPrice = String.valueOf(small_price.get(0));
            LargePrice = String.valueOf(large_price.get(0));

            try {

                if (SmallPrice.length() > 0) {
                    // Two-decimal formatting makes equal amounts compare as identical strings, for
                    // example 899.0 from two fields becomes "899.00" in both.
                    SmallPrice = String.format("%.2f", Double.parseDouble(SmallPrice));
                }

                if (LargePrice.length() > 0){
                    LargePrice = String.format("%.2f",Double.parseDouble(LargePrice));
                }

            } catch (Exception e) {

            }
        }

        // Matching strings mean a single distinct price or none, and with none the row shows just
        // "$"; in either case the struck-through view is hidden.
        if (SmallPrice.equalsIgnoreCase(LargePrice)) {

            holder.Special_Price.setVisibility(View.GONE);
            holder.DealPrice.setText("$" + SmallPrice);

        } else {

            holder.Special_Price.setVisibility(View.VISIBLE);
            holder.DealPrice.setText("$" + SmallPrice);
            holder.Special_Price.setText("$" + LargePrice);
            // OR-ing keeps the view's other paint flags while adding the strike-through.
            holder.Special_Price.setPaintFlags(holder.Special_Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }





        // The font is set on every bind, so recycled rows always use the bold italic style.
        holder.Dealproduct_Name.setTypeface(Common.getfontStyle(context, Common.Fontstyle.FONT_BOLDITALIC));
        holder.Dealproduct_Name.setText(product.getName());


        String imageUrl = product.getImage();
        // Glide runs only for a non-empty URL; the same drawable covers loading and failure.
        if(imageUrl != null && !imageUrl.equalsIgnoreCase("")) {

            try{
                Glide.with(context).load(product.getImage())
                        .placeholder(R.drawable.error_holder)
                        .error(R.drawable.error_holder)
                        .into(holder.ImageView_DealProductImage);
            }catch (Exception e) {

                e.printStackTrace();

            }

        }




        // Replaced on each bind so the handler captures this row's product and holder.
        holder.LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Includes the "$" prefix, matching the form the comparison below builds.
                mSendPrice=holder.DealPrice.getText().toString().trim();

                String deal_Price = product.getProd_deal_price();

                // The detail screen receives the raw product deal price only when, after
                // Common.getTwoDecimalPrice formatting, it matches what the row displays;
                // otherwise it gets an empty price.
                if (mSendPrice.equalsIgnoreCase("$" + Common.getTwoDecimalPrice(deal_Price))){

                    mSendPrice=deal_Price;

                }else {

                    mSendPrice="";
                }


                String prod_ID = product.getProductId();

                Intent intent = new Intent(context, Product_detail.class);
                intent.putExtra("ID", prod_ID);
                intent.putExtra("Price",mSendPrice );
                // The "Deal" flag and the "Deal Product" event separate these launches from the
                // category adapter's "Normal" ones.
                intent.putExtra("Flag","Deal");
                context.startActivity(intent);

                myApplication.getInstance().trackEvent("Deal Product","View",product.getName());
            }
        });

    }
}
