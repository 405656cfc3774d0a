/*
 * Gives implementers an onDraw hook whose empty default makes overriding optional.
 */
package com.quamelia.evritix.ui.metricbar.entity

interface Metric {

    fun onDraw() {}
}
