/*
 * Holds app version details as plain Strings: versionCode and versionCodeBefore, an app name,
 * versionBig, a download URL, and an update title and message.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so its serialized form is tied to the current
 * field list.
 */
public class VersionInformationModel implements Serializable {

    /**
     * Because version codes are Strings, comparing them with compareTo orders by text, so "10"
     * sorts before "9".
     */
    private String versionCode;
    private String appName;
    private String versionCodeBefore;
    private String versionBig;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String downloadUrl;
    private String updateTitle;
    private String updateMessage;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCodeBefore() {
        return versionCodeBefore;
    }

    public void setVersionCodeBefore(String versionCodeBefore) {
        this.versionCodeBefore = versionCodeBefore;
    }

    public String getVersionBig() {
        return versionBig;
    }

    public void setVersionBig(String versionBig) {
        this.versionBig = versionBig;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }
}
