/*
 * Working-day option made up of an id, a text and a selection flag, each with a getter and setter.
 */
package com.welrero.app.model.response;

public final class WorkingDaysResponse {
    public static final int $stable = 8;

    private Integer id;

    /**
     * The flag starts as FALSE but is a Boolean, so setSelected(null) makes isSelected return
     * null, and unboxing that result would throw.
     */
    private Boolean isSelected = Boolean.FALSE;

    private String text;

    public final Integer getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
