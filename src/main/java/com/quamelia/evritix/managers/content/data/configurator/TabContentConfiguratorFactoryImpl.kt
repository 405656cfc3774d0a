/*
 * Builds the content configuration for one tab of the content browser from the workout list.
 * getTabContent first gathers a list: guest sessions get the guest catalogue for the active
 * product. Everyone else gets raw content filtered by category and by the picker bar's active
 * modality. createTabConfiguration then removes items that do not fit the connected machine and
 * wraps the result in the configuration type for the category. Machine connection, sorter factory
 * and content filter are re-read from their Providers on every access, so each step sees the state
 * current at that moment.
 */
package com.quamelia.evritix.managers.content.data.configurator

import android.content.Context

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ContentCategory
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.data.ETWTabContentConfiguration
import com.quamelia.evritix.managers.content.data.EmptyContent
import com.quamelia.evritix.managers.content.data.FavoriteTabContentConfiguration
import com.quamelia.evritix.managers.content.data.NonMachineVideoTabContentConfiguration
import com.quamelia.evritix.managers.content.data.ProgramsTabContentConfiguration
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.managers.content.data.VideoTabContentConfiguration
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.BuildUtils

import javax.inject.Provider

import timber.log.Timber

/**
 * Holds no mutable state of its own; every result depends on the session, picker bar, remote
 * config and machine connection at call time.
 */
class TabContentConfiguratorFactoryImpl(
    private val context: Context,
    private val accessData: AccessData,
    private val ifaStore: IfaStore,
    private val jrnyContentSorterFactoryProvider: Provider<JrnyContentSorterFactory>,
    private val sessionStore: SessionStore,
    private val workoutContentsRepository: WorkoutContentsRepository,
    private val guestWorkoutContentsRepository: GuestWorkoutContentsRepository,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val pickerBarDataStore: PickerBarDataStore,
    private val jrnyContentDataFilterProvider: Provider<JrnyContentDataFilter>,
    private val machineConnectionManagerProvider: Provider<MachineConnectionWrapper>,
    private val buildUtils: BuildUtils,
) : TabContentConfiguratorFactory {

    /**
     * Gathering and shaping are separate steps so that guest and signed-in lists pass through the
     * same machine-dependent filtering and tab mapping.
     */
    override fun getTabContent(category: JrnyContentCategory): TabContentConfiguration {
        val contents = getContent(category)
        return createTabConfiguration(category, contents)
    }

    /**
     * The guest path skips category and modality filtering, so a guest list depends only on the
     * active product.
     */
    private fun getContent(jrnyContentCategory: JrnyContentCategory): List<JrnyContentData> {
        return if (isGuestUser()) {
            guestWorkoutContentsRepository.getGuestWorkoutContents(getActiveProductOrM8())
        } else {
            // UNKNOWN content types are dropped before any category predicate runs, so no category
            // can contain them.
            val filteredByCategory = filterByCategory(
                workoutContentsRepository.getRawContent()
                    .filter { content -> content.contentType != ContentType.UNKNOWN },
                jrnyContentCategory
            )
            // The modality is read from pickerBarDataStore at call time; switching modality needs
            // a new getTabContent call to take effect.
            val filteredByModality = filterByModality(
                filteredByCategory,
                pickerBarDataStore.activeModality
            )
            filteredByModality
        }
    }

    /**
     * Only FAVORITES and LEARN receive the fully machine-filtered list. VIDEOS gets just the
     * lean-bike filter, while PROGRAMS, ETW, ENTERTAINMENT and JFY get the list as passed in.
     */
    private fun createTabConfiguration(
        category: JrnyContentCategory,
        contents: List<JrnyContentData>
    ): TabContentConfiguration {

        // Filters run in order: lean-bike videos, then SBC-only items when not wired, then product
        // compatibility. For example, wired to a machine whose productId.modality equals the
        // active modality, only items compatible with that productId remain. If the user picked a
        // different modality, the product filter is skipped.
        val filteredContent =
            filterByLeanBike(contents).let { filterOutSbcWhenByod(it) }.let {
                filterForProductWhenSbc(
                    it,
                    pickerBarDataStore.activeModality,
                    machineConnectionManager.connectedMachine?.productId
                )
            }

        // The size comparison is logged only in QA or development builds.
        if (buildUtils.isQAorDevelopmentBuild()) {
            Timber.v("filteredContent size pre: ${contents.size} post: ${filteredContent.size}")
        }

        // The when is used as an expression, so it must cover every JrnyContentCategory constant;
        // adding a constant fails to compile until a branch is added here.
        return when (category) {
            JrnyContentCategory.PROGRAMS -> createProgramsTabConfiguration(contents)
            JrnyContentCategory.VIDEOS -> {

                // WEIGHTS and WHOLE_BODY use the non-machine layout, which keeps only OFF_PRODUCT
                // items. Every other modality uses the sectioned video layout.
                if (pickerBarDataStore.activeModality == MipModality.WEIGHTS ||
                    pickerBarDataStore.activeModality == MipModality.WHOLE_BODY
                ) {
                    createNonMachineVideosTabConfiguration(filterByLeanBike(contents))
                } else {
                    createVideosTabConfiguration(filterByLeanBike(contents))
                }
            }
            // createFavoritesTabConfiguration applies the SBC and product filters again. It
            // re-reads the connection, so a connection change between the two passes affects only
            // the second.
            JrnyContentCategory.FAVORITES -> createFavoritesTabConfiguration(filteredContent)
            JrnyContentCategory.LEARN -> createVideosTabConfiguration(filteredContent)
            JrnyContentCategory.ETW -> createEtwTabContentConfiguration(contents)
            // This narrows a second time: getContent already kept isEntertainmentEtw items, and
            // here only those whose contentCategory is ENTERTAINMENT stay.
            JrnyContentCategory.ENTERTAINMENT -> createEtwTabContentConfiguration(
                contents.filter { content ->
                    content.contentCategory == ContentCategory.ENTERTAINMENT
                }
            )

            JrnyContentCategory.JFY -> createJFYTabContentConfiguration(contents)
            // NONE still runs getContent (filterByCategory keeps everything for NONE) but discards
            // the result.
            JrnyContentCategory.NONE -> {
                EmptyContent
            }
        }
    }

    /**
     * Each category maps to one predicate on the item; NONE and JFY keep every item.
     */
    private fun filterByCategory(
        contents: List<JrnyContentData>,
        jrnyContentCategory: JrnyContentCategory
    ): List<JrnyContentData> {
        return contents.filter { content ->
            when (jrnyContentCategory) {
                JrnyContentCategory.PROGRAMS -> content.isProgramWorkout()
                JrnyContentCategory.VIDEOS -> content.isVideosWorkout()
                JrnyContentCategory.FAVORITES -> content.isFavorited
                // LEARN also takes promo content, not only educational items.
                JrnyContentCategory.LEARN -> content.isEducational || content.isPromoContent
                JrnyContentCategory.ETW -> content.isEtw
                JrnyContentCategory.ENTERTAINMENT -> content.isEntertainmentEtw
                JrnyContentCategory.NONE -> true
                JrnyContentCategory.JFY -> true
            }
        }

    }

    /**
     * VIDEO_EDU_BIKE_LEAN items survive only when a machine is connected and its product is a lean
     * bike. With no machine, connectedMachine is null, the check is false and they are removed.
     */
    private fun filterByLeanBike(contents: List<JrnyContentData>): List<JrnyContentData> {
        return if (machineConnectionManager.connectedMachine?.productId?.isLeanBike() == true) {
            contents
        } else {
            contents.filter { content -> content.contentType != ContentType.VIDEO_EDU_BIKE_LEAN }
        }
    }

    /**
     * WHOLE_BODY depends on the remote weights flag and WEIGHTS on isDumbbellsContent. Any other
     * modality needs the item to list that modality and not be an off-product workout.
     */
    private fun filterByModality(
        contents: List<JrnyContentData>,
        mipModality: MipModality
    ): List<JrnyContentData> {
        return when (mipModality) {
            MipModality.WHOLE_BODY -> {
                contents.filter { content ->
                    content.isWholeBodyContent(isWeightsModalityEnabled()) }
            }

            MipModality.WEIGHTS -> {
                contents.filter { content ->
                    content.isDumbbellsContent()
                }
            }

            else -> contents.filter { content ->
                (content.supportedModalities.contains(mipModality) && !content.contentType.isOffProductWorkout())
            }

        }
    }

    /**
     * Filtering needs all three conditions: a wired connection, a known product, and that
     * product's modality equal to the active one. Otherwise the list is returned unchanged.
     */
    private fun filterForProductWhenSbc(
        contents: List<JrnyContentData>,
        modality: MipModality?,
        productId: ProductId?
    ): List<JrnyContentData> {
        return if (machineConnectionManager.isWiredConnection() && productId != null && productId.modality == modality) {
            contents.filter { content ->
                content.isCompatibleWithProduct(productId)
            }
        } else {
            contents
        }
    }

    /**
     * Items marked isSbcOnly are removed unless the machine connection is wired.
     */
    private fun filterOutSbcWhenByod(contents: List<JrnyContentData>): List<JrnyContentData> {
        return if (machineConnectionManager.isWiredConnection()) {
            contents
        } else {
            contents.filter { content ->
                !content.isSbcOnly
            }
        }
    }

    /**
     * Guests with no active product in the picker bar get the NLS_M8_CONSOLE catalogue.
     */
    private fun getActiveProductOrM8(): ProductId {
        return pickerBarDataStore.activeProductId ?: ProductId.NLS_M8_CONSOLE
    }

    /**
     * Each of the three filter calls reads jrnyContentDataFilter, so the provider is asked three
     * times. The lists come from the same input and are not checked for overlap here.
     */
    private fun createProgramsTabConfiguration(content: List<JrnyContentData>): TabContentConfiguration {
        val adaptiveContent = jrnyContentDataFilter.filterAdaptivePrograms(content)
        val standardContent = jrnyContentDataFilter.filterStandardPrograms(content)
        val thirdPartyContent = jrnyContentDataFilter.filterThirdPartyPrograms(content)
        return ProgramsTabContentConfiguration(
            context,
            pickerBarDataStore.activeModality,
            accessData,
            ifaStore,
            jrnyContentSorterFactory,
            adaptiveContent,
            standardContent,
            thirdPartyContent
        )
    }

    /**
     * An item can land in several sections: for example, an EDU video with difficulty EASY appears
     * in both beginnerPrograms and eduPrograms.
     */
    private fun createFavoritesTabConfiguration(content: List<JrnyContentData>): TabContentConfiguration {
        val filteredContent = filterOutSbcWhenByod(content).let {
            filterForProductWhenSbc(it,
                pickerBarDataStore.activeModality,
                machineConnectionManager.connectedMachine?.productId)
        }
            .also {
                if (buildUtils.isQAorDevelopmentBuild()) {
                    Timber.v("filteredContent favorite size pre: ${content.size} post: ${it.size}")
                }
            }
        return FavoriteTabContentConfiguration(
            context = context,
            jrnyContentSorterFactory = jrnyContentSorterFactory,
            beginnerPrograms = filteredContent.filterByLevel(WorkoutIntensityType.EASY),
            intermediatePrograms = filteredContent.filterByLevel(WorkoutIntensityType.RECOMMENDED),
            hardPrograms = filteredContent.filterByLevel(WorkoutIntensityType.HARD),
            eduPrograms = filteredContent.filter { content ->
                eduContentTypes.contains(
                    content.content.contentType
                )
            },
            featuresPrograms = filteredContent.filter { content -> content.isPromoContent },
            instructionPrograms = filteredContent.filter { content -> content.content.contentType == "INSTRUCTION" },
            programsPrograms = filteredContent.filter { content ->
                programsTabContentTypes.contains(
                    content.content.contentType
                )
            },
            etwPrograms = filteredContent.filter { content -> content.content.contentTypeEnum?.isEtwWorkout() ?: false },
            wholeBodyPrograms = content.filter { content ->
                content.contentCategory == ContentCategory.OFF_PRODUCT
            }
        )
    }

    /**
     * The first list holds VI-coached items. The second holds items with a region that are not
     * bundled, so an item meeting both conditions is in both.
     */
    private fun createEtwTabContentConfiguration(content: List<JrnyContentData>): TabContentConfiguration {
        return ETWTabContentConfiguration(
            context, jrnyContentSorterFactory,
            content.filter { contentData -> contentData.isViCoached },
            content.filter { contentData -> contentData.content.region != null && !contentData.isBundledContent },
        )
    }

    /**
     * Passes the list through unchanged; for JFY, filterByCategory keeps every item.
     */
    private fun createJFYTabContentConfiguration(content: List<JrnyContentData>): TabContentConfiguration {
        return JFYTabContentConfiguration(content)
    }

    /**
     * Only OFF_PRODUCT items are kept, whatever else getContent passed through for the modality.
     */
    private fun createNonMachineVideosTabConfiguration(content: List<JrnyContentData>): TabContentConfiguration {
        return NonMachineVideoTabContentConfiguration(
            context,
            pickerBarDataStore.activeModality,
            jrnyContentSorterFactory,
            content.filter { contentData -> contentData.contentCategory == ContentCategory.OFF_PRODUCT }
        )
    }


    /**
     * Adaptive items are split off into adaptiveVideos and excluded from the level, feature and
     * programs sections. Edu and instruction sections read the full list, so adaptive items can
     * still appear there. Getting-started instruction content goes to eduPrograms, and
     * instructionPrograms excludes it.
     */
    private fun createVideosTabConfiguration(
        content: List<JrnyContentData>
    ): TabContentConfiguration {
        val basicContent = content.filter { !it.content.adaptive }
        return VideoTabContentConfiguration(
            context = context,
            jrnyContentSorterFactory = jrnyContentSorterFactory,
            beginnerPrograms = basicContent.filterByLevel(WorkoutIntensityType.EASY),
            intermediatePrograms = basicContent.filterByLevel(WorkoutIntensityType.RECOMMENDED),
            hardPrograms = basicContent.filterByLevel(WorkoutIntensityType.HARD),
            eduPrograms = content.filter { program -> eduContentTypes.contains(program.content.contentType) || program.isGettingStartedInstructionContent },
            featuresPrograms = basicContent.filter { content -> content.isPromoContent },
            instructionPrograms = content.filter { content ->
                content.content.contentType == "INSTRUCTION"
                        && !content.isGettingStarted
            },
            programsPrograms = basicContent.filter { program -> programsTabContentTypes.contains(program.content.contentType) },
            adaptiveVideos = content.filter { it.content.adaptive }
        )
    }

    /**
     * Each access calls the Provider again rather than caching an instance.
     */
    private val machineConnectionManager: MachineConnectionWrapper
        get() = machineConnectionManagerProvider.get()

    private val jrnyContentSorterFactory: JrnyContentSorterFactory
        get() = jrnyContentSorterFactoryProvider.get()

    private val jrnyContentDataFilter: JrnyContentDataFilter
        get() = jrnyContentDataFilterProvider.get()

    private fun isGuestUser(): Boolean {
        return sessionStore.isGuestSession
    }

    /**
     * Read on every call, so a remote config change applies to the next whole-body filtering.
     */
    private fun isWeightsModalityEnabled(): Boolean {
        return firebaseConfigRepository.isWeightsModalityEnabled
    }

    companion object {
        /**
         * These are matched against the raw contentType string, not the ContentType enum, so
         * spelling and case must match exactly.
         */
        private val eduContentTypes = hashSetOf(
            "VIDEO_EDU_BIKE_LEAN",
            "VIDEO_EDU_BIKE",
            "VIDEO_EDU_UPRIGHT_BIKE",
            "VIDEO_EDU_RECUMBENT_BIKE",
            "VIDEO_EDU_TREAD",
            "VIDEO_EDU_MAX",
            "VIDEO_EDU_WEIGHTS",
            "VIDEO_EDU_ELLIPTICAL"
        )

        /**
         * Also matched by raw string; a content type missing from this set never appears in a
         * programsPrograms section.
         */
        private val programsTabContentTypes = hashSetOf(
            "CONSOLE_CANNED_MAX",
            "CONSOLE_MANUAL_MAX",
            "FITNESS_ASSESSMENT_MAX",
            "CONSOLE_CANNED_TREAD",
            "CONSOLE_MANUAL_TREAD",
            "CONSOLE_MANUAL_BIKE",
            "CONSOLE_CANNED_BIKE",
            "CONSOLE_CANNED_BIKE_NON_FLYWHEEL",
            "CONSOLE_CANNED_ELLIPTICAL",
            "CONSOLE_MANUAL_ELLIPTICAL",
            "FITNESS_ASSESSMENT_ELLIPTICAL",
            "FITNESS_ASSESSMENT_BIKE",
            "ADAPTIVE_BIKE",
            "ADAPTIVE_MAX",
            "THIRD_PARTY_APP_BIKE",
            "THIRD_PARTY_APP_TREAD",
            "THIRD_PARTY_APP_MAX",
            "VIDEO_TRAINER_WEIGHTS",
            "ADAPTIVE_TREAD",
            "ADAPTIVE_ELLIPTICAL"
        )

        /**
         * Elvis binds tighter than &&, so a null difficulty counts as no match. The comparison is
         * case-sensitive against the enum name: difficulty "EASY" matches EASY, "easy" does not.
         * Off-product and promo items are excluded from every level.
         */
        private fun List<JrnyContentData>.filterByLevel(level: WorkoutIntensityType): List<JrnyContentData> {
            return filter { content ->
                content.content.difficulty?.equals(
                    level.name
                ) ?: false && content.contentCategory != ContentCategory.OFF_PRODUCT
                        && !content.isPromoContent
            }
        }

        /**
         * An item counts as dumbbell content in three ways. It may list WEIGHTS without being an
         * off-product workout, be dumbbell off-product content, or be getting-started instruction.
         */
        private fun JrnyContentData.isDumbbellsContent(): Boolean {
            return (this.supportedModalities.contains(MipModality.WEIGHTS) && !this.contentType.isOffProductWorkout()) ||
                    this.isDumbBellsOffProduct || this.isGettingStartedInstructionContent
        }

        /**
         * Standard, adaptive, VI-coached and third-party items count only if not bundled and not
         * video workouts. Adaptive weights content counts regardless of those two checks.
         */
        private fun JrnyContentData.isProgramWorkout(): Boolean {
            return ((this.isStandard || this.isAdaptive || this.isViCoached || this.isThirdParty)
                    && !isBundledContent && !isVideoWorkout) || isAdaptiveWeights
        }

        /**
         * Video and off-product workouts qualify, except items that are both program workouts and
         * weights workouts; those stay out of VIDEOS.
         */
        private fun JrnyContentData.isVideosWorkout(): Boolean {
            return (this.isVideoWorkout || this.isOffProductWorkout)
                    && !(isProgramWorkout() && this.isWeightsWorkout)
        }

        /**
         * Instruction content compatible with HUMAN_BODY always qualifies. Off-product workouts
         * qualify unless they are dumbbell off-product content. With the weights flag off,
         * dumbbell off-product content also qualifies, since WEIGHTS is then not offered
         * separately.
         */
        private fun JrnyContentData.isWholeBodyContent(
            isWeightsModalityEnabled: Boolean,
        ) : Boolean {
            return (this.contentType == ContentType.INSTRUCTION && this.isCompatibleWithProduct(ProductId.HUMAN_BODY)) ||
                    (
                            this.contentType.isOffProductWorkout() &&
                                    (!this.isDumbBellsOffProduct || !isWeightsModalityEnabled)
                            )
        }
    }
}
