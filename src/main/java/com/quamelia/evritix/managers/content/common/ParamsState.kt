/*
 * Records the parameters of a content request (user id, modality, product ids and a millisecond
 * timestamp) and compares a new request against them. The isSame checks combine product
 * containment, user equality and the seconds elapsed against a timeout. The updateWith overloads
 * overwrite the record, and clearTimestamp or clearData reset it so that later time or user checks
 * fail.
 */
package com.quamelia.evritix.managers.content.common

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.util.FormattingUtil
import java.util.Date
import java.util.concurrent.TimeUnit

class ParamsState {
    var userId: String? = null
        private set
    var modality: MipModality? = null
        private set

    val productIdList: MutableList<ProductId> = mutableListOf()
    var updatedAt: Long = 0
        private set

    /**
     * A stored null user never matches, not even a null active user.
     */
    fun isCurrentUser(activeUserId: String?) = userId != null && userId == activeUserId
    /**
     * Containment works one way: stored [A, B] matches a requested [A], but stored [A] does not
     * match [A, B], and an empty requested list always matches.
     */
    fun isSameModality(activeModality: MipModality?, compatibleProductIdsByModality: List<ProductId>) = modality == activeModality
            && productIdList.containsAll(compatibleProductIdsByModality)

    fun isNotSameModality(activeModality: MipModality?, compatibleProductIdsByModality: List<ProductId>) = !isSameModality(activeModality, compatibleProductIdsByModality)

    fun isSameProducts(compatibleProductIds: List<ProductId>) = productIdList.containsAll(compatibleProductIds)
    fun isNotSameProducts(compatibleProductIds: List<ProductId>) = !isSameProducts(compatibleProductIds)
    /**
     * After clearTimestamp the elapsed time counts from the epoch, so this returns false unless
     * the timeout is at least that long.
     */
    fun isSameRequest(activeUserId: String?, activeModality: MipModality?, compatibleProductIdsByModality: List<ProductId>, timeoutInSec: Long) =
        isSameModality(activeModality, compatibleProductIdsByModality) &&
                isCurrentUser(activeUserId) &&
                getSecondsSinceLastUpdate() <= timeoutInSec

    fun isSameRequest(activeUserId: String?, compatibleProductIds: List<ProductId>, timeoutInSec: Long) =
        isSameProducts(compatibleProductIds) &&
                isCurrentUser(activeUserId) &&
                getSecondsSinceLastUpdate() <= timeoutInSec

    /**
     * For example, updatedAt 10000 ms and currentTime 75500 ms give 65500 ms, which truncates to
     * 65 seconds.
     */
    fun getSecondsSinceLastUpdate(currentTime: Long = Date().time): Int =
        TimeUnit.MILLISECONDS.toSeconds(currentTime - updatedAt)
            .toInt()

    fun getSecondsSinceLastUpdateStr(currentTime: Long = Date().time): String =
        String.format("Last updated ${FormattingUtil.formatSecToTimerView(getSecondsSinceLastUpdate(currentTime))} ago")

    fun updateWith(state: ParamsState) {
        productIdList.clear()
        productIdList.addAll(state.productIdList)
        modality = state.modality
        userId = state.userId
        // This stamps the time of the copy instead of taking the source's timestamp.
        updatedAt = Date().time
    }

    fun updateWith(activeModality: MipModality?, compatibleProductIdsByModality: List<ProductId>, activeUserId: String?, timestamp: Long = Date().time) {
        productIdList.clear()
        productIdList.addAll(compatibleProductIdsByModality)
        modality = activeModality
        userId = activeUserId
        updatedAt = timestamp
    }

    /**
     * Modality is left as it was, so a modality set earlier stays in place.
     */
    fun updateWith(activeProductIdList: List<ProductId>, activeUserId: String?, timestamp: Long = Date().time) {
        productIdList.clear()
        productIdList.addAll(activeProductIdList)
        userId = activeUserId
        updatedAt = timestamp
    }

    fun clearTimestamp() {
        updatedAt = 0
    }

    fun clearData() {
        productIdList.clear()
        modality = null
        userId = null
        updatedAt = 0
    }
}
