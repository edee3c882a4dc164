package com.welrero.app.newarchitecture.utils.helper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.welrero.app.newarchitecture.utils.SecretKeys

import mivetra.android_wis.WisTracker

object MiveTraHelper {

    private var wiso: WisTracker

    /**
     * Runs once, on first access of the object, so every call below shares one WisTracker instance.
     */
    init {
        wiso = WisTracker(SecretKeys.getInstance().getWisCompanyDomain(), SecretKeys.getInstance().getWisCompanyId(), "0")
    }

    fun createWisEvent(eventName: String) {
        wiso.createEvent(eventName)
    }

    fun saveTestParameters(activity: Activity, uri: Uri?, bundle: Bundle) {
        wiso.trackDeepLink(activity, uri, bundle)
    }

    //Create a custom wis_execute method
    fun wisExecute(paramsMap: Map<String, String>, context: Context) {
        wiso.execute(context, paramsMap)
    }

}
