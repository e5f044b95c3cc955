// Replacement for the unserved skydoves colorpickerpreference 1.x library: told of each colour picked.
package com.skydoves.colorpickerpreference;

public interface ColorListener {
    void onColorSelected(ColorEnvelope colorEnvelope);
}
