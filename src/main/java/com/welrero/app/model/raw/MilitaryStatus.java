/*
 * Plain bean holding a military status label and its numeric id, serialized by the parcel wrapper.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public class MilitaryStatus {

    /**
     * Package-private, so MilitaryStatus$$Parcelable in this package reads and writes the fields
     * directly.
     */
    String militaryStatusText;
    int militaryStatusId;

    public String getMilitaryStatusText() {
        return militaryStatusText;
    }

    public void setMilitaryStatusText(String militaryStatusText) {
        this.militaryStatusText = militaryStatusText;
    }

    public int getMilitaryStatusId() {
        return militaryStatusId;
    }

    public void setMilitaryStatusId(int militaryStatusId) {
        this.militaryStatusId = militaryStatusId;
    }
}
