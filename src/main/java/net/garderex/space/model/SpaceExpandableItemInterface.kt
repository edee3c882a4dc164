/*
 * Parcelable interface that declares no members, so implementing it only requires being
 * Parcelable.
 */
package net.garderex.space.model

import android.os.Parcelable

interface SpaceExpandableItemInterface<T> : Parcelable {}
