package com.selvolor.elangosaravanan.Tamilintromaker.Interface;

public interface VideoItemInterface {
    /**
     * All seven arguments are Strings, so callers must keep this order: three URLs (small, large,
     * medium), then three sizes (small, medium, large), then the id.
     */
    public void VideoAPIItemClicked(String videoUrlSmall, String videoUrlLarge, String videoUrlMedium, String sizeSmall, String sizeMedium, String sizeLarge, String id);
    public void VideoItemClicked(String path,String id);

}
