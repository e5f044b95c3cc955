/*
 * Draws an amplitude trace of integer samples onto a SurfaceView. drawWaveform locks the surface
 * canvas, paints it black, plots one point per pixel column and posts the frame. The static
 * isWaveDrawn flag is set whenever any instance finishes a frame, so all instances share it.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public class AudioWaveformView extends SurfaceView {
    private final Paint mPaint = new Paint();
    /**
     * A sample of this magnitude moves a point a full quarter of the view height away from the
     * baseline.
     */
    private static final float MAX_AMPLITUDE_TO_DRAW = 100.0f;

    public static boolean isWaveDrawn ;

    public AudioWaveformView(Context context) {
        this(context,null,0);
    }

    public AudioWaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.red_color_picker));
        // A width of 0 draws hairlines, one pixel wide regardless of the canvas scale.
        mPaint.setStrokeWidth(0.0f);
        mPaint.setAntiAlias(true);
    }

    public void drawWaveform(int[] data) {
        Canvas canvas;
        synchronized (this) {
            canvas = getHolder().lockCanvas();
            // lockCanvas returns null when the surface is not ready; then nothing is drawn and
            // isWaveDrawn is left unchanged.
            if (canvas != null) {
                canvas.drawColor(Color.BLACK);
                float referenceX = -1;
                float referenceY = -1;
                float centerY = getHeight() / 4f;
                float width = getWidth();

                for (int x = 0; x < width; x++) {
                    // Example: with width 200 and 1000 samples, x 50 maps to index 250. data must
                    // be non-empty, since index 0 is read for x 0.
                    int index = (int) ((x / width) * data.length);
                    float value = data[index];
                    // With height 400 the baseline sits at 100, and a value of 50 gives y = 100 +
                    // 0.5 × 100 = 150; positive samples plot downward.
                    float y = centerY + ((value / MAX_AMPLITUDE_TO_DRAW) * (getHeight() / 4f));
                    // -1 marks that there is no previous point yet, so the first column only sets
                    // the start of the line.
                    if (referenceX != -1) {
                        canvas.drawLine(referenceX, referenceY, x, y, mPaint);
                    }
                    referenceX = x;
                    referenceY = y;
                }
                isWaveDrawn = true;
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }
}
