/*
 * Builds the navigation actions that leave the password-change screen for an error modal or a
 * success modal. Each companion function wraps its arguments in a private data class implementing
 * NavDirections, which pairs a fixed action id with a Bundle rebuilt from its fields on every read
 * of arguments.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quamelia.evritix.ResourceIds

/**
 * The private constructor leaves the companion functions as the only way in, and callers get the
 * NavDirections interface, never the concrete classes.
 */
class ChangeUserPasswordFragmentDirections private constructor() {
  companion object {
    fun changePasswordToErrorModal(
      title: String,
      message: String,
      primaryButton: String,
      needInternationEmailMessage: Boolean
    ): NavDirections = ChangePasswordToErrorModal(title, message, primaryButton,
        needInternationEmailMessage)

    fun changePasswordToSuccessModal(
      title: String,
      message: String,
      button: String
    ): NavDirections = ChangePasswordToSuccessModal(title, message, button)
  }

  private data class ChangePasswordToErrorModal(
    val title: String,
    val message: String,
    val primaryButton: String,
    val needInternationEmailMessage: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.changePasswordToErrorModal

    /**
     * Every read builds a new Bundle, and the string keys must match the argument names the
     * destination reads, or it will see missing values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("primaryButton", this.primaryButton)
        result.putBoolean("needInternationEmailMessage", this.needInternationEmailMessage)
        return result
      }
  }

  private data class ChangePasswordToSuccessModal(
    val title: String,
    val message: String,
    val button: String
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.changePasswordToSuccessModal

    /**
     * Keys "title", "message" and "primaryButton" are the ones the success modal
     * (ErrorModalFragment) reads; the button's text goes under "primaryButton".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("primaryButton", this.button)
        return result
      }
  }
}
