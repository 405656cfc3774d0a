/*
 * Creates an activity binding property whose factory inflates through the activity's own layout
 * inflater on the first read.
 */
package com.quamelia.evritix.util.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater

fun <TActivity : AppCompatActivity, TBinding : ViewBinding> AppCompatActivity.activityDataBindByInflate(
    binder: (LayoutInflater) -> TBinding
): BindingProperty<TActivity, TBinding> =
    ActivityBindingDelegate { activity -> binder(activity.layoutInflater) }
