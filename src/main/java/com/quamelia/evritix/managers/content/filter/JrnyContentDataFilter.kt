/*
 * Declares the filters applied to content lists: one picks a single IFA entry or null, and the
 * others keep the adaptive, standard, third-party or non-IFA subset.
 */
package com.quamelia.evritix.managers.content.filter

import com.quamelia.evritix.data.JrnyContentData

interface JrnyContentDataFilter {

    fun findIfa(list: List<JrnyContentData>): JrnyContentData?

    fun filterAdaptivePrograms(list: List<JrnyContentData>): List<JrnyContentData>

    fun filterStandardPrograms(list: List<JrnyContentData>): List<JrnyContentData>

    fun filterThirdPartyPrograms(list: List<JrnyContentData>): List<JrnyContentData>

    fun filterNonIfa(list: List<JrnyContentData>): List<JrnyContentData>
}
