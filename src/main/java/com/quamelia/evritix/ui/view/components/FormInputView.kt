/*
 * Wraps a label and an input field with its surrounding input layout into one reusable view,
 * inflating them from FormFieldBinding when the view is built. Callers set it up through
 * configure, read the field with getText, and show errors or suffix text on the input layout.
 * Instance state is kept in a Bundle that nests the FrameLayout's own state, so
 * onSaveInstanceState and onRestoreInstanceState must keep using the same keys and the same
 * nesting.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quamelia.evritix.databinding.FormFieldBinding
import com.quamelia.evritix.util.binding.inflater

// Groups a label with a text input
class FormInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view; NONE skips locking, so the binding should only
     * be touched from the thread that builds and uses the view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FormFieldBinding.inflate(inflater, this, true)
    }
    /**
     * Reading binding here forces inflation while the constructor runs, before the init block
     * below, so input and inputLayout always hold inflated views.
     */
    val input = binding.input
    val inputLayout = binding.inputLayout

    init {
        // Each instance gets unique view ids; restored state may overwrite them
        input.id = View.generateViewId()
        inputLayout.id = View.generateViewId()
    }

    /**
     * The hint goes on both the layout and the field; the tag is a free string kept on the field
     * and carried through saved state.
     */
    fun configure(
        labelText: String,
        hint: String,
        tag: String,
        inputType: Int
    ) {
        binding.label.text = labelText
        binding.inputLayout.hint = hint
        binding.input.inputType = inputType
        binding.input.hint = hint
        binding.input.tag = tag
    }

    fun focus() {
        binding.input.requestFocus()
    }

    /**
     * Returns an empty string rather than null when the field has no text.
     */
    fun getText() = binding.input.text?.toString().orEmpty()

    /**
     * A non-Bundle state did not come from onSaveInstanceState below, so it goes to the superclass
     * unchanged; otherwise the nested superclass state is restored first and the saved values are
     * then written back onto the views.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val stateBundle = state as? Bundle
        if (stateBundle == null) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(stateBundle.getParcelable(SUPER_PARCELABLE))

            val labelText = stateBundle.getString(LABEL)
            val inputText = stateBundle.getString(VALUE)
            val errorText = stateBundle.getString(ERROR)
            val hintText = stateBundle.getString(HINT)
            val inputTag = stateBundle.getString(TAG)
            // getInt yields 0 for a missing key, so inputType and both ids fall back to 0 in that
            // case.
            val inputType = stateBundle.getInt(INPUT_TYPE)
            val inId = stateBundle.getInt(INPUT_ID)
            val ilId = stateBundle.getInt(INPUT_LAYOUT_ID)

            binding.label.text = labelText
            binding.input.setText(inputText.orEmpty())
            binding.inputLayout.error = errorText
            binding.inputLayout.hint = hintText
            binding.input.tag = inputTag
            binding.input.inputType = inputType
            binding.input.id = inId
            binding.inputLayout.id = ilId
        }
    }

    /**
     * Only the layout's hint is stored and later restored; the field's own hint set by configure
     * is not part of the bundle.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_PARCELABLE, super.onSaveInstanceState())

        bundle.putString(LABEL, binding.label.text.toString())
        bundle.putString(VALUE, binding.input.text?.toString())
        bundle.putString(ERROR, binding.inputLayout.error?.toString())
        bundle.putString(TAG, binding.input.tag?.toString())
        bundle.putString(HINT, binding.inputLayout.hint?.toString())
        bundle.putInt(INPUT_TYPE, binding.input.inputType)
        bundle.putInt(INPUT_ID, binding.input.id)
        bundle.putInt(INPUT_LAYOUT_ID, binding.inputLayout.id)

        return bundle
    }

    /**
     * A null error clears the message. The click listener goes on the layout's error label when
     * findViewById finds it, replacing any earlier listener; with onClick null a tap does nothing.
     */
    fun setError(error: String?, onClick: (() -> Unit)? = null) {
        binding.inputLayout.error = error
        val errorLabel = binding.inputLayout.findViewById<TextView>(com.google.android.material.R.id.textinput_error)
        errorLabel?.setOnClickListener { onClick?.invoke() }
    }

    fun setSuffixText(text: String) {
        binding.inputLayout.suffixText = text
    }

    fun setError(error: SpannableStringBuilder?, onClick: (() -> Unit)? = null) {
        binding.inputLayout.error = error
        val errorLabel = binding.inputLayout.findViewById<TextView>(com.google.android.material.R.id.textinput_error)
        errorLabel?.setOnClickListener { onClick?.invoke() }
    }

    companion object {
        private const val LABEL = "FormInput.label"
        private const val VALUE = "FormInput.value"
        private const val ERROR = "FormInput.error"
        private const val HINT = "FormInput.hint"
        private const val TAG = "FormInput.tag"
        private const val INPUT_TYPE = "FormInput.inputType"
        private const val INPUT_ID = "FormInput.inputId"
        private const val INPUT_LAYOUT_ID = "FormInput.inputLayoutId"
        private const val SUPER_PARCELABLE = "FormInput.super_parcelable"
    }
}
