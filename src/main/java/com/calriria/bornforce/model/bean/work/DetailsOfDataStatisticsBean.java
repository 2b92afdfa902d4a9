/*
 * Holds one url string; the field is package-private, so same-package code can bypass the
 * accessors.
 */
package com.calriria.bornforce.model.bean.work;

public class DetailsOfDataStatisticsBean {

    /**
     * url
     */

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
