// Replacement for the unserved QuadFlask colour picker library: a dialog with a grid of swatches
// (density hue columns, rows of tints and shades, one grey row) and a preview of the picked colour.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private static final float[][] ROWS = {{0.25f, 1f}, {0.5f, 1f}, {0.75f, 1f}, {1f, 1f}, {1f, 0.75f}, {1f, 0.5f}, {1f, 0.25f}};

    private final AlertDialog.Builder builder;
    private final Context context;
    private int selectedColor;
    private int density = 10;
    private OnColorSelectedListener listener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClick) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClick.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClick) {
        builder.setNegativeButton(text, onClick);
        return this;
    }

    public AlertDialog build() {
        int cell = (int) (28 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(cell / 2, cell / 2, cell / 2, 0);
        final View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        grid.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cell));
        for (int r = 0; r <= ROWS.length; r++) {
            LinearLayout row = new LinearLayout(context);
            // Unlike the library, which draws density circles across a colour wheel, this stub
            // uses density as the number of hue columns in each of the seven tinted rows and as
            // the number of steps in the grey row; with density 10, hues run 0, 36 … 324 degrees
            // and the greys fall from white at c = 0 to black at c = 9.
            for (int c = 0; c < density; c++) {
                float step = density > 1 ? c / (float) (density - 1) : 0;
                final int color = r < ROWS.length
                        ? Color.HSVToColor(new float[]{360f * c / density, ROWS[r][0], ROWS[r][1]})
                        : Color.HSVToColor(new float[]{0, 0, 1 - step});
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedColor = color;
                        preview.setBackgroundColor(color);
                        if (listener != null) listener.onColorSelected(color);
                    }
                });
                row.addView(swatch, new LinearLayout.LayoutParams(0, cell, 1));
            }
            grid.addView(row);
        }
        builder.setView(grid);
        return builder.create();
    }
}
