/*
 * Maps update information to a VersionInformationModel by copying each string field one-to-one in
 * transform(), with no defaults or conversions, so a null value passes through as null.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.VersionInformationModel;

public class VersionInformationDTO implements Mapper<VersionInformationModel> {

    private String appName;
    /**
     * Version codes are held here as strings, unlike the int codes in VersionDTO, and are handed
     * on without any parsing.
     */
    private String versionCode;
    private String versionCodeBefore;
    private String versionBig;
    private String downloadUrl;
    private String updateTitle;
    private String updateMessage;

    @Override
    public VersionInformationModel transform() {
        VersionInformationModel informationModel = new VersionInformationModel();
        informationModel.setAppName(this.appName);
        informationModel.setVersionCode(this.versionCode);
        informationModel.setVersionCodeBefore(this.versionCodeBefore);
        informationModel.setVersionBig(this.versionBig);
        informationModel.setDownloadUrl(this.downloadUrl);
        informationModel.setUpdateTitle(this.updateTitle);
        informationModel.setUpdateMessage(this.updateMessage);
        return informationModel;
    }
}
