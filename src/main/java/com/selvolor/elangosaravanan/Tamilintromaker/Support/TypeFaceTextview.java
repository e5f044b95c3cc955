package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the text-entry screen; it behaves as a plain text view.
 */
public class TypeFaceTextview extends AppCompatTextView {
    public TypeFaceTextview(Context context) {
        super(context);
    }

    public TypeFaceTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeFaceTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
