/* Stand-in for Tencent IM's TIMSdkConfig (com.tencent.imsdk): the SDK's start settings (app id, logging). */
package com.tencent.imsdk;

public class TIMSdkConfig {
    /**
     * Nothing reads these settings, unlike the SDK, which applies them at init.
     */
    private final int sdkAppId;
    private boolean crashReport;
    private boolean logPrint;
    private TIMLogLevel logLevel = TIMLogLevel.INFO;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig enableCrashReport(boolean enable) {
        crashReport = enable;
        return this;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        logPrint = enable;
        return this;
    }

    public TIMSdkConfig setLogLevel(TIMLogLevel level) {
        logLevel = level;
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        logPath = path;
        return this;
    }
}
