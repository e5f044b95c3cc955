/*
 * Top-level Gson model for a response that carries a list of EffectsList entries under
 * "Effects_list", along with "Message" and "Success" as text.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TitleList {
    @SerializedName("Effects_list")
    private List<EffectsList> mEffectsList;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("Success")
    private String mSuccess;

    /**
     * Returns null when the key is absent, so check for null before iterating; an empty JSON array
     * gives an empty list.
     */
    public List<EffectsList> getEffectsList() {
        return mEffectsList;
    }

    public void setEffectsList(List<EffectsList> list) {
        mEffectsList = list;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getSuccess() {
        return mSuccess;
    }

    public void setSuccess(String success) {
        mSuccess = success;
    }

}
