/*
 * No-argument callback running presenter.requestEulaOrLockScreen, with the same behaviour as
 * PromoAcknowledgeEulaAction.
 */
package com.quamelia.evritix.ui.presenter

internal class PromoSubCheckEulaAction(
    private val presenter: HomePresenter
) : () -> Unit {
    override fun invoke() { presenter.requestEulaOrLockScreen() }
}
