// Replacement for the unserved ArthurHub/edmodo image cropper: shows a bitmap fitted to the view with a
// crop frame that is moved by dragging inside it and resized by dragging a corner.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }

    private final RectF image = new RectF();
    private final RectF frame = new RectF();
    private final Paint dim = new Paint();
    private final Paint line = new Paint();
    private final float dp = getResources().getDisplayMetrics().density;
    private Bitmap bitmap;
    private boolean guidelines;
    private int drag = -1; // 0..3 a corner (top-left, top-right, bottom-left, bottom-right), 4 the whole frame
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        dim.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * dp);
    }

    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitImage();
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines == Guidelines.ON;
        invalidate();
    }

    /** The part of the bitmap under the frame. */
    Bitmap getCroppedImage() {
        float scale = bitmap.getWidth() / image.width();
        int x = Math.max(0, Math.round((frame.left - image.left) * scale));
        int y = Math.max(0, Math.round((frame.top - image.top) * scale));
        int w = Math.min(bitmap.getWidth() - x, Math.round(frame.width() * scale));
        int h = Math.min(bitmap.getHeight() - y, Math.round(frame.height() * scale));
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, w), Math.max(1, h));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fitImage();
    }

    private void fitImage() {
        if (bitmap == null || getWidth() == 0) return;
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
        image.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        frame.set(image);
        frame.inset(w / 10, h / 10);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, null, image, null);
        canvas.drawRect(image.left, image.top, image.right, frame.top, dim);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, dim);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, dim);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, dim);
        canvas.drawRect(frame, line);
        if (!guidelines) return;
        for (int i = 1; i < 3; i++) {
            float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
            canvas.drawLine(x, frame.top, x, frame.bottom, line);
            canvas.drawLine(frame.left, y, frame.right, y, line);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float ex = event.getX(), ey = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            drag = frame.contains(ex, ey) ? 4 : -1;
            for (int i = 0; i < 4; i++) {
                float cx = i % 2 == 0 ? frame.left : frame.right, cy = i < 2 ? frame.top : frame.bottom;
                if (Math.hypot(ex - cx, ey - cy) < 24 * dp) drag = i;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 4) {
            frame.offset(Math.max(image.left - frame.left, Math.min(image.right - frame.right, ex - lastX)),
                    Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, ey - lastY)));
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drag >= 0) {
            float x = Math.max(image.left, Math.min(image.right, ex)), y = Math.max(image.top, Math.min(image.bottom, ey));
            float min = 32 * dp;
            if (drag % 2 == 0) frame.left = Math.min(x, frame.right - min); else frame.right = Math.max(x, frame.left + min);
            if (drag < 2) frame.top = Math.min(y, frame.bottom - min); else frame.bottom = Math.max(y, frame.top + min);
        }
        lastX = ex;
        lastY = ey;
        invalidate();
        return true;
    }
}
