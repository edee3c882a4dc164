package com.welrero.app.model.raw;

import java.util.ArrayList;

/**
 * An education level. levels holds the statuses that can be picked under it (graduated,
 * studying ...); the screens attach them after loading both lists.
 */
public class Education {

    private int id;
    private String text;
    private ArrayList<EducationStatus> levels;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public ArrayList<EducationStatus> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<EducationStatus> levels) {
        this.levels = levels;
    }
}
