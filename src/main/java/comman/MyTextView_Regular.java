/*
 * A text view that applies the regular font from Common to itself. Every constructor calls init
 * after the superclass constructor, so the font is set whether the view is created in code or
 * inflated from XML, with or without a style.
 */
package comman;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//TextView in the app's regular font
public class MyTextView_Regular extends AppCompatTextView {

    public MyTextView_Regular(Context context) {
        super(context);
        init(context);
    }

    public MyTextView_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyTextView_Regular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setTypeface(Common.getfontStyle(context, Common.Fontstyle.FONT_REGULAR));
    }
}
