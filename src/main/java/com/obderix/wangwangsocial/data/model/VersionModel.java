/*
 * Holds a version-check reply as mutable fields: two int version numbers and strings for name,
 * package URL, publication date and remarks, each reached through a plain getter and setter.
 */
package com.obderix.wangwangsocial.data.model;

public class VersionModel {

    /**
     * newVersion : null
     * versionName : null
     * packUrl : null
     * minSupportVersion : null
     * pubDate : null
     */

    private int newVersion;
    private String versionName;
    private String packUrl;
    /**
     * The sample block shows these values as null, but newVersion and minSupportVersion are
     * primitive ints, so they cannot be null and read 0 on a fresh instance until set.
     */
    private int minSupportVersion;
    private String pubDate;
    private String remarks;

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getPackUrl() {
        return packUrl;
    }

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public int getMinSupportVersion() {
        return minSupportVersion;
    }

    public void setMinSupportVersion(int minSupportVersion) {
        this.minSupportVersion = minSupportVersion;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
