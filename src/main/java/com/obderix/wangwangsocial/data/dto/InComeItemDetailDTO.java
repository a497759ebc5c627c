/*
 * Copies one income entry into an InComeItemDetail field by field, with no defaults or conversion.
 * The entry covers both parties, the money and amountDiamond amounts, type, description, order
 * number and time.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.InComeItemDetail;

public class InComeItemDetailDTO implements Mapper<InComeItemDetail> {

    private String payUserName; // 支付人
    private String payerUserName; // 收到人

    /**
     * amountMoney is a float while amountDiamond is a double, and each keeps its own type through
     * the copy.
     */
    private float amountMoney; // 金额
    private double amountDiamond; // 技能豆
    private String type;    // 交易详情类型
    private String content; // 详情描述
    private long orderId; // 订单号
    private long dateTime; // 日期
    @Override
    public InComeItemDetail transform() {
        InComeItemDetail inComeItemDetail = new InComeItemDetail();
        inComeItemDetail.setDateTime(dateTime);
        inComeItemDetail.setPayUserName(payUserName);
        inComeItemDetail.setPayerUserName(payerUserName);
        inComeItemDetail.setAmountMoney(amountMoney);
        inComeItemDetail.setType(type);
        inComeItemDetail.setContent(content);
        inComeItemDetail.setOrderId(orderId);
        inComeItemDetail.setAmountDiamond(amountDiamond);
        return inComeItemDetail;
    }
}
