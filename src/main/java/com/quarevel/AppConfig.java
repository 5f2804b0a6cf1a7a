package com.quarevel;

import java.util.List;

/**
 * The config ConfigLoader parses with Gson: the lists of pages, banners, videos and natives.
 */
public final class AppConfig {
    /**
     * Gson fills these fields. A list missing from the JSON stays null, so the getters can return
     * null.
     */
    private List<String> pages;
    private List<String> banners;
    private List<String> videos;
    private List<String> natives;

    public List<String> getPages() {
        return pages;
    }

    public List<String> getBanners() {
        return banners;
    }

    public List<String> getVideos() {
        return videos;
    }

    public List<String> getNatives() {
        return natives;
    }
}
