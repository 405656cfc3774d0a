/*
 * Provides a BaseActivity callback whose invoke does nothing.
 */
package com.quamelia.evritix.ui.view.activity

private object StartOrientationHandlerCallback : Function1<BaseActivity, Unit> {

    override fun invoke(activity: BaseActivity) {}
}
