/*
 * Immutable event carrying a question type string that is set at construction.
 */
package events;

public class CandidateGiveMoreInfoEvent {
    private final String questionType;

    public CandidateGiveMoreInfoEvent(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionType() {
        return questionType;
    }
}
