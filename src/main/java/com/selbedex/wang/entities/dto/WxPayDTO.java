/*
 * Maps the WeChat Pay order response to a WxPayEntity, copying each field one to one.
 */
package com.selbedex.wang.entities.dto;

import com.google.gson.annotations.SerializedName;
import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.WxPayEntity;

/**
 * 微信支付统一下单的结果
 */
public class WxPayDTO implements Mapper<WxPayEntity> {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;
    private String outTradeNo;

    @Override
    public WxPayEntity transform() {
        WxPayEntity entity = new WxPayEntity();
        entity.setAppId(appid);
        entity.setPartnerId(partnerid);
        entity.setPrepayId(prepayid);
        entity.setNonceStr(noncestr);
        entity.setTimeStamp(timestamp);
        entity.setPackageValue(packageValue);
        entity.setSign(sign);
        // Only the order number is defaulted. The signed payment fields pass through unchanged,
        // including nulls.
        entity.setOrderNum(outTradeNo == null ? "" : outTradeNo);
        return entity;
    }
}
