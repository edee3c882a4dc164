/*
 * Declares one public static int constant in an abstract holder class.
 */
package app.resource.ids;

public abstract class LayoutIds {
    public static final int layoutId = 2131558534;
}
