package com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker;

/**
 * Told the colour of the swatch the user picked on a LineColorPicker.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
