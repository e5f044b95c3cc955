/*
 * Maps one photo record from a JSON response through Gson, binding snake_case keys such as
 * avg_color and photographer_id to private fields with getters and setters. Numeric and boolean
 * keys use boxed Long and Boolean, so a missing key reads as null rather than 0 or false. The same
 * reflective pass deserializes the nested src object into Src.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel;

import com.google.gson.annotations.SerializedName;

public class Photo {
    @SerializedName("alt")
    private String mAlt;
    @SerializedName("avg_color")
    private String mAvgColor;
    /**
     * Height and width are Long. Unboxing or doing arithmetic on them throws NullPointerException
     * when the key was absent, and a non-integral value such as 1280.5 fails the parse.
     */
    @SerializedName("height")
    private Long mHeight;
    @SerializedName("id")
    private Long mId;
    /**
     * Returns null when the key is absent, so unboxing it directly in a condition throws.
     */
    @SerializedName("liked")
    private Boolean mLiked;
    @SerializedName("photographer")
    private String mPhotographer;
    @SerializedName("photographer_id")
    private Long mPhotographerId;
    @SerializedName("photographer_url")
    private String mPhotographerUrl;
    @SerializedName("src")
    private Src mSrc;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("width")
    private Long mWidth;

    public String getAlt() {
        return mAlt;
    }

    public void setAlt(String mAlt) {
        this.mAlt = mAlt;
    }

    public String getAvgColor() {
        return mAvgColor;
    }

    public void setAvgColor(String mAvgColor) {
        this.mAvgColor = mAvgColor;
    }

    public Long getHeight() {
        return mHeight;
    }

    public void setHeight(Long mHeight) {
        this.mHeight = mHeight;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public Boolean getLiked() {
        return mLiked;
    }

    public void setLiked(Boolean mLiked) {
        this.mLiked = mLiked;
    }

    public String getPhotographer() {
        return mPhotographer;
    }

    public void setPhotographer(String mPhotographer) {
        this.mPhotographer = mPhotographer;
    }

    public Long getPhotographerId() {
        return mPhotographerId;
    }

    public void setPhotographerId(Long mPhotographerId) {
        this.mPhotographerId = mPhotographerId;
    }

    public String getPhotographerUrl() {
        return mPhotographerUrl;
    }

    public void setPhotographerUrl(String mPhotographerUrl) {
        this.mPhotographerUrl = mPhotographerUrl;
    }

    public Src getSrc() {
        return mSrc;
    }

    public void setSrc(Src mSrc) {
        this.mSrc = mSrc;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public Long getWidth() {
        return mWidth;
    }

    public void setWidth(Long mWidth) {
        this.mWidth = mWidth;
    }

}
