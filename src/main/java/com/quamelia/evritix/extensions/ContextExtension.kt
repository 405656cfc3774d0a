/*
 * Reads layout flags and orientation from the resources, with a fixed fallback for each flag when
 * the Context is null.
 */
package com.quamelia.evritix.extensions

import android.content.Context
import android.content.res.Configuration
import com.quamelia.evritix.R

/**
 * A null resId returns an empty string without a resource lookup.
 */
fun Context.getStringOrEmpty(resId: Int?): String = resId?.let { getString(it) } ?: ""

// Device configurations
fun Context?.is600() = this?.resources?.getBoolean(R.bool.is600) ?: true
/**
 * A null Context reports true for each size flag and for the phone and portrait layouts, but false
 * for the multi-pane layout.
 */
fun Context?.is720() = this?.resources?.getBoolean(R.bool.is720) ?: true
fun Context?.is940() = this?.resources?.getBoolean(R.bool.is940) ?: true

fun Context?.isPhoneLayout() = this?.resources?.getBoolean(R.bool.isPhoneLayout) ?: true
fun Context?.isPortraitLayout() = this?.resources?.getBoolean(R.bool.isPortraitLayout) ?: true
fun Context?.isMultiPaneLayout() = this?.resources?.getBoolean(R.bool.isMultiPaneLayout) ?: false

/**
 * A null Context or configuration compares null with the constant, which gives false.
 */
fun Context?.isPortraitOrientation() = this?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
/**
 * A null Context gives false here: isPhoneLayout defaults to true, but the orientation check
 * fails.
 */
fun Context?.isPhoneInLandscapeMode() = isPhoneLayout() && this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
