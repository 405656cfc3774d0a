/*
 * Binds text fields and password show/hide buttons to LiveData. Observed values are written into
 * the field, typed text goes to a callback, and a Boolean LiveData toggles password masking. Each
 * binding comes in three forms: a receiver extension, a plain function and a Fragment extension,
 * all ending in the EditText or binding extension. Observers are registered through
 * lifecycleOwnerOf, so a Fragment owner ties them to its view lifecycle.
 */
package com.quamelia.evritix.util

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FormFieldPasswordBinding

/**
 * Binds the field both ways: typed text goes to [onTextChanged], and values of [liveData] are
 * shown in the field when they differ from what it holds (so typing does not loop back).
 */
fun EditText.connectToLiveData(
    owner: LifecycleOwner,
    liveData: LiveData<out String?>,
    onTextChanged: (String) -> Unit
) {
    liveData.observe(lifecycleOwnerOf(owner)) { value ->
        if (text.toString() != value.orEmpty()) {
            // setText fires the watcher below, so the callback hears this value once more. If the
            // callback writes it back to liveData, the check above finds the field already
            // matching and stops there.
            setText(value.orEmpty())
            // setText puts the cursor at the start, so it is moved to the end of the new text.
            setSelection(text.length)
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Reports after every edit, including those made by setText above. A null Editable is
        // reported as an empty string.
        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s?.toString().orEmpty())
        }
    })
}

fun connectToLiveData(
    owner: LifecycleOwner,
    input: EditText,
    liveData: LiveData<out String?>,
    onTextChanged: (String) -> Unit
) = input.connectToLiveData(owner, liveData, onTextChanged)

/**
 * The fragment is turned into its viewLifecycleOwner, which exists only while its view does, so
 * call this after the view is created.
 */
fun Fragment.connectToLiveData(input: EditText, liveData: LiveData<out String?>, onTextChanged: (String) -> Unit) =
    input.connectToLiveData(this, liveData, onTextChanged)

/** The same two-way binding for a password field, which starts hidden. */
fun EditText.connectPasswordToLiveData(
    owner: LifecycleOwner,
    liveData: LiveData<out String?>,
    onTextChanged: (String) -> Unit
) {
    // Masking is set only when the field has no transformation yet, so a method already set in
    // layout or by configureShowHideLogic is kept.
    if (transformationMethod == null) transformationMethod = PasswordTransformationMethod.getInstance()
    connectToLiveData(owner, liveData, onTextChanged)
}

fun connectPasswordToLiveData(
    owner: LifecycleOwner,
    input: EditText,
    liveData: LiveData<out String?>,
    onTextChanged: (String) -> Unit
) = input.connectPasswordToLiveData(owner, liveData, onTextChanged)

fun Fragment.connectPasswordToLiveData(input: EditText, liveData: LiveData<out String?>, onTextChanged: (String) -> Unit) =
    input.connectPasswordToLiveData(this, liveData, onTextChanged)

/**
 * The field's button calls [onToggle]; [showField] decides whether the password is shown in plain
 * text and whether the button reads hide or show. The cursor stays where it was.
 */
fun FormFieldPasswordBinding.configureShowHideLogic(
    owner: LifecycleOwner,
    showField: LiveData<Boolean>,
    onToggle: () -> Unit
) {
    // The click only calls onToggle. The field and the button text change only when showField
    // emits.
    button.setOnClickListener { onToggle() }
    showField.observe(lifecycleOwnerOf(owner)) { show ->
        val selection = input.selectionEnd
        // A null value counts as hidden, the same as false.
        input.transformationMethod = if (show == true) null else PasswordTransformationMethod.getInstance()
        button.setText(if (show == true) R.string.password_hide else R.string.password_show)
        // Clamped to the current text length, since setSelection throws for a position past the
        // end.
        if (selection >= 0) input.setSelection(selection.coerceAtMost(input.text?.length ?: 0))
    }
}

fun configureShowHideLogic(
    owner: LifecycleOwner,
    binding: FormFieldPasswordBinding,
    showField: LiveData<Boolean>,
    onToggle: () -> Unit
) = binding.configureShowHideLogic(owner, showField, onToggle)

fun Fragment.configureShowHideLogic(binding: FormFieldPasswordBinding, showField: LiveData<Boolean>, onToggle: () -> Unit) =
    binding.configureShowHideLogic(this, showField, onToggle)

/** A fragment's views live with its view lifecycle, not with the fragment itself. */
private fun lifecycleOwnerOf(owner: LifecycleOwner): LifecycleOwner =
    (owner as? Fragment)?.viewLifecycleOwner ?: owner
