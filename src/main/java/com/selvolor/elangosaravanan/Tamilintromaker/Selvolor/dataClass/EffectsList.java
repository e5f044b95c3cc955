/*
 * Holds one effect entry that Gson parses from a JSON response. Each private field is bound to a
 * JSON key through @SerializedName and is exposed through plain getters and setters. Gson fills
 * the fields by reflection, so the setters play no part in parsing; they only let other code
 * change an entry afterwards. Every field is a String, even where the key reads like a number,
 * colour or flag, so the raw text arrives unconverted and the caller must parse it. A key missing
 * from the payload leaves its field null, except the font path, which starts as an empty string.
 * TitleList carries a list of these entries under Effects_list.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass;

import com.google.gson.annotations.SerializedName;

public class EffectsList {
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("id")
    private String id;
    /**
     * The key is matched exactly, case included, so a payload that sends "effect_name" instead of
     * "Effect_name" leaves this field null.
     */
    @SerializedName("Effect_name")
    private String mEffectName;
    /**
     * The flag fields hold raw text: a JSON boolean true is stored as "true" and a JSON number 1
     * as "1". Any comparison must match whichever form the payload uses.
     */
    @SerializedName("isnew")
    private String mIsnew;
    @SerializedName("ispro")
    private String mIspro;
    @SerializedName("thumb_img")
    private String mThumbImg;
    @SerializedName("bg_url")
    private String mBgUrl;
    /**
     * The empty-string default survives only when the font_path key is absent, because Gson first
     * builds the object with the no-argument constructor. An explicit JSON null overwrites the
     * default with null.
     */
    @SerializedName("font_path")
    private String msfont_path = "";
    /**
     * This key must carry a JSON string or other primitive. An object or array here makes Gson
     * fail the whole parse, because the field is declared as String, so nested data has to arrive
     * as encoded text.
     */
    @SerializedName("JSON")
    private String JSON;
    /**
     * Opacity, Scale and the two positions are Strings, so a JSON number such as 0.5 is stored as
     * the text "0.5" and must be parsed before use.
     */
    @SerializedName("Opacity")
    private String mOpacity;
    @SerializedName("Scale")
    private String mScale;
    @SerializedName("X_position")
    private String mXPosition;
    @SerializedName("Y_position")
    private String mYPosition;
    @SerializedName("color_shape")
    private String mColorShape;
    @SerializedName("color_shape2")
    private String color_shape2;
    @SerializedName("color_shape3")
    private String color_shape3;
    @SerializedName("Shape1")
    private String Shape1;
    @SerializedName("Shape2")
    private String Shape2;
    @SerializedName("Shape3")
    private String Shape3;
    /**
     * The keys run edittext1, edittext12, edittext13 and edittext14, and the field names follow
     * those keys. Renaming a field leaves parsing unchanged, but editing the annotation string
     * changes which key is read.
     */
    @SerializedName("edittext1")
    private String mEdittext1;
    @SerializedName("edittext12")
    private String mEdittext12;
    @SerializedName("edittext13")
    private String mEdittext13;
    @SerializedName("edittext14")
    private String mEdittext14;
    @SerializedName("Changetext1")
    private String mChangetext1;
    @SerializedName("Changetext2")
    private String mChangetext2;
    @SerializedName("Changetext3")
    private String mChangetext3;
    @SerializedName("Changetext4")
    private String mChangetext4;
    @SerializedName("color1")
    private String mColor1;
    @SerializedName("color2")
    private String mColor2;
    @SerializedName("color3")
    private String mColor3;
    /**
     * The video_url and video_id keys are stored in fields named for a selected video. Their
     * accessors are therefore getSelected_videopath and getSelected_videoId, not names that match
     * the keys.
     */
    @SerializedName("video_url")
    private String mselected_videopath;
    @SerializedName("video_id")
    private String mselected_videoId;
    @SerializedName("is_logo")
    private String isLogo;

    /**
     * Returns the raw is_logo text unchanged, or null when the key was missing.
     */
    public String getIsLogo() {
        return isLogo;
    }

    public void setIsLogo(String isLogo) {
        this.isLogo = isLogo;
    }

    public String getJSON() {
        return JSON;
    }

    public void setJSON(String JSON) {
        this.JSON = JSON;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return "" when the key was absent or null when it was sent as null, so an emptiness
     * check has to cover both.
     */
    public String getMsfont_path() {
        return msfont_path;
    }

    public String getShape1() {
        return Shape1;
    }

    public void setShape1(String shape1) {
        Shape1 = shape1;
    }

    public String getShape2() {
        return Shape2;
    }

    public void setShape2(String shape2) {
        Shape2 = shape2;
    }

    public String getShape3() {
        return Shape3;
    }

    public void setShape3(String shape3) {
        Shape3 = shape3;
    }

    public void setMsfont_path(String msfont_path) {
        this.msfont_path = msfont_path;
    }

    public String getBgUrl() {
        return mBgUrl;
    }

    public void setBgUrl(String bgUrl) {
        mBgUrl = bgUrl;
    }

    public String getSelected_videopath() {
        return mselected_videopath;
    }

    public void setSelected_videopath(String mselected_videopath) {
        this.mselected_videopath = mselected_videopath;
    }

    public String getSelected_videoId() {
        return mselected_videoId;
    }

    public void setSelected_videoId(String mselected_videoId) {
        this.mselected_videoId = mselected_videoId;
    }

    public String getChangetext1() {
        return mChangetext1;
    }

    public void setChangetext1(String mChangetext1) {
        this.mChangetext1 = mChangetext1;
    }

    public String getChangetext2() {
        return mChangetext2;
    }

    public void setChangetext2(String mChangetext2) {
        this.mChangetext2 = mChangetext2;
    }

    public String getChangetext3() {
        return mChangetext3;
    }

    public void setChangetext3(String mChangetext3) {
        this.mChangetext3 = mChangetext3;
    }

    public String getChangetext4() {
        return mChangetext4;
    }

    public void setChangetext4(String mChangetext4) {
        this.mChangetext4 = mChangetext4;
    }

    public String getColor1() {
        return mColor1;
    }

    public void setColor1(String mColor1) {
        this.mColor1 = mColor1;
    }

    public String getColor2() {
        return mColor2;
    }

    public void setColor2(String mColor2) {
        this.mColor2 = mColor2;
    }

    public String getColor3() {
        return mColor3;
    }

    public void setColor3(String mColor3) {
        this.mColor3 = mColor3;
    }

    public String getColorShape() {
        return mColorShape;
    }

    public void setColorShape(String colorShape) {
        mColorShape = colorShape;
    }

    public String getColor_shape2() {
        return color_shape2;
    }

    public void setColor_shape2(String color_shape2) {
        this.color_shape2 = color_shape2;
    }

    public String getColor_shape3() {
        return color_shape3;
    }

    public void setColor_shape3(String color_shape3) {
        this.color_shape3 = color_shape3;
    }

    public String getEdittext1() {
        return mEdittext1;
    }

    public void setEdittext1(String mEdittext1) {
        this.mEdittext1 = mEdittext1;
    }

    public String getEdittext12() {
        return mEdittext12;
    }

    public void setEdittext12(String mEdittext12) {
        this.mEdittext12 = mEdittext12;
    }

    public String getEdittext13() {
        return mEdittext13;
    }

    public void setEdittext13(String mEdittext13) {
        this.mEdittext13 = mEdittext13;
    }

    public String getEdittext14() {
        return mEdittext14;
    }

    public void setEdittext14(String mEdittext14) {
        this.mEdittext14 = mEdittext14;
    }

    public String getEffectName() {
        return mEffectName;
    }

    public void setEffectName(String mEffectName) {
        this.mEffectName = mEffectName;
    }

    public String getIsnew() {
        return mIsnew;
    }

    public void setIsnew(String mIsnew) {
        this.mIsnew = mIsnew;
    }

    public String getIspro() {
        return mIspro;
    }

    public void setIspro(String mIspro) {
        this.mIspro = mIspro;
    }

    public String getOpacity() {
        return mOpacity;
    }

    public void setOpacity(String mOpacity) {
        this.mOpacity = mOpacity;
    }

    public String getScale() {
        return mScale;
    }

    public void setScale(String mScale) {
        this.mScale = mScale;
    }

    public String getThumbImg() {
        return mThumbImg;
    }

    public void setThumbImg(String mThumbImg) {
        this.mThumbImg = mThumbImg;
    }

    /**
     * Returns unparsed text, and a missing key gives null, so passing the result straight to a
     * number parser fails for that entry.
     */
    public String getXPosition() {
        return mXPosition;
    }

    public void setXPosition(String mXPosition) {
        this.mXPosition = mXPosition;
    }

    public String getYPosition() {
        return mYPosition;
    }

    /**
     * Like every setter in this class, it only stores the value; nothing checks its format.
     */
    public void setYPosition(String mYPosition) {
        this.mYPosition = mYPosition;
    }

}
