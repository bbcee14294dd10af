/*
 * Shows one list of filter options as rows with a checkbox and a label, and keeps the checked
 * options in static id lists on Category_List_Screen. mFlag picks the list: mTempSubCat_ID for
 * "1", mTempPrice_ID for "2", mTempBrand_ID for "3", mTempProductTypeID for "4". Each row's
 * checked state is derived from whether its id is in that list. Tapping either the row or the
 * checkbox adds or removes the id. The selection therefore lives in the static list rather than in
 * the views, and each getView call derives the checkbox state from it again.
 */
package Adapter;

import Model.Filter_Model;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.rey.material.widget.CheckBox;

import comman.MyTextView_Regular;

import example.proaudiostar.Category_List_Screen;
import example.proaudiostar.R;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class Filter_Adapter extends BaseAdapter {

    private List<Filter_Model> filter_Array = new ArrayList<>();
    Context context;
    /**
     * Selects which static id list this adapter reads and writes. A value other than "1" to "4"
     * leaves both the checkbox state and all the lists untouched.
     */
    private String mFlag = "";

    public Filter_Adapter(Context context,List<Filter_Model> rowItem,String mFlag) {
        // Logs the item count to standard output; a null rowItem throws here before anything is
        // stored.
        System.out.println("rowItem :" + rowItem.size());
        this.context = context;
        // The caller's list is stored by reference, not copied.
        this.filter_Array = rowItem;
        this.mFlag = mFlag;
    }

    @Override
    public int getCount() {
        return filter_Array.size();
    }

    @Override
    public Object getItem(int position) {
        return filter_Array.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index of the first element equal to the one at position. That is the
        // position itself unless an equal element occurs earlier: with equal items at 1 and 3,
        // position 3 gets id 1.
        return filter_Array.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is offered. Inflation uses a null parent,
        // so the layout params of the row's root are not taken from the parent.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.filter_lay, null);
        }

        final Filter_Model filter_model = filter_Array.get(position);

        final CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.CheckBox_SelectProduct);

        // The checked state is recomputed from the selected-id list on every call, because a
        // recycled view may still carry the state of another option.
        if (mFlag.equalsIgnoreCase("1")) {
            if (Category_List_Screen.mTempSubCat_ID.contains(filter_model.getId())) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        } else if (mFlag.equalsIgnoreCase("2")) {
            if (Category_List_Screen.mTempPrice_ID.contains(filter_model.getId())) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        } else if (mFlag.equalsIgnoreCase("3")) {
            if (Category_List_Screen.mTempBrand_ID.contains(filter_model.getId())) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        } else if (mFlag.equalsIgnoreCase("4")) {
            if (Category_List_Screen.mTempProductTypeID.contains(filter_model.getId())) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        }

        MyTextView_Regular Value = (MyTextView_Regular) convertView.findViewById(R.id.MyTextView_Regular_Value);
        LinearLayout LinearLayout_MainLay = (LinearLayout) convertView.findViewById(R.id.LinearLayout_MainLay);

        // Tapping anywhere on the row flips the checkbox in code and mirrors the change in the
        // list: unchecking removes the id if present, and checking appends it.
        LinearLayout_MainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox state before the tap decides the direction, so the list and the
                // checkbox stay in step as long as they agreed beforehand.
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);

                    if (mFlag.equalsIgnoreCase("1")) {
                        if (Category_List_Screen.mTempSubCat_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempSubCat_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("2")) {
                        if (Category_List_Screen.mTempPrice_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempPrice_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("3")) {
                        if (Category_List_Screen.mTempBrand_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempBrand_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("4")) {
                        if (Category_List_Screen.mTempProductTypeID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempProductTypeID.remove(filter_model.getId());
                        }
                    }

                } else {
                    checkbox.setChecked(true);

                    if (mFlag.equalsIgnoreCase("1")) {
                        // Appends without a presence check, so this path depends on the checkbox
                        // having matched list membership.
                        Category_List_Screen.mTempSubCat_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("2")) {
                        Category_List_Screen.mTempPrice_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("3")) {
                        Category_List_Screen.mTempBrand_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("4")) {
                        Category_List_Screen.mTempProductTypeID.add(filter_model.getId());
                    }
                }
            }
        });

        // A direct tap on the checkbox uses the state the checkbox has when this listener runs:
        // checked appends the id, and unchecked removes it if present.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkbox.isChecked()) {

                    if (mFlag.equalsIgnoreCase("1")) {
                        Category_List_Screen.mTempSubCat_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("2")) {
                        Category_List_Screen.mTempPrice_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("3")) {
                        Category_List_Screen.mTempBrand_ID.add(filter_model.getId());
                    } else if (mFlag.equalsIgnoreCase("4")) {
                        Category_List_Screen.mTempProductTypeID.add(filter_model.getId());
                    }

                } else {

                    // The contains guard makes removing an id that is not selected a no-op.
                    if (mFlag.equalsIgnoreCase("1")) {
                        if (Category_List_Screen.mTempSubCat_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempSubCat_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("2")) {
                        if (Category_List_Screen.mTempPrice_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempPrice_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("3")) {
                        if (Category_List_Screen.mTempBrand_ID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempBrand_ID.remove(filter_model.getId());
                        }
                    } else if (mFlag.equalsIgnoreCase("4")) {
                        if (Category_List_Screen.mTempProductTypeID.contains(filter_model.getId())) {
                            Category_List_Screen.mTempProductTypeID.remove(filter_model.getId());
                        }
                    }

                }

            }
        });

        // The name is parsed as HTML, so entities and simple tags render as formatted text rather
        // than raw markup.
        Value.setText(Html.fromHtml(filter_model.getName()));
        return convertView;
    }
}
