/*
 * Inflates or looks up bindings for a view group, using the group's context for inflation.
 */
package com.quamelia.evritix.util.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

fun <TBinding : ViewBinding> ViewGroup.createBinding(
    layoutId: Int, attachToParent: Boolean = false
): TBinding {
    // The cast is unchecked, so the requested type must match the layout; with false, the group
    // only supplies layout params.
    return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, attachToParent)
            as TBinding
}

fun <TBinding : ViewBinding> ViewGroup.createBinding(
    bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> TBinding,
    attachToParent: Boolean = false
): TBinding {
    return bindingFactory(inflater, this, attachToParent)
}

/**
 * Nothing inflates until the first read, which by default adds the view to this group; NONE skips
 * locking.
 */
fun <TBinding : ViewBinding> ViewGroup.dataBinding(
    bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> TBinding,
    attachToParent: Boolean = true
): Lazy<TBinding> = lazy(LazyThreadSafetyMode.NONE) { bindingFactory(inflater, this, attachToParent)}


fun <TBinding : ViewBinding> View.findBinding(): TBinding {
    return DataBindingUtil.getBinding<ViewDataBinding>(this) as TBinding
}

/**
 * Each read makes an inflater from the group's context.
 */
val ViewGroup.inflater: LayoutInflater get() = LayoutInflater.from(context)
