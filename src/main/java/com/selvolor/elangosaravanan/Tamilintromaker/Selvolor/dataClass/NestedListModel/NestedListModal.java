package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the template catalogue: the forced-update flag and the categories with their
 * effects. A missing "totalEffects" key leaves the list null.
 */
public class NestedListModal {
    @SerializedName("update")
    private boolean mUpdate;
    @SerializedName("totalEffects")
    private ArrayList<TotalEffect> mTotalEffects;

    public boolean getUpdate() {
        return mUpdate;
    }

    public ArrayList<TotalEffect> getTotalEffects() {
        return mTotalEffects;
    }
}
