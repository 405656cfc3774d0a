/*
 * Holds content data kept for showing a preview again on request.
 */
package com.quamelia.evritix.ui.view

import com.quamelia.evritix.data.JrnyContentData

interface ReshowPreviewListener {
    var jrnyContentDataForReshow: JrnyContentData?
    fun reshowPreview()
}
