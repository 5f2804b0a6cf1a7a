/*
 * Gson-mapped holder for one media entry: a video URL, an image URL, and a jump type with its
 * target URL. Each field is read from the JSON key of the same name.
 */
package com.quarevel;

import com.google.gson.annotations.SerializedName;

public class MediaItem {



    /**
     * This no-argument constructor lets Gson create instances before filling the fields.
     */
    public MediaItem() {
    }

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("jumpType")
    private String jumpType;

    @SerializedName("jumpUrl")
    private String jumpUrl;

    @SerializedName("imgUrl")
    private String imgUrl;

    public MediaItem(String videoUrl, String jumpType, String jumpUrl, String imgUrl) {
        this.videoUrl = videoUrl;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
