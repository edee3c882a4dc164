/*
 * Holds one complaint flag, which is exposed only through its getter.
 */
package com.welrero.app.model.raw;

public final class ChatComplainType {

    private boolean isComplaint;

    public final boolean isComplaint() {
        return isComplaint;
    }
    public static final int $stable = 0;

}
