/*
 * Three top error states: none, a text message, or an Int id.
 */
package com.quamelia.evritix.viewmodel

sealed class TopError {
    data object NoError : TopError()
    data class TextError(val text: String) : TopError()
    data class ResError(val id: Int) : TopError()
}
