/*
 * Fills a ListView with product reviews, one review_lay row for each Review in the constructor's
 * list. getView recycles rows, shows the title in bold italic, and turns the rating into five star
 * images by dividing it by 20. It also reformats the review timestamp into a day-month-year string
 * and prefixes the nickname with "by ". Every star and text is set on each call, so a recycled row
 * shows nothing left over from the review it showed before.
 */
package Adapter;

import API.Product_Reviews.Review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import comman.Common;
import comman.MyTextView_Regular;

import example.proaudiostar.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Review_List_Adapter extends BaseAdapter {
    /**
     * Used to get the LayoutInflater and to load the title font.
     */
    Context context;
    /**
     * The caller's list, used directly; getCount, getItem and getView all read positions from it.
     */
    List<Review> reviews;

    /**
     * The size print runs before the fields are assigned and needs a non-null list.
     */
    public Review_List_Adapter(Context context, List<Review> rowItem) {
        System.out.println("rowItem :" + rowItem.size());
        this.context = context;
        this.reviews = rowItem;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public Object getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first position whose element equals this review, so for a list with
        // equal entries, later ones report the earlier position.
        return reviews.indexOf(getItem(position));
    }

    /**
     * Reuses convertView when the ListView passes one and inflates review_lay only when it is
     * null; the child views are found again on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.review_lay, null);
        }
        Review mReview = reviews.get(position);
        MyTextView_Regular mTitle = (MyTextView_Regular) convertView.findViewById(R.id.MyTextView_Regular_Titel);
        // The typeface is set on every call, so rows inflated earlier and later look the same.
        mTitle.setTypeface(Common.getfontStyle(context, Common.Fontstyle.FONT_BOLDITALIC));
        MyTextView_Regular mDate = (MyTextView_Regular) convertView.findViewById(R.id.MyTextView_Regular_Date);
        MyTextView_Regular mNickName = (MyTextView_Regular) convertView.findViewById(R.id.MyTextView_Regular_UserName);
        MyTextView_Regular mComment = (MyTextView_Regular) convertView.findViewById(R.id.MyTextView_Regular_Comment);


        ImageView ImageView_First = (ImageView) convertView.findViewById(R.id.ImageView_First);
        ImageView ImageView_Second = (ImageView) convertView.findViewById(R.id.ImageView_Second);
        ImageView ImageView_Third = (ImageView) convertView.findViewById(R.id.ImageView_Third);
        ImageView ImageView_Fourth = (ImageView) convertView.findViewById(R.id.ImageView_Fourth);
        ImageView ImageView_Fifth = (ImageView) convertView.findViewById(R.id.ImageView_Fifth);

        // Stays 0 if reading the rating throws, which leaves every star blank.
        int devideby20 = 0;

        try {
            // The result is stored as an int, so the division drops any remainder: 100 gives 5
            // stars, 80 gives 4, 59 gives 2, and anything below 20 gives 0.
            devideby20 = mReview.getRating() / 20;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every branch sets all five images, so a recycled row never keeps stars from the previous
        // review.
        if (devideby20 == 1) {
            ImageView_First.setBackgroundResource(R.drawable.filled_star);
            ImageView_Second.setBackgroundResource(R.drawable.blank_star);
            ImageView_Third.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.blank_star);

        } else if (devideby20 == 2) {

            ImageView_First.setBackgroundResource(R.drawable.filled_star);
            ImageView_Second.setBackgroundResource(R.drawable.filled_star);
            ImageView_Third.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.blank_star);

        } else if (devideby20 == 3) {

            ImageView_First.setBackgroundResource(R.drawable.filled_star);
            ImageView_Second.setBackgroundResource(R.drawable.filled_star);
            ImageView_Third.setBackgroundResource(R.drawable.filled_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.blank_star);

        } else if (devideby20 == 4) {

            ImageView_First.setBackgroundResource(R.drawable.filled_star);
            ImageView_Second.setBackgroundResource(R.drawable.filled_star);
            ImageView_Third.setBackgroundResource(R.drawable.filled_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.filled_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.blank_star);

        } else if (devideby20 == 5) {

            ImageView_First.setBackgroundResource(R.drawable.filled_star);
            ImageView_Second.setBackgroundResource(R.drawable.filled_star);
            ImageView_Third.setBackgroundResource(R.drawable.filled_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.filled_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.filled_star);

        } else {

            // Reached for 0, for negative counts and for ratings of 120 or more, all of which show
            // five blank stars.
            ImageView_First.setBackgroundResource(R.drawable.blank_star);
            ImageView_Second.setBackgroundResource(R.drawable.blank_star);
            ImageView_Third.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fourth.setBackgroundResource(R.drawable.blank_star);
            ImageView_Fifth.setBackgroundResource(R.drawable.blank_star);

        }

        // Left empty when parsing fails, so the date view then shows nothing.
        String mDate_ = "";

        SimpleDateFormat spf = new SimpleDateFormat("dd MMM, yyyy");
        try {

            Date newDate;
            // The stored date must match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws and the
            // catch below keeps the empty date.
            SimpleDateFormat spf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            newDate = spf1.parse(mReview.getReviewDate());
            spf = new SimpleDateFormat("dd MMM, yyyy");
            // Uses the default locale for the short month name in "dd MMM, yyyy".
            mDate_ = spf.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTitle.setText(mReview.getTitle());
        mDate.setText(mDate_);
        // The nickname is always shown with a "by " prefix, even when it is empty.
        mNickName.setText("by " + mReview.getUserNickname());
        mComment.setText(mReview.getReviewDescription());

        return convertView;
    }

}
