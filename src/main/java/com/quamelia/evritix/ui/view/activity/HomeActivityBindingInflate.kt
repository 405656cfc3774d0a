/*
 * Supplies the home screen's view binding as a function: each call inflates a fresh
 * ActivityHomeBinding from the activity's layout inflater.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.quamelia.evritix.databinding.ActivityHomeBinding

class HomeActivityBindingInflate : (AppCompatActivity) -> ViewBinding {
    override fun invoke(activity: AppCompatActivity): ViewBinding =
        ActivityHomeBinding.inflate(activity.layoutInflater)
}
