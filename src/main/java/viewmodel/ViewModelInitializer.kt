package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used as an entry for [viewmodel.ViewModelFactory]
 * @param T type of managed [ViewModel]
 * @param clazz java class of managed [ViewModel]
 * @param initializer `CreationExtras.() -> T` a lambda in which
 * you can use [CreationExtras] to create your own [ViewModel]
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
