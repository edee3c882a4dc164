/*
 * Immutable holder of an int candidate id, fixed when constructed and read back unchanged.
 */
package events;

public class OpenCandidateProfileEvent {
    private final int candidateId;

    public OpenCandidateProfileEvent(int candidateId) {
        this.candidateId = candidateId;
    }

    public int getCandidateId() {
        return candidateId;
    }
}
