/*
 * Wraps HomeActivity.delegateOrOpenPlayerUI on a given receiver as a callable that takes no
 * arguments and can be passed wherever a function is expected.
 */
package com.quamelia.evritix.ui.view.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeActivityDelegateShowPopupToListeners(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        HomeActivity::class.java,
        "delegateOrOpenPlayerUI",
        "delegateOrOpenPlayerUI()V",
        0
    ),
    () -> Any? {
    /**
     * Throws ClassCastException if the receiver is not a HomeActivity.
     */
    override fun invoke(): Any? = (this.receiver as HomeActivity).delegateOrOpenPlayerUI()
}
