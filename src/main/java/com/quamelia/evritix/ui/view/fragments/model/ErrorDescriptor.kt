/*
 * Holds an error modal's texts as one immutable value; being a data class, two descriptors with
 * the same three texts compare equal, and copy() can change a single field.
 */
package com.quamelia.evritix.ui.view.fragments.model

/**
 * The texts of an error modal: a title, the service's description and the "error code" line
 * (empty when there is no code). Screens read the last two as message and messageCode.
 */
data class ErrorDescriptor(
    val title: String,
    val serviceDescription: String,
    val errorCode: String,
) {
    /**
     * Both are computed getters with no storage, so they always return the constructor values
     * unchanged.
     */
    val message: String get() = serviceDescription
    val messageCode: String get() = errorCode
}
