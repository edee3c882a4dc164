/*
 * One score detail row: a text label with boxed positive and negative counts. The counts start as
 * null, so code that adds or unboxes them must check for null first.
 */
package com.welrero.app.model.response;

public final class TalreNiaCompanyScoreCountDetailResponseModel {
    public static final int $stable = 8;
    private Integer negativeCount;
    private Integer positiveCount;
    private String text;

    public final Integer getNegativeCount() {
        return negativeCount;
    }

    public final Integer getPositiveCount() {
        return positiveCount;
    }

    public final String getText() {
        return text;
    }

    public final void setNegativeCount(Integer negativeCount) {
        this.negativeCount = negativeCount;
    }

    public final void setPositiveCount(Integer positiveCount) {
        this.positiveCount = positiveCount;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
