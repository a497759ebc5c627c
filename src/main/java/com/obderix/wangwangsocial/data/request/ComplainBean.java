/*
 * Mutable Serializable holder for two user ids, an int type, a text content and a passport id. It
 * is built either through the five-argument constructor or through setters, and no field is
 * validated or derived from another.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class ComplainBean implements Serializable {

    private int userId;
    private int byReportUserId;
    /**
     * Any int is accepted, and the no-arg constructor leaves it at 0.
     */
    private int type;
    private String content;
    /**
     * Starts at 0 when the no-arg constructor is used.
     */
    private int passportId;

    public ComplainBean() {
    }

    /**
     * Argument order is userId, byReportUserId, type, content, passportId; four of these are ints,
     * so swapped ids still compile.
     */
    public ComplainBean(int userId, int byReportUserId, int type, String content, int passportId) {
        this.userId = userId;
        this.byReportUserId = byReportUserId;
        this.type = type;
        this.content = content;
        this.passportId = passportId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getByReportUserId() {
        return byReportUserId;
    }

    public void setByReportUserId(int byReportUserId) {
        this.byReportUserId = byReportUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPassportId() {
        return passportId;
    }

    public void setPassportId(int passportId) {
        this.passportId = passportId;
    }
}
