package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a photo search response; only the photo list is kept.
 */
public class ImageList {
    @SerializedName("photos")
    private List<Photo> mPhotos;

    public List<Photo> getPhotos() {
        return mPhotos;
    }
}
