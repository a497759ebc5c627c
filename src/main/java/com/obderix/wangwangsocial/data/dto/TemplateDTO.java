/*
 * Copies a template's id, name, URL, free state and free money into a new TemplateModel, one
 * setter per field, with no null handling or conversion.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.TemplateModel;

public class TemplateDTO implements Mapper<TemplateModel> {

    private int freeMoney;
    private int freeState;
    private int id;
    private String templateName;
    private String templateUrl;



    @Override
    public TemplateModel transform() {
        TemplateModel model = new TemplateModel();
        model.setTemplateUrl(templateUrl);
        model.setFreeState(freeState);
        model.setTemplateName(templateName);
        model.setFreeMoney(freeMoney);
        model.setId(id);

        return model;
    }
}
