/*
 * Event with a jobs type, a list of position id strings, and a maximum application count kept as a
 * string.
 */
package events;

import java.util.ArrayList;

public class Knet360Event {
    private final int jobsType;
    private final ArrayList<String> positionIdList;
    private final String maxApplicationCount;

    public Knet360Event(int jobsType, ArrayList<String> positionIdList, String maxApplicationCount) {
        this.jobsType = jobsType;
        // The list reference is stored as passed and returned as-is by the getter. Any later
        // change made to it by a holder of that list shows through this event.
        this.positionIdList = positionIdList;
        this.maxApplicationCount = maxApplicationCount;
    }

    public int getJobsType() {
        return jobsType;
    }

    public ArrayList<String> getPositionIdList() {
        return positionIdList;
    }

    public String getMaxApplicationCount() {
        return maxApplicationCount;
    }
}
