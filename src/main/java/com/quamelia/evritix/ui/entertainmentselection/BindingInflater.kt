package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quamelia.evritix.databinding.FragmentEntertainmentSelectionBinding

// inflates the fragment's binding with the fragment's layout inflater
class BindingInflater: Function1<Fragment, ViewBinding>{
    /**
     * Uses the fragment's layoutInflater, so call it only once the fragment can supply one, not
     * before creation.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentEntertainmentSelectionBinding.inflate(fragment.layoutInflater)
}
