/*
 * Parcelable contract for list entries: three title strings and an image URL, each of which may be
 * null.
 */
package net.garderex.space.model

import android.os.Parcelable

interface SpaceListInterface : Parcelable {
    val firstTitle: String?
    val secondTitle: String?
    val thirdTitle: String?
    val imageUrl: String?
}
