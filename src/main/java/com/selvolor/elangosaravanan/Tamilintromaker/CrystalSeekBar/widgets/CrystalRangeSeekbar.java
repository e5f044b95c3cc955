package com.selvolor.elangosaravanan.Tamilintromaker.CrystalSeekBar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A range bar: the selected range as a line with a thumb at each end. Nothing sets or reads the
 * range, so it always spans the whole width.
 */
public class CrystalRangeSeekbar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = Math.min(getHeight() / 2f, getWidth() / 4f);
        float left = r, right = getWidth() - r;
        mPaint.setStrokeWidth(r / 3);
        mPaint.setColor(0xFF1F3A93);
        canvas.drawLine(left, cy, right, cy, mPaint);
        canvas.drawCircle(left, cy, r, mPaint);
        canvas.drawCircle(right, cy, r, mPaint);
    }
}
