/*
 * Declares one public static int constant in an abstract holder class.
 */
package app.resource.ids;

public abstract class ViewIds {
    public static final int viewId = 2131362837;
}
