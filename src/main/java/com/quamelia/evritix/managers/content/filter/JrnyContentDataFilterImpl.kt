/*
 * Implements the content filters as predicates over each entry's flags. findIfa ranks the IFA
 * entries against the user's running ability taken from the vi manager. filterStandardPrograms
 * reuses findIfa, so at most one IFA is kept alongside the standard programs. Third-party programs
 * pass only on USB connection builds.
 */
package com.quamelia.evritix.managers.content.filter

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.content.preview.Difficulty
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.util.BuildUtils

class JrnyContentDataFilterImpl(private val viManager: ViManagerWrapper,
                                private val buildUtils: BuildUtils) :
    JrnyContentDataFilter {


    override fun filterAdaptivePrograms(
        list: List<JrnyContentData>): List<JrnyContentData> {
        return list.filter { isAdaptiveContent(it) }
    }

    /**
     * IFA entries are excluded even when their type is adaptive or they are coached.
     */
    private fun isAdaptiveContent(content: JrnyContentData) = !content.isIfa && (content.contentType.isAdaptiveCategory() || content.isViCoached)

    /**
     * Null when the list holds no IFA entry (the weights and whole body catalogues have none).
     */
    override fun findIfa(list: List<JrnyContentData>): JrnyContentData? {
        val userAbility = viManager.getRunningAbility()
        val ifaList = list.filter { it.isIfa }
        // An entry matches when its difficulty alias and the user's running ability map to the
        // same Difficulty, and two nulls also count as a match.
        val ifasMatchingDifficulty = ifaList.filter {
            it.content.difficulty?.let {
                Difficulty.fromAlias(it)
            } == userAbility?.let {
                Difficulty.fromRunningAbility(
                    it
                )
            }
        }
        // The newest match by creation time wins. With no match, the first IFA in list order is
        // used, and with no IFA at all the result is null.
        return ifasMatchingDifficulty.maxByOrNull { it.content.createDateTime } ?: ifaList.firstOrNull()
    }

    override fun filterStandardPrograms(list: List<JrnyContentData>): List<JrnyContentData> {
        // With no IFA in the list, only the standard programs are kept.
        val ifaProgram = findIfa(list)
        return list
            .filter {
                it.isStandard ||
                        it == ifaProgram
            }
    }

    override fun filterNonIfa(list: List<JrnyContentData>): List<JrnyContentData> {
        return list.filter { !it.isIfa }
    }

    /**
     * The build check gives the same answer for every entry, so on other builds the result is
     * always empty.
     */
    override fun filterThirdPartyPrograms(list: List<JrnyContentData>) =
        list.filter { it.isThirdParty && buildUtils.isUsbConnectionTypeBuild() }
}
