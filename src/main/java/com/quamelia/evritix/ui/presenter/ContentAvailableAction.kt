/*
 * Adapts a no-argument callback to accept a content update state, ignoring the state and always
 * running the callback.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.managers.content.common.ContentUpdateState

internal class ContentAvailableAction(private val doAfter: () -> Unit) : (ContentUpdateState) -> Unit {
    override fun invoke(contentUpdateState: ContentUpdateState) { doAfter() }
}
