package com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text layer of the intro editor. The editor only uses the stock text view calls on it (text,
 * colour, size, typeface, paint shader for textures), so it adds nothing to them.
 */
public class MagicTextView extends AppCompatTextView {
    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
