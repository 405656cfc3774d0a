/*
 * Concrete open implementation that inherits the default error-message method unchanged.
 */
package com.quamelia.evritix.ui.presenter

open class ErrorMessagePresenterImpl: ErrorMessagePresenter
