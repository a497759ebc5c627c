/*
 * Files reports: addReport packs the report type, target id and content type into a form map and
 * sends it through UserReportService, with ReportType limiting the type to three constants.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class UserReportApi extends BaseApi {

    private static UserReportService getService() {
        return getService(UserReportService.class);
    }

    /**
     * 举报
     *
     * @param reportType
     * @param reportId
     * @param contentType
     * @return
     */
    public static Observable<BaseDTO> addReport(@ReportType int reportType, int reportId, String contentType) {
        // reportType is stringified, so TYPE_REPORT_COMMENT goes out as reportType=3; reportId
        // stays an int and contentType is passed as given.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0")
                .put("reportType", Integer.toString(reportType))
                .put("reportId", reportId).put("contentType", contentType).build();
        return getService().addReport(params);
    }

    public static final int TYPE_REPORT_USER = 1;
    public static final int TYPE_REPORT_CONTENT = 2;
    public static final int TYPE_REPORT_COMMENT = 3;

    /**
     * SOURCE retention means only lint checks this; at runtime any int reaches the request.
     */
    @IntDef({
            TYPE_REPORT_USER,
            TYPE_REPORT_CONTENT,
            TYPE_REPORT_COMMENT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
    }
}
