/*
 * Copies one wallet movement record into an InOutDetail field by field without defaults, so null
 * strings stay null.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.InOutDetail;

public class InOutDetailDTO implements Mapper<InOutDetail> {

    /**
     * amountMoney is kept as text here, unlike the float in InComeItemDetailDTO, and passes to the
     * model unparsed.
     */
    private String amountMoney; // 金额
    private double amountDiamond; // 技能豆
    private int incomeId; // 钱包ID
    private long dateTime; // 日期
    private String type;// 出账类型
    private String content;// 收费事由
    @Override
    public InOutDetail transform() {
        InOutDetail inComeItemDetail = new InOutDetail();
        inComeItemDetail.setDateTime(dateTime);
        inComeItemDetail.setIncomeId(incomeId);
        inComeItemDetail.setAmountMoney(amountMoney);
        inComeItemDetail.setType(type);
        inComeItemDetail.setContent(content);
        inComeItemDetail.setAmountDiamond(amountDiamond);
        return inComeItemDetail;
    }
}
