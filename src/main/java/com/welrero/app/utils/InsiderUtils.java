package com.welrero.app.utils;

/**
 * Declares no fields or methods.
 */
public class InsiderUtils {
}
