/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment by { fragment }
