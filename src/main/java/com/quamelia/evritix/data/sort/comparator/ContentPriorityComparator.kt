/*
 * For users without full access, puts content whose subscriptionType is anything other than
 * PREMIUM ahead of PREMIUM content. For users with full access, it treats every pair as equal.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.user.AccessData

class ContentPriorityComparator constructor(private val accessData: AccessData) :
    Comparator<JrnyContentData> {

    companion object {
        private const val PRIORITY_DEFAULT = 1
        private const val PRIORITY_HIGH = 0
    }

    private fun contentPriority(content: JrnyContent): Int {
        return if (content.subscriptionType != "PREMIUM") {
            PRIORITY_HIGH
        } else {
            PRIORITY_DEFAULT
        }
    }

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        // Access is read on every comparison. For example, a non-PREMIUM item against a PREMIUM
        // item without access gives 0.compareTo(1) = -1, so the non-PREMIUM item comes first.
        return if (!accessData.accessState.hasFullAccess) {
            contentPriority(first.content).compareTo(contentPriority(second.content))
        } else {
            0
        }
    }
}
