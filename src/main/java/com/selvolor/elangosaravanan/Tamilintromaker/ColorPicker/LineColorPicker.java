package com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal line of colour swatches. Touching or sliding over the line selects the swatch under
 * the finger, draws it full height (the others are inset) and reports its colour. Nothing sets the
 * colours from outside, so the palette is fixed here.
 */
public class LineColorPicker extends View {
    private static final int[] COLORS = {
            Color.WHITE, Color.BLACK, 0xFF9E9E9E, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF6D4C41};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected = 0;
    private OnColorChangedListener mListener;

    public LineColorPicker(Context context) {
        super(context);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / COLORS.length;
        float inset = getHeight() / 6f;
        for (int i = 0; i < COLORS.length; i++) {
            mPaint.setColor(COLORS[i]);
            float d = i == mSelected ? 0 : inset;
            canvas.drawRect(i * w, d, (i + 1) * w, getHeight() - d, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (getWidth() <= 0 || action == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        int i = (int) (event.getX() * COLORS.length / getWidth());
        i = Math.max(0, Math.min(COLORS.length - 1, i));
        // A touch always reports, so picking the selected swatch again re-applies it; a slide
        // reports only when it crosses into another swatch.
        if (action == MotionEvent.ACTION_DOWN || i != mSelected) {
            mSelected = i;
            invalidate();
            if (mListener != null) {
                mListener.onColorChanged(COLORS[i]);
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
