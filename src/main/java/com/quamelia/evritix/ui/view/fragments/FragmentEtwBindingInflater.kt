/*
 * Inflates a FragmentEtwBinding from the given fragment's layoutInflater with no parent container
 * and returns it as a ViewBinding.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.quamelia.evritix.databinding.FragmentEtwBinding

class FragmentEtwBindingInflater: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentEtwBinding.inflate(fragment.layoutInflater)
    }
}
