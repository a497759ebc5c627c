/*
 * Converts a trade record, which holds an amount string, a display time and an operation type,
 * into a TradeDetailEntity, turning the operation type into a fixed type code and an income flag.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.TradeDetailEntity;

public class TradeDetailDTO implements Mapper<TradeDetailEntity> {
    private int operateType;
    private String showTime;
    private String yuan;

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    @Override
    public TradeDetailEntity transform() {
        TradeDetailEntity entity = new TradeDetailEntity();
        // Amount and time are copied unchanged, including null.
        entity.setMoney(yuan);
        entity.setTime(showTime);
        // Four operation types are recognised: 0 gives 648 with income true, 6 gives 646 with
        // income false, 12 gives 647 with income true, and 11 gives 645 with income false; any
        // other type, such as 1, leaves both type and income at the entity's defaults.
        switch (operateType) {
            case 0:
                entity.setType(648);
                entity.setIncome(true);
                break;
            case 6:
                entity.setType(646);
                entity.setIncome(false);
                break;
            case 12:
                entity.setType(647);
                entity.setIncome(true);
                break;
            case 11:
                entity.setType(645);
                entity.setIncome(false);
                break;
        }
        return entity;
    }
}
