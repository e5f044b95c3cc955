/*
 * Draws a TextView's text with a diagonal two-color gradient instead of a flat color. The gradient
 * is rebuilt in onLayout only when the view's bounds change, so it always spans the current width
 * and height from the top-left to the bottom-right corner.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Color resource ids, not color values; both are resolved through ContextCompat each time the
     * gradient is rebuilt.
     */
    int primarycolor = com.selvolor.elangosaravanan.Tamilintromaker.R.color.colorPrimary;
    int secondarycolor = com.selvolor.elangosaravanan.Tamilintromaker.R.color.bluee;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            TextPaint paint = getPaint();
            Shader shader = new LinearGradient(0f, 0f, getWidth(), getHeight(),
                    ContextCompat.getColor(getContext(), secondarycolor), ContextCompat.getColor(getContext(), primarycolor), Shader.TileMode.REPEAT);
            paint.setShader(shader);
        }
    }
}
