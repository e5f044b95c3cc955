/* Replacement for the unserved ChipView library: one chip's content. */
package com.plumillonforge.android.chipview;

public interface Chip {
    String getText();
}
