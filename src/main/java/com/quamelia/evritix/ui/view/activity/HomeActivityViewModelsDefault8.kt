/*
 * Returns the activity's ViewModelStore when called; this wrapper does not cache the store.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelsDefault8(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
