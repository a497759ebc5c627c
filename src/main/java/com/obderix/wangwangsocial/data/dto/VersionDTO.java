/*
 * Maps a release description to a VersionModel through transform(), copying the package link,
 * version name, minimum supported version, publish date and remarks as they are.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.VersionModel;

public class VersionDTO implements Mapper<VersionModel> {

    private String packUrl;
    private String versionName;
    private int versionCode;
    private int minSupportVersion;
    private String pubDate;
    private String remarks;

    @Override
    public VersionModel transform() {
        VersionModel model = new VersionModel();
        model.setPackUrl(this.packUrl);
        // The numeric versionCode lands in the model's newVersion field, the one renamed field in
        // this mapping.
        model.setNewVersion(this.versionCode);
        model.setVersionName(this.versionName);
        model.setMinSupportVersion(this.minSupportVersion);
        model.setPubDate(this.pubDate);
        model.setRemarks(this.remarks);
        return model;
    }
}
