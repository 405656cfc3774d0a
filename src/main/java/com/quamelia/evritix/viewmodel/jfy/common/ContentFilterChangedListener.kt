/*
 * Callback for a user picking an index, with an optional tag.
 */
package com.quamelia.evritix.viewmodel.jfy.common

interface ContentFilterChangedListener {
    fun onUserSelection(selectionIndex: Int, tag: String?)
}
