/*
 * Small helpers for views and contexts: reading the screen height, changing some margins, a
 * weak-reference property delegate, and opening a store listing with a browser fallback.
 */
package com.quamelia.evritix.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Height of the display in pixels. */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** Changes the given margins of the view; the others keep their values. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose layout params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning layoutParams back requests a new layout, which changing the params in place does
    // not.
    layoutParams = params
}

/** A read-only property that holds its value weakly; it reads null once the value is collected. */
fun <T> weak(value: T?): ReadOnlyProperty<Any?, T?> = object : ReadOnlyProperty<Any?, T?> {
    // The reference is taken once, when the delegate is created; the property cannot be
    // reassigned.
    private val reference = WeakReference(value)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
}

/** Opens the store page of the given package, in the market app or else in a browser. */
fun Context.openAppInMarket(packageName: String) {
    // NEW_TASK lets this start from a context that is not an activity, such as the application
    // context.
    val flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags))
    } catch (e: ActivityNotFoundException) {
        // Only a missing market handler falls back. If nothing handles the https link either, that
        // exception reaches the caller.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(flags)
        )
    }
}
