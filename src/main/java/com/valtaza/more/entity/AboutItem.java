package com.valtaza.more.entity;

/**
 * A row of the about screen; a tap opens url when it has one.
 */
public class AboutItem {

    private final String title;

    /**
     * Null or empty means the row opens nothing when tapped.
     */
    public final String url;

    public AboutItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }
}
