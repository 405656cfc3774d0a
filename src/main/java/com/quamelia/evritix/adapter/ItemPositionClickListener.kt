/*
 * Callback for a list click that reports only the position.
 */
package com.quamelia.evritix.adapter

interface ItemPositionClickListener {
    fun onClick(position: Int)
}
