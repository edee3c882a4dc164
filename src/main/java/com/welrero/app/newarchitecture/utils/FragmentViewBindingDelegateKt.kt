/*
 * Shorthand that lets a fragment write by viewBinding(factory) instead of constructing
 * FragmentViewBindingDelegate with itself.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.welrero.app.newarchitecture.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
