/*
 * Holds one survey question's id, type, text and chain question id, which have getters only. It
 * also has three mutable flags: whether yes was clicked, whether no was clicked, and whether the
 * question is activated. The flags default to false and the nullable ids default to null.
 */
package com.welrero.app.model.raw;

public final class SurveyQuestions {

    public static final int $stable = 8;
    /**
     * The yes and no flags are set independently; setting one does not change the other.
     */
    private boolean noClicked;
    private boolean yesClicked;

    private Integer questionId;
    private String questionType;
    private String questionText;
    private Integer chainQuestionId;

    private boolean isActivated;

    public final boolean getYesClicked() {
        return this.yesClicked;
    }

    public final void setYesClicked(boolean yesClicked) {
        this.yesClicked = yesClicked;
    }

    public final boolean getNoClicked() {
        return this.noClicked;
    }

    public final void setNoClicked(boolean noClicked) {
        this.noClicked = noClicked;
    }

    public final Integer getQuestionId() {
        return this.questionId;
    }


    public final String getQuestionType() {
        return this.questionType;
    }


    public final String getQuestionText() {
        return this.questionText;
    }


    public final Integer getChainQuestionId() {
        return this.chainQuestionId;
    }


    public final boolean isActivated() {
        return this.isActivated;
    }

    public final void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

}
