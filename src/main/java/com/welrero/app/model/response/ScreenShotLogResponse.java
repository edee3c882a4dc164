/*
 * Holds a nullable pageScreenshotLogId that stays null until set through its setter.
 */
package com.welrero.app.model.response;

public final class ScreenShotLogResponse {
    public static final int $stable = 8;

    private Integer pageScreenshotLogId;

    public final Integer getPageScreenshotLogId() {
        return this.pageScreenshotLogId;
    }

    public final void setPageScreenshotLogId(Integer pageScreenshotLogId) {
        this.pageScreenshotLogId = pageScreenshotLogId;
    }
}
