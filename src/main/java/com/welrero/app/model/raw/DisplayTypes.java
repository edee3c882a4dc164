/*
 * Describes how a job display type is shown: an id, label text, background image and colour, text
 * colour and a logo. It has only getters and no setters or constructor logic.
 */
package com.welrero.app.model.raw;

public final class DisplayTypes {

    public static final int $stable = 0;
    private int jobDisplayTypeId;
    private String jobDisplayTypeText;
    private String jobDisplayTypeBackgroundImage;
    /**
     * Colours are plain strings with no default or validation applied here.
     */
    private String jobDisplayTypeBackgroundColor;
    private String jobDisplayTypeTextColor;
    private String displayTypeLogo;

    public final int getJobDisplayTypeId() {
        return this.jobDisplayTypeId;
    }

    public final String getJobDisplayTypeText() {
        return this.jobDisplayTypeText;
    }

    public final String getJobDisplayTypeBackgroundImage() {
        return this.jobDisplayTypeBackgroundImage;
    }

    public final String getJobDisplayTypeBackgroundColor() {
        return this.jobDisplayTypeBackgroundColor;
    }

    public final String getDisplayTypeLogo() {
        return this.displayTypeLogo;
    }

    public final String getJobDisplayTypeTextColor() {
        return this.jobDisplayTypeTextColor;
    }
}
