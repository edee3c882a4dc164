package com.welrero.app.model.raw;

/**
 * A status that can be picked under an education level.
 */
public class EducationStatus {

    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
