/*
 * Parses JSON with Gson using a type taken from the reified T, generic arguments included, and
 * creates an ArrayList with a preset capacity.
 */
package com.welrero.app.newarchitecture.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJsonExt(json: String): T {
    return fromJson<T>(json, object : TypeToken<T>() {}.type)
}

inline fun <T> mutableListWithCapacity(capacity: Int): MutableList<T> {
    return ArrayList(capacity)
}
