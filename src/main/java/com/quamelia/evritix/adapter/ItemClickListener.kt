/*
 * Callback for a list click that passes the view and its position.
 */
package com.quamelia.evritix.adapter

import android.view.View

interface ItemClickListener {
    fun onClick(view: View?, position: Int)
}
