package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This factory class relies on [ViewModelInitializer] instances for view model creation.
 * It uses the last [ViewModelInitializer] registered for the requested view model class.
 */
internal class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Checks every initializer with exact class equality, so the last match wins and
        // subclasses never match.
        this.initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        // Throws when no initializer matched or when the match produced no ViewModel.
        return viewModel as? T ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
