/*
 * Decides which preview sections apply to a piece of content and turns them into display models.
 * getSectionsForContent collects sections from content flags, session state, access state and
 * build capabilities. Both public builders then sort those sections by each section's order,
 * insert dividers, and pass every entry to PreviewSectionsMapper. The two builders differ only in
 * the entertainment-card flag and the difficulty passed on, which is fixed to RECOMMENDED for
 * entertainment cards.
 */
package com.quamelia.evritix.managers.content.preview

import androidx.annotation.VisibleForTesting
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.WorkoutActivity
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.Target

internal class PreviewDetailsFactoryImpl(private val accessManager: AccessManager,
                                         private val previewSectionsMapper: PreviewSectionsMapper,
                                         private val sessionStore: SessionStore,
                                         private val pickerBarDataStore: PickerBarDataStore,
                                         private val buildUtils: BuildUtils):
        PreviewDetailsFactory {

    /**
     * Appends a divider after every section, including the last one. When there are several
     * sections each gets DIVIDER_LINE, so [TITLE, OVERVIEW] becomes [TITLE, DIVIDER_LINE,
     * OVERVIEW, DIVIDER_LINE], while a single section becomes [TITLE, DIVIDER]. Callers must sort
     * before calling this, because the dividers share order -1 and would move to the front.
     */
    private fun addDividers(sections: List<PreviewSection>): List<PreviewSection> {
        return mutableListOf<PreviewSection>().apply {
            sections.forEach { section ->
                add(section)
                if (sections.size > 1) {
                    add(PreviewSection.DIVIDER_LINE)
                } else {
                    add(PreviewSection.DIVIDER)
                }
            }
        }
    }

    /**
     * The overview chart is shown only when every exclusion flag is false. ETW content qualifies
     * only when it is bundled, and guest sessions qualify only when the zones' target unit is not
     * effort.
     */
    private fun hasBrickyard(content: JrnyContentData): Boolean {
        val isNonEffortTarget = Target.determineTargetUnit(content.effortZones) != Target.EFFORT
        return !content.isThirdParty
                && !content.isWholeBody
                && (!content.isEtw || content.isBundledContent)
                && !content.isMembershipFreeTrialPromo
                && !content.isEducational
                && !content.isOffProductWorkout
                && !content.isVideoNotAdaptive
                && !content.isPromoContent
                && !content.isIfa
                && !content.isManual
                && !content.isWeightsWorkout
                && (!sessionStore.isGuestSession || isNonEffortTarget)
    }

    /**
     * Needs at least one zone with a positive effort, where a null effort counts as none, and an
     * effort target unit. Because hasBrickyard rejects effort targets in guest sessions, this is
     * always false for guests.
     */
    private fun hasEffort(content: JrnyContentData): Boolean {
        val effort = content.effortZones.any { it.effort?.let { effortVal -> effortVal > 0 } ?: false }
        val effortUnit = Target.determineTargetUnit(content.effortZones) == Target.EFFORT
        return hasBrickyard(content) && effort && effortUnit
    }

    /**
     * True when any feature applies; auto adjust counts only if the picker bar data store also
     * supports it.
     */
    private fun hasFeatures(content: JrnyContentData): Boolean {
        val validWorkoutType = WorkoutActivity.values().any { it.types.contains(content.contentType) }
        return content.workoutStyle != null || validWorkoutType ||
                content.isAdaptive || content.isViCoached || content.isIfa || content.hasLeaning
                || content.hasFormCoaching || (content.hasAutoAdjustOption && pickerBarDataStore.supportsAutoAdjust())
    }

    /**
     * Educational and free-trial promo content never shows entertainment. Otherwise, when the user
     * has full access or the content requires membership, any valid option is enough; if neither
     * holds, only the ETW option counts.
     */
    private fun isEntertainmentAvailable(content: JrnyContentData): Boolean {
        val hasAccess = accessManager.accessState.hasFullAccess
        val entertainmentSupported = buildUtils.buildFeatureCapabilities.supportsThirdPartyEntertainment
        val requires = hasAccess || content.requiresMembership
        val options = content.entertainmentOptions(requires, entertainmentSupported)
        return if (content.isEducational || content.isMembershipFreeTrialPromo) {
            false
        } else {
            if (requires) {
                options.anyValidOptions
            } else {
                options.showEtw
            }
        }
    }

    @VisibleForTesting
    fun addNonGuestSections(sections: MutableList<PreviewSection>, content: JrnyContentData) {
        if (hasBrickyard(content)) sections.add(PreviewSection.OVERVIEW)
        if (hasEffort(content)) {
            sections.add(PreviewSection.DIFFICULTY)
            sections.add(PreviewSection.EFFORT)
        }
        if (content.isWeightsWorkout) sections.add(PreviewSection.PLAN)
        if (content.isEtw) sections.add(PreviewSection.ETW)
        if (content.isAdaptiveWeights) sections.add(PreviewSection.EQUIPMENT)
        if (hasFeatures(content)) sections.add(PreviewSection.FEATURES)
        if (!content.content.trainerName.isNullOrBlank()) sections.add(PreviewSection.TRAINER)
    }

    override fun createEtwEntertainmentDetails(content: JrnyContentData): List<WorkoutPreviewDetail> {
        val list = getSectionsForContent(content)
        return addDividers(list.sortedBy { it.order }).map {
            previewSectionsMapper.map(
                    section = it,
                    content = content,
                    isEtwEntertainmentCard = true,
                    difficulty = Difficulty.RECOMMENDED)
        }
    }

    override fun createPreviewDetails(content: JrnyContentData, difficulty: Difficulty): List<WorkoutPreviewDetail> {
        val list = getSectionsForContent(content)
        return addDividers(list.sortedBy { it.order }).map {
            previewSectionsMapper.map(
                    section = it,
                    content = content,
                    isEtwEntertainmentCard = false,
                    difficulty = difficulty
            )
        }
    }

    @Suppress("ComplexMethod")
    @VisibleForTesting
    fun getSectionsForContent(content: JrnyContentData): List<PreviewSection> {
        // Sections are collected in any order, and the builders sort them by order afterwards.
        // TITLE is always included, guest demo content gets no other content sections, and
        // ENTERTAINMENT is checked for all content.
        val list = mutableListOf<PreviewSection>()
        list.add(PreviewSection.TITLE)
        if (!content.isGuestDemoContent) {
            addNonGuestSections(list, content)
        }
        if (isEntertainmentAvailable(content)) list.add(PreviewSection.ENTERTAINMENT)
        return list
    }
}
