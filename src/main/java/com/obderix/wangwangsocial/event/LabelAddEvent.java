/*
 * Bus event describing a label together with whether it is checked; the check state is fixed at
 * construction while the label text can be changed later.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class LabelAddEvent extends RxEvent{

    private boolean isChecked;

    private String labelContent;


    /**
     * Leaves isChecked false and labelContent null, and only labelContent can be filled afterwards
     * because isChecked has no setter.
     */
    public LabelAddEvent() {
    }

    public LabelAddEvent(boolean isChecked, String labelContent) {
        this.isChecked = isChecked;
        this.labelContent = labelContent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getLabelContent() {
        return labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    /**
     * For example, checked with content a it yields LabelAddEvent{isChecked=true,
     * labelContent='a'}.
     */
    @Override
    public String toString() {
        return "LabelAddEvent{" +
                "isChecked=" + isChecked +
                ", labelContent='" + labelContent + '\'' +
                '}';
    }
}
