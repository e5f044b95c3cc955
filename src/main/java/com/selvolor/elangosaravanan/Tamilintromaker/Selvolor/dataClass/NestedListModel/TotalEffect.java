/*
 * Holds one category's name and effect list, read by Gson from "categoryName" and "effectsList" or
 * built with the constructor. The getters return the stored list itself, so changes made through
 * it show in this object.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one catalogue category: its name and its effects.
 */
public class TotalEffect {
    @SerializedName("categoryName")
    private String mCategoryName;
    @SerializedName("effectsList")
    private ArrayList<Effects> mEffectsList;

    public TotalEffect(String mCategoryName, ArrayList<Effects> mEffectsList) {
        this.mCategoryName = mCategoryName;
        this.mEffectsList = mEffectsList;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public ArrayList<Effects> getEffectsList() {
        return mEffectsList;
    }
}
