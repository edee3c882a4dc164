/*
 * Parcelable item contract used by the list screens: three title strings and an image URL.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Parcelable;

public interface IOListInterface extends Parcelable {

    String getFirstTitle();

    String getSecondTitle();

    String getThirdTitle();

    String getImageUrl();
}
