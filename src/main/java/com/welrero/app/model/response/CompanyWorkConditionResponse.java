/*
 * Work condition with an id, a text and a selection flag. Only the flag has a setter, so code here
 * can toggle selection but cannot change the id or text.
 */
package com.welrero.app.model.response;

public final class CompanyWorkConditionResponse {
    public static final int $stable = 8;

    private int id;
    private String text;
    private boolean isSelected;

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
