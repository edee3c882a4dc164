/*
 * Immutable event for a chosen position. It carries the position's numeric id and its name, both
 * set once when the event is built.
 */
package events;

public class JobPositionSelectedEvent {
    private final int positionId;
    private final String positionName;

    public JobPositionSelectedEvent(int positionId, String positionName) {
        this.positionId = positionId;
        this.positionName = positionName;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
