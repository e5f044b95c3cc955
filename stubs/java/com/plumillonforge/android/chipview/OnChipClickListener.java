/* Replacement for the unserved ChipView library: called when a chip is tapped. */
package com.plumillonforge.android.chipview;

public interface OnChipClickListener {
    void onChipClick(Chip chip);
}
