package com.welrero.app.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the text has a character other than a letter, a digit or whitespace, e.g. "%" or
     * "*". Such input is not sent to the search calls.
     */
    public static boolean isEspecialCharacter(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
                return true;
            }
        }
        return false;
    }
}
