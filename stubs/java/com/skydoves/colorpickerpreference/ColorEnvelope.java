// Replacement for the unserved skydoves colorpickerpreference 1.x library: the picked colour.
package com.skydoves.colorpickerpreference;

public class ColorEnvelope {
    private final int color;

    ColorEnvelope(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
