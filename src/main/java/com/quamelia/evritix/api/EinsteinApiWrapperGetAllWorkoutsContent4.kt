/*
 * Wraps an EinsteinApiWrapper as a function value that passes a JrnyContentData list to its
 * filterContent and returns that result unchanged.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.JrnyContentData

internal class EinsteinApiWrapperGetAllWorkoutsContent4(private val receiver: EinsteinApiWrapper) : (List<JrnyContentData>) -> List<JrnyContentData> {
    override fun invoke(contentList: List<JrnyContentData>): List<JrnyContentData> {
        return receiver.filterContent(contentList)
    }
}
