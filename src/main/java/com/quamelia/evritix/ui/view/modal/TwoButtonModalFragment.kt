/*
 * Shows a modal dialog with a title, an optional message, a primary button, an optional secondary
 * button and, on request, a text field. Callers configure it through the Bundle that newInstance
 * builds, and onCreate reads that Bundle back. onCreateDialog then picks one of two layouts, fills
 * the views and wires the buttons to a TwoButtonModalClickListener, which is also told about
 * dismissals. The listener is not stored in the Bundle: onSaveInstanceState saves its listenerTag,
 * and onActivityCreated looks that tag up in the activity's fragment manager to reattach the
 * listener after recreation. onStart and onResume resize the window and focus the field only when
 * the keyboard flag is set.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.extensions.disable
import com.quamelia.evritix.extensions.enable
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.util.alignToTopTrademarkSymbol
import timber.log.Timber

class TwoButtonModalFragment : BaseModalFragment() {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them, so
     * both sides must use the same constant.
     */
    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val PRIMARY_BUTTON = "primary_button"
        private const val SECONDARY_BUTTON = "secondary_button"
        private const val EDIT_TEXT_HINT = "edit_text_hint"
        private const val EDIT_TEXT_VISIBILITY = "edit_text_visibility"
        private const val CHECK_STRING_IS_EMPTY = "checkStringIsEmpty"
        private const val PUT_MODAL_ABOVE_KEYBOARD_MANUALLY = "put_modal_above_keyboard_manually"
        const val TWO_BUTTON_MODAL_FRAGMENT_TAG = "TwoButtonModalFragment_tag"

        /**
         * Create a new instance of [TwoButtonModalFragment]
         *
         * @param title String of title
         * @param message String of message
         * @param primaryButton String of primaryButton
         * @param secondaryButton String of secondaryButton
         * @param editTextVisibility Boolean of whether or not editText should be visible
         * @param checkStringIsEmpty Boolean of whether or not empty fields in editText should be checked
         * @param putModalAboveKeyboardManually Boolean of whether or not the modal should be put manually above keyboard
         * @param editTextHint String of the editTextHint
         */
        fun newInstance(
            title: String,
            message: String,
            primaryButton: String,
            secondaryButton: String = "",
            editTextHint: String = "",
            editTextVisibility: Boolean = false,
            checkStringIsEmpty: Boolean = false,
            putModalAboveKeyboardManually: Boolean = false
        ): TwoButtonModalFragment {
            // Values go into the fragment's arguments Bundle rather than into fields, because
            // Android restores arguments when it recreates a fragment through its no-argument
            // constructor.
            return TwoButtonModalFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putString(PRIMARY_BUTTON, primaryButton)
                    putString(SECONDARY_BUTTON, secondaryButton)
                    putString(EDIT_TEXT_HINT, editTextHint)
                    putBoolean(EDIT_TEXT_VISIBILITY, editTextVisibility)
                    putBoolean(CHECK_STRING_IS_EMPTY, checkStringIsEmpty)
                    putBoolean(PUT_MODAL_ABOVE_KEYBOARD_MANUALLY, putModalAboveKeyboardManually)
                }
            }
        }
    }

    // EDIT_TEXT_FORM
    private var formField: EditText? = null

    // TAGGING
    private val LISTENER_TAG = "listener_tag"

    /**
     * These defaults remain when an argument is missing; an empty secondaryButton or message later
     * hides the matching view.
     */
    private var title: String = ""
    private var message: String = ""
    private var primaryButton: String = ""
    private var secondaryButton: String = ""
    private var editTextHint: String = ""
    private var editTextVisibility: Boolean = false
    private var checkStringIsEmpty: Boolean = false
    private var putModalAboveKeyboardManually: Boolean = false

    /**
     * A plain reference that does not survive recreation; only its listenerTag is saved and used
     * to find it again.
     */
    var listener: TwoButtonModalClickListener? = null

    /**
     * Fetch arguments off bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Strings are assigned only when getString returns non-null, so a missing key keeps the
        // empty default, while getBoolean yields false for a missing key.
        arguments?.let {
            it.getString(TITLE)?.let { fetchedTitle -> title = fetchedTitle }

            it.getString(MESSAGE)?.let { fetchedMessage -> message = fetchedMessage }

            it.getString(PRIMARY_BUTTON)?.let { fetchedPrimaryButton -> primaryButton = fetchedPrimaryButton }

            it.getString(SECONDARY_BUTTON)?.let { fetchedSecondaryButton -> secondaryButton = fetchedSecondaryButton }

            it.getString(SECONDARY_BUTTON)?.let { fetchedSecondaryButton -> secondaryButton = fetchedSecondaryButton }

            it.getString(EDIT_TEXT_HINT)?.let { fetchedEditTextHint -> editTextHint = fetchedEditTextHint }

            editTextVisibility = it.getBoolean(EDIT_TEXT_VISIBILITY)

            checkStringIsEmpty = it.getBoolean(CHECK_STRING_IS_EMPTY)

            putModalAboveKeyboardManually = it.getBoolean(PUT_MODAL_ABOVE_KEYBOARD_MANUALLY)
        }
    }

    /**
     * Create dialog to return
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflate dialog layout
        val dialogView = if (editTextHint.isEmpty() && !editTextVisibility) {
            // The plain layout is used only when the hint is empty and no field was requested. For
            // example, hint "Name" with editTextVisibility false still takes the form branch. In
            // this branch formField is never assigned, so it stays null and every later formField
            // call does nothing.
            baseActivity?.layoutInflater?.inflate(ResourceIds.layout.two_button_modal, null)
                .also {
                    formField?.visibility = View.GONE
                }
        } else {
            baseActivity?.layoutInflater?.inflate(ResourceIds.layout.two_button_form_modal, null).also {
                formField = it?.findViewById(ResourceIds.id.form_field_edit_text)
                formField?.hint = editTextHint
                formField?.visibility = View.VISIBLE
            }
        }
        // Every lookup is null-safe, so if inflation produced no view, all of these are null and
        // the text and listener setup below is skipped.
        val dialogTitle = dialogView?.findViewById<TextView>(ResourceIds.id.two_button_modal_title)
        val dialogDescription = dialogView?.findViewById<TextView>(ResourceIds.id.two_button_modal_description)
        val primaryButtonView = dialogView?.findViewById<Button>(ResourceIds.id.two_button_modal_primary)
        val secondaryButtonView = dialogView?.findViewById<Button>(ResourceIds.id.two_button_modal_secondary)

        // Set texts
        dialogTitle?.text = title.alignToTopTrademarkSymbol()

        dialogDescription?.text = message

        primaryButtonView?.text = primaryButton

        if (secondaryButton.isEmpty()) {
            secondaryButtonView?.hide()
        } else {
            secondaryButtonView?.text = secondaryButton
        }

        if (message.isEmpty()) {
            dialogDescription?.hide()
        }

        // This must run after formField is assigned above, since the watcher is attached to
        // formField.
        if (checkStringIsEmpty) {
            enableDisableSendButton(dialogView)
        }

        // Set listeners
        primaryButtonView?.setOnClickListener {
            // The dialog is dismissed first. Then the listener gets the field text, which is null
            // in the plain layout, followed by the no-argument primary callback.
            dismiss()
            listener?.twoButtonModalPrimaryClicked(formField?.text?.toString())

            listener?.twoButtonModalPrimaryClicked()
        }

        secondaryButtonView?.setOnClickListener {
            dismiss()
            listener?.twoButtonModalSecondaryClicked()
        }

        // If createDialogFromView returns null, the default DialogFragment dialog is used instead.
        return createDialogFromView(dialogView) ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Retain listener after recreate
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lookup runs only when onSaveInstanceState wrote a tag. Whatever fragment is found
        // under that tag is cast to TwoButtonModalClickListener, so it must implement that
        // interface or a ClassCastException is thrown.
        savedInstanceState?.let {
            if (it.containsKey(LISTENER_TAG)) {

                it.getString(LISTENER_TAG).let { listenerTag ->

                    baseActivity?.let { baseActivity ->

                        baseActivity.supportFragmentManager.findFragmentByTag(listenerTag).let { fragment ->

                            if (fragment != null) {

                                setClickListener(fragment as TwoButtonModalClickListener)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve listener tag
     */
    override fun onSaveInstanceState(outState: Bundle) {

        // Get tag
        listener?.listenerTag?.let {

            // Save to bundle
            if (!it.isEmpty()) {

                // A null or empty tag is not saved, so no listener is reattached after recreation.
                outState.putString(LISTENER_TAG, it)
            }
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * After dismissed, we also inform the click listener if it exists
     *
     * @param dialog The dialog that was dismissed will be passed into the
     * method.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs for dismissals started by either button, so the listener can receive a
        // click callback and twoButtonModalDismissed for the same interaction.
        listener?.twoButtonModalDismissed()
    }

    /**
     * Sets click listener
     *
     * @param listener listener with click event info
     */
    fun setClickListener(listener: TwoButtonModalClickListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()

        // Set dialog size and background
        if (putModalAboveKeyboardManually &&
            activity?.resources != null
        ) {

            // Sizes come from dimension resources and are applied only when the keyboard flag is
            // set and the activity is attached.
            val height = activity!!.resources.getDimensionPixelSize(ResourceIds.dimen.match_parent)
            val width = activity!!.resources.getDimensionPixelSize(ResourceIds.dimen.modal_dialog_width)
            dialog?.window?.setLayout(width, height)

            context?.let {
                // The window background is replaced with the black_0 color resource loaded as a
                // drawable.
                dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, ResourceIds.color.black_0))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (putModalAboveKeyboardManually) {
            // Posting to the field's queue delays focusing and showing the keyboard until the view
            // is attached to its window; with no form field, nothing is posted.
            formField?.post {
                formField?.requestFocusFromTouch()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(formField, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Observes textfield and enables / disables button depending on whether or not the editText is blank
     *
     * @param view The inflated view
     */
    private fun enableDisableSendButton(view: View?) {
        // The primary button starts disabled, so an empty field cannot be submitted before any
        // typing happens.
        val dialogSendButton = view?.findViewById<Button>(ResourceIds.id.two_button_modal_primary)
        dialogSendButton?.disable()

        formField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // afterTextChanged and beforeTextChanged only log; the enable decision is made in
                // onTextChanged.
                Timber.d("afterTextChanged")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Timber.d("beforeTextChanged")
            }

            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
                // Any text with a non-whitespace character enables the button, so "a" or " a"
                // enables it, while "" or "   " disables it.
                if (char.isNotBlank()) {
                    dialogSendButton?.enable()
                } else {
                    dialogSendButton?.disable()
                }
            }
        })
    }
}
