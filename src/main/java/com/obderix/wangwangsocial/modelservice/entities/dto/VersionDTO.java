/*
 * Newest app version and its release notes.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 最新版本
 */
public class VersionDTO {

    /**
     * Text, not a number, so comparing it with the installed version code needs parsing first.
     */
    private String versionCode;
    private String remarks;  // 更新说明

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
