/*
 * Holds the server's pass flag for a code check, and transform copies it into a new CodeCheckModel
 * on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.CodeCheckModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's CodeCheckModel as sent.
 */
public class CodeCheckDTO implements Mapper<CodeCheckModel> {

    private boolean pass;

    @Override
    public CodeCheckModel transform() {
        CodeCheckModel model = new CodeCheckModel();
        model.setPass(pass);
        return model;
    }
}
