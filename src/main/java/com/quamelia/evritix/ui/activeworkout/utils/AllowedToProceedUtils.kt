/*
 * Declares the check that decides whether content may proceed. It reports any blocking error
 * through an optional listener and an optional callback, which defaults to null.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.view.modal.ErrorModalType

interface AllowedToProceedUtils {
    fun allowedToProceed(
        isStateRequiresConnection: Boolean,
        content: JrnyContentData,
        listener: ShowWarningsListener?,
        onErrorModalShown: ((ErrorModalType) -> Unit)? = null
    ): Boolean
}
