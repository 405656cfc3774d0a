/*
 * Builds fragment binding properties that either bind the view the fragment already has or inflate
 * a new layout on first read.
 */
package com.quamelia.evritix.util.binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * requireView throws until onCreateView has returned a view.
 */
fun <TFragment : Fragment, TBinding : ViewBinding> Fragment.dataBindingByBind(
    binder: (View) -> TBinding
): BindingProperty<TFragment, TBinding> =
    FragmentBindingDelegate({ fragment -> binder(fragment.requireView()) })

fun <TFragment : Fragment, TBinding : ViewBinding> Fragment.dataBindingByInflate(
    binder: (LayoutInflater) -> TBinding
): BindingProperty<TFragment, TBinding> =
    FragmentBindingDelegate({ fragment -> binder(fragment.layoutInflater) })
