/*
 * Holds the given list of Integer position ids and returns the same list, so later changes to it
 * show through.
 */
package events;

import java.util.ArrayList;

public class RelatedJobsEvent {
    private final ArrayList<Integer> positionIdList;

    public RelatedJobsEvent(ArrayList<Integer> positionIdList) {
        this.positionIdList = positionIdList;
    }

    public ArrayList<Integer> getPositionIdList() {
        return positionIdList;
    }
}
