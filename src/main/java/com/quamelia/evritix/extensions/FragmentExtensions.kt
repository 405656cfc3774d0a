/*
 * Fragment helpers for back-press handling through the Navigation component and for hiding the
 * soft keyboard.
 */
package com.quamelia.evritix.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.addOnBackPressedListener(doOnBackPressed: () -> Unit ) {
    // The callback is tied to viewLifecycleOwner, so this must be called once the fragment's view
    // exists, and the callback is removed when that view is destroyed.
    requireActivity().onBackPressedDispatcher
        .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                doOnBackPressed()
                // The callback runs first; when popBackStack() returns false the activity is finished.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
}

fun Fragment.dismissKeyboard() {
    // requireContext and requireActivity throw if the fragment is not attached.
    val inputMethodManager = requireContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager
        .hideSoftInputFromWindow(requireActivity().findViewById<View>(android.R.id.content).windowToken, 0)
}
