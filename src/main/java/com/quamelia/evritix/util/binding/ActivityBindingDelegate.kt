/*
 * Supplies the activity itself as lifecycle owner, so a binding cached by the base property lasts
 * until the activity reports destroy.
 */
package com.quamelia.evritix.util.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<TActivity : AppCompatActivity, TBinding : ViewBinding>(
    binder: (TActivity) -> TBinding
) : BindingProperty<TActivity, TBinding>(binder) {

    override fun getLifecycleOwner(lifecycleProvider: TActivity): LifecycleOwner {
        return lifecycleProvider
    }
}
