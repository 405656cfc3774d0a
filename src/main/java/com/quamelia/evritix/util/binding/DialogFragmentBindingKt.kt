/*
 * Builds dialog-fragment binding properties that either bind the existing view or inflate a new
 * layout on first read.
 */
package com.quamelia.evritix.util.binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * requireView throws until onCreateView has returned a view.
 */
fun <TFragment : DialogFragment, TBinding : ViewBinding> DialogFragment.dialogFragmentDataBindingByBind(
    binder: (View) -> TBinding
): BindingProperty<TFragment, TBinding> =
    DialogFragmentBindingDelegate({ dialogFragment -> binder(dialogFragment.requireView()) })

/**
 * With false, reads need no view and follow the fragment's lifecycle.
 */
fun <TFragment : DialogFragment, TBinding : ViewBinding> DialogFragment.dialogFragmentDataBindingByInflate(
    binder: (LayoutInflater) -> TBinding,
    isViewLifecycleAware: Boolean = true
): BindingProperty<TFragment, TBinding> =
    DialogFragmentBindingDelegate(
        { dialogFragment -> binder(dialogFragment.layoutInflater) },
        isViewLifecycleAware
    )
