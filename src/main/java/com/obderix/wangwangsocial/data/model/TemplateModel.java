/*
 * Describes one template as a serializable bean: its URL, its name, an int id, and two ints,
 * freeState and freeMoney.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class TemplateModel implements Serializable {

    private String templateUrl;
    private String templateName;
    private int id;
    /**
     * freeState is an int code with no mapping here, and freeMoney is a whole-number int; neither
     * is checked against the other.
     */
    private int freeState;
    private int freeMoney;

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFreeState() {
        return freeState;
    }

    public void setFreeState(int freeState) {
        this.freeState = freeState;
    }

    public int getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(int freeMoney) {
        this.freeMoney = freeMoney;
    }
}
