/* Replacement for the unserved ChipView library: shows chips as rounded TextViews in wrapping rows; a tap calls the listener. */
package com.plumillonforge.android.chipview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ChipView extends ViewGroup {
    private final float density = getResources().getDisplayMetrics().density;
    private final int gap = Math.round(4 * density);
    private OnChipClickListener listener;
    private int widestRow;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the chips shown by one TextView per chip, in list order. */
    public void setChipList(List<Chip> chips) {
        removeAllViews();
        int pad = Math.round(6 * density);
        for (Chip chip : chips) {
            TextView text = new TextView(getContext());
            text.setText(chip.getText());
            text.setPadding(2 * pad, pad, 2 * pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16 * density);
            background.setColor(0xFFE0E0E0);
            text.setBackground(background);
            text.setOnClickListener(v -> {
                if (listener != null) listener.onChipClick(chip);
            });
            addView(text);
        }
    }

    public void setOnChipClickListener(OnChipClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, unspecified);
        }
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = arrange(maxWidth, false);
        setMeasuredDimension(resolveSize(widestRow + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Puts chips left to right, starting a new row when the next one does not fit; returns the rows' height. */
    private int arrange(int maxWidth, boolean place) {
        int x = 0, y = 0, rowHeight = 0;
        widestRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (place) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
            widestRow = Math.max(widestRow, x - gap);
        }
        return y + rowHeight;
    }
}
