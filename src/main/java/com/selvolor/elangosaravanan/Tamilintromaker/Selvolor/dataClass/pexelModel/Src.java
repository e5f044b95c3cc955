package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a photo's "src" object; only the two sizes the app shows are kept.
 */
public class Src {
    @SerializedName("landscape")
    private String mLandscape;
    @SerializedName("medium")
    private String mMedium;

    public String getLandscape() {
        return mLandscape;
    }

    public String getMedium() {
        return mMedium;
    }
}
