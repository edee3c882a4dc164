package com.welrero.app.model.raw;

import org.parceler.Parcel;

/**
 * A disability percentage band the job seeker can pick; id 0 means none.
 */
@Parcel
public class DisabledPercentage {
    int id;
    String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
