/*
 * Holds a combo's id, count (a string) and price (an int), and transform passes them in that order
 * to the DiamondCombo constructor.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.DiamondCombo;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's DiamondCombo as sent.
 */
public class DiamondComboDTO implements Mapper<DiamondCombo> {

    private int comboId;
    private String count;
    private int price;

    @Override
    public DiamondCombo transform() {
        return new DiamondCombo(comboId, count, price);
    }
}
