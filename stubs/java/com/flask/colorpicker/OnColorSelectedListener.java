// Replacement for the unserved QuadFlask colour picker library: called each time a swatch is picked.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
