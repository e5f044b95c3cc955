package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import com.plumillonforge.android.chipview.Chip;

/**
 * One search-keyword chip; the text is what a tap searches for.
 */
public class Tag implements Chip {
    private final String mName;

    public Tag(String name) {
        mName = name;
    }

    @Override
    public String getText() {
        return mName;
    }
}
