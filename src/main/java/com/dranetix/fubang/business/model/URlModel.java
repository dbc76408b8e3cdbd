package com.dranetix.fubang.business.model;

/**
 * The remote start config: isWap 1 opens wapUrl in the app, 2 in the browser.
 */
public class URlModel {
    /**
     * A primitive int, so it is 0, never null, when nothing sets it.
     */
    private int isWap;
    private String wapUrl;

    public int getIsWap() {
        return isWap;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
