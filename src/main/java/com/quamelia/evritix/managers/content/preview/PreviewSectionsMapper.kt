/*
 * Turns one piece of workout content into the display model for a single section of its preview
 * screen, chosen by the section value passed to map. Each section has its own private builder.
 * Several builders read live state from injected stores, such as the cardio targets state, the
 * active modality, the unit preference and remote config flags, so results follow that state at
 * the moment of the call. Chart sections share createChartData, which rounds the y-axis maximum up
 * to a multiple of ten and picks a label count for it. The subtitle and features sections both use
 * getTags, and the subtitle shows only the first sorted tag.
 */
package com.quamelia.evritix.managers.content.preview

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.BodyRegion
import com.quamelia.evritix.data.ExerciseType
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutActivity
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.effort.CardioTargetsState
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.model.preview.EffortItem
import com.quamelia.evritix.ui.model.preview.EffortState
import com.quamelia.evritix.ui.model.preview.FeatureTag
import com.quamelia.evritix.ui.model.preview.PlanItem
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.ui.model.preview.XType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.Target
import com.quamelia.evritix.viewmodel.preview.UIDifficulty
import timber.log.Timber
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no mutable state of its own; each call reads the injected dependencies afresh, so the same
 * content can map differently after targets load or the modality changes.
 */
class PreviewSectionsMapper(
	private val context: Context,
	private val accessManager: AccessManager,
	private val appConfigStorage: AppConfigStorage,
	private val pickerBarDataStore: PickerBarDataStore,
	private val cardioTargetsManager: CardioTargetsManager,
	private val sessionStore: SessionStore,
	private val firebaseConfigRepository: FirebaseConfigRepository,
	private val buildUtils: BuildUtils,
) {
	/**
	 * The when is exhaustive over PreviewSection, so a new section value needs a branch here.
	 * Difficulty is used only by the overview, effort and difficulty sections, and
	 * isEtwEntertainmentCard only by the entertainment section.
	 */
	fun map(
		section: PreviewSection,
		content: JrnyContentData,
		isEtwEntertainmentCard: Boolean,
		difficulty: Difficulty,
	): WorkoutPreviewDetail = when (section) {
		PreviewSection.TITLE -> getTitleDetails(content)
		PreviewSection.ENTERTAINMENT -> getEntertainmentAvailabilityDetails(isEtwEntertainmentCard, content)
		PreviewSection.DIVIDER -> WorkoutPreviewDetail.Divider(false)
		PreviewSection.DIVIDER_LINE -> WorkoutPreviewDetail.Divider(true)
		PreviewSection.TRAINER -> getTrainerDetails(content)
		PreviewSection.ETW -> getETWDetails(content)
		PreviewSection.OVERVIEW -> getOverviewDetails(content, difficulty)
		PreviewSection.EQUIPMENT -> getEquipmentDetails(content)
		PreviewSection.FEATURES -> getFeaturesDetails(content)
		PreviewSection.PLAN -> getPlanDetails(content)
		PreviewSection.EFFORT -> getEffortDetails(content, difficulty)
		PreviewSection.DIFFICULTY -> getDifficultyDetails(difficulty)
	}

	private fun getTitleDetails(content: JrnyContentData): WorkoutPreviewDetail {
		return WorkoutPreviewDetail.Title(
			isWatched = content.isWatched(),
			title = content.title.orEmpty(),
			subtitle = previewSubtitle(content),
			description = content.contentDescription.trim(),
		)
	}

	private fun getEntertainmentAvailabilityDetails(
		isEtwEntertainmentCard: Boolean,
		content: JrnyContentData,
	): WorkoutPreviewDetail {
		val hasAccess = accessManager.accessState.hasFullAccess || content.requiresMembership
		with(
			content.entertainmentOptions(
				hasFullAccess = hasAccess,
				supportsExternalVideo = buildUtils.buildFeatureCapabilities.supportsThirdPartyEntertainment,
			),
		) {
			// Educational content gets all three flags false. Radio and streaming also need
			// hasAccess, while ETW depends only on showEtw. The title switches to the "more
			// entertainment" string on an ETW entertainment card.
			return WorkoutPreviewDetail.EntertainmentAvailability(
				title = if (isEtwEntertainmentCard) R.string.preview_more_entertainment else R.string.preview_entertainment,
				isRadioAvailable = !content.isEducational && hasAccess && showMusic,
				isETWAvailable = !content.isEducational && showEtw,
				isStreamingAvailable = !content.isEducational && hasAccess && showExternalVideo,
			)
		}
	}

	private fun getETWDetails(content: JrnyContentData): WorkoutPreviewDetail {
		// A missing region or sub-region gives an empty string; sceneries and seasons are joined
		// with a comma and space, so an empty list also gives an empty string.
		return WorkoutPreviewDetail.ETW(
			region = content.content.region ?: "",
			country = content.subRegion ?: "",
			scenery = content.content.sceneries.joinToString(", "),
			season = content.content.seasons.joinToString(", "),
		)
	}

	private fun getEquipmentDetails(content: JrnyContentData): WorkoutPreviewDetail {
		return WorkoutPreviewDetail.Equipment(
			equipmentIcon = R.drawable.ic_preview_equipment_dumbbells,
			equipmentName = R.string.full_product_name_select_552,
		)
	}

	private fun getFeaturesDetails(content: JrnyContentData): WorkoutPreviewDetail {
		return WorkoutPreviewDetail.Features(list = getTags(content))
	}

	/**
	 * Chooses the chart by the target unit derived from the effort zones. Effort charts depend on
	 * the cardio targets state. Resistance and incline charts plot the zone values directly, with
	 * nulls plotted as 0. The distance variants put distance on the x axis, converted from miles
	 * when metric units are on; the others plot time in seconds.
	 */
	private fun getOverviewDetails(content: JrnyContentData, difficulty: Difficulty) =
		when (Target.determineTargetUnit(content.effortZones)) {
			Target.EFFORT -> getEffortOverview(content, difficulty)
			Target.RESISTANCE ->
				createChartData(
					line = content.effortZones.map {
						it.timeInSeconds.toDouble() to (it.resistance?.toDouble() ?: 0.0)
					},
					yLabel = R.string.preview_overview_resistance,
				)
			Target.RESISTANCE_DISTANCE ->
				if (sessionStore.isUsingMetricsUnits) {
					createChartData(
						line = content.effortZones.map {
							ConversionUtil.milesToKilometers(it.distanceInMiles?.toDouble() ?: 0.0) to (it.resistance?.toDouble() ?: 0.0)
						},
						yLabel = R.string.preview_overview_resistance,
						xType = XType.XDistance(R.string.preview_overview_km_zero),
					)
				} else {
					createChartData(
						line = content.effortZones.map {
							(it.distanceInMiles?.toDouble() ?: 0.0) to (it.resistance?.toDouble() ?: 0.0)
						},
						yLabel = R.string.preview_overview_resistance,
						xType = XType.XDistance(R.string.preview_overview_mi_zero),
					)
				}
			Target.INCLINE ->
				createChartData(
					line = content.effortZones.map {
						it.timeInSeconds.toDouble() to (it.incline?.toDouble() ?: 0.0)
					},
					yLabel = R.string.preview_overview_incline,
				)
			Target.INCLINE_DISTANCE ->
				if (sessionStore.isUsingMetricsUnits) {
					createChartData(
						line = content.effortZones.map {
							ConversionUtil.milesToKilometers(it.distanceInMiles?.toDouble() ?: 0.0) to (it.incline?.toDouble() ?: 0.0)
						},
						yLabel = R.string.preview_overview_incline,
						xType = XType.XDistance(R.string.preview_overview_km_zero),
					)
				} else {
					createChartData(
						line = content.effortZones.map {
							(it.distanceInMiles?.toDouble() ?: 0.0) to (it.incline?.toDouble() ?: 0.0)
						},
						yLabel = R.string.preview_overview_incline,
						xType = XType.XDistance(R.string.preview_overview_mi_zero),
					)
				}
		}

	/**
	 * While loading, a blank chart without an error is shown; NoData shows a blank chart with an
	 * error; only loaded targets produce a real chart.
	 */
	private fun getEffortOverview(
		content: JrnyContentData,
		difficulty: Difficulty,
	): WorkoutPreviewDetail {
		return when (val state = cardioTargetsManager.targetsStateData) {
			CardioTargetsState.Loading -> WorkoutPreviewDetail.OverviewBlank(showError = false)
			CardioTargetsState.NoData -> WorkoutPreviewDetail.OverviewBlank(showError = true)
			is CardioTargetsState.Targets -> getOverviewWithTargets(content, state, difficulty)
		}
	}

	private fun getOverviewWithTargets(
		content: JrnyContentData,
		targetsState: CardioTargetsState.Targets,
		difficulty: Difficulty,
	): WorkoutPreviewDetail {
		// The y-axis maximum comes from the HARD burn-rate targets whatever difficulty is
		// selected, so the scale stays the same when the difficulty changes; it is 0.0 if the HARD
		// list is empty.
		var maxValue = targetsState.getBurnRateTargets(Difficulty.HARD).maxOrNull() ?: 0.0
		val effortZones = content.effortZones

		// Add the line/vertex points
		val line: List<Pair<Double, Double>>
		val fill: List<Pair<Double, Double>>
		if (effortZones.isNotEmpty()) {
			line = effortZones.map {
				val time = it.timeInSeconds.toDouble()
				// Effort level 1 to 5 becomes index 0 to 4 into the burn-rate list for the
				// selected difficulty; a null or out-of-range effort gives 0.0 for that point.
				val effort = targetsState.getBurnRateTargets(difficulty).getOrNull(it.effort.toEffortIndex()) ?: 0.0
				time to effort
			}

			// Points for the fill, taken from the recommended difficulty
			fill = effortZones.map {
				val time = it.timeInSeconds.toDouble()
				val effort = targetsState.getBurnRateTargets(Difficulty.RECOMMENDED).getOrNull(it.effort.toEffortIndex()) ?: 0.0
				time to effort
			}
		} else {
			// draw a straight line in this case
			Timber.d("content ${content.title} has no effort zones, drawing straight line")
			// Both points sit at (10, 1) and the maximum is forced to 1.0; roundTo10 lifts that to
			// 10, which LABELS_COUNT maps to 3 labels.
			line = listOf(10.0 to 1.0, 10.0 to 1.0)
			fill = line
			maxValue = 1.0
		}

		return createChartData(
			maxValue =  maxValue,
			line = line,
			fill = fill,
			yLabel = R.string.cal_min,
		)
	}


	/**
	 * The outer state is NO_DATA whenever the active modality is not a treadmill. On a treadmill
	 * it follows the targets state: DATA for loaded targets, ERROR for NoData and LOADING while
	 * loading.
	 */
	private fun getEffortDetails(content: JrnyContentData, difficulty: Difficulty): WorkoutPreviewDetail {
		val targetsState = cardioTargetsManager.targetsStateData
		val isTreadmill = pickerBarDataStore.activeModality == MipModality.TREADMILL
		val outerState = when {
			!isTreadmill -> EffortState.NO_DATA
			targetsState is CardioTargetsState.Targets -> EffortState.DATA
			else -> when (targetsState) {
				CardioTargetsState.NoData -> EffortState.ERROR
				CardioTargetsState.Loading -> EffortState.LOADING
				else -> EffortState.NO_DATA
			}
		}

		// Only zones whose effort truncates to 1 through 5 are kept, matching the five
		// EFFORT_LABELS. Groups are sorted by effort, and each duration is the sum of the group's
		// seconds. Grouping uses the raw float, so efforts 2.0 and 2.5 become separate items that
		// share one label.
		return WorkoutPreviewDetail.Effort(
			state = outerState,
			efforts = content.effortZones
				.filter { it.effort.toEffortIndex() in EFFORT_LABELS.indices }
				.groupBy { it.effort ?: 0f }
				.toSortedMap()
				.map {
					val index = it.key.toEffortIndex()
					// Speed comes only from treadmill targets for the selected difficulty, at the
					// same index as the label; it stays null otherwise or when the index is past
					// the speed list.
					var speed = if (isTreadmill && targetsState is CardioTargetsState.Targets) {
						targetsState.getSpeedTargetsInMph(difficulty).getOrNull(index)
					} else {
						null
					}
					// Targets are in mph, so metric users get the converted value, and speedLabel
					// follows the same unit setting.
					if (speed != null && sessionStore.isUsingMetricsUnits) {
						speed = ConversionUtil.milesToKilometers(speed)
					}
					// isLoading is true only while targets load on a treadmill, matching the
					// LOADING outer state.
					EffortItem(
						label = EFFORT_LABELS[index],
						duration = it.value.sumOf { it.timeInSeconds },
						speed = speed,
						speedLabel = if (sessionStore.isUsingMetricsUnits) R.string.preview_effort_kph else R.string.preview_effort_mph,
						isLoading = targetsState == CardioTargetsState.Loading && isTreadmill,
					)
				},
		)
	}

	/**
	 * Lists every Difficulty value ordered by its index and marks only the one equal to selected.
	 */
	private fun getDifficultyDetails(selected: Difficulty): WorkoutPreviewDetail {
		return WorkoutPreviewDetail.Difficulty(
			data = Difficulty.values()
				.sortedBy { it.index }
				.map {
					UIDifficulty(
						value = it,
						isSelected = (it == selected),
					)
				},
		)
	}

	/**
	 * Builds the plan in order: the first warmup interval, then one item per circuit, then the
	 * first cooldown interval. Any further warmup or cooldown intervals are left out, because the
	 * circuit step filters both types away.
	 */
	private fun getPlanDetails(content: JrnyContentData): WorkoutPreviewDetail {
		val regions = HashSet<BodyRegion>()
		val itemList = ArrayList<PlanItem>()

		// Regions from every interval, warmup and cooldown included, go into a set so each appears
		// once; they are sorted by order at the end.
		content.content.exerciseIntervals?.forEach {
			regions.addAll(it.exerciseDefinition?.bodyEngagements?.mapNotNull { interval -> interval.bodyRegion } ?: emptyList())
		}

		val intervals = content.content.exerciseIntervals ?: emptyList()
		intervals.firstOrNull { it.exerciseDefinition?.type == ExerciseType.WARMUP }
			?.run {
				itemList.add(
					PlanItem(
						duration = this.timeInSeconds ?: 0,
						title = this.exerciseDefinition?.name ?: "",
						elements = listOf(),
						rounds = 0,
					),
				)
			}

		// groupBy keeps circuits in order of first appearance. Intervals with no definition have a
		// null type and so stay in. A null circuit forms one group with the plain circuit title
		// and null rounds; keyed circuits count distinct non-null rounds, so rounds 1, 2, 2 and 3
		// give 3.
		intervals
			.filter { it.exerciseDefinition?.type !in listOf(ExerciseType.COOLDOWN, ExerciseType.WARMUP) }
			.groupBy { it.circuit }
			.forEach {
				itemList.add(
					PlanItem(
						duration = it.value.sumOf { interval -> interval.timeInSeconds ?: 0 },
						title = if (it.key == null) context.getString(R.string.plan_circuit) else context.getString(R.string.plan_circuit_, it.key),
						rounds = if (it.key == null) null else it.value.mapNotNull { interval -> interval.round }.toSet().size,
						elements =
						ArrayList<String>().apply {
							// Names are added in order of first appearance, skipping recovery
							// intervals and repeats; a missing definition adds an empty name once.
							it.value.forEach { interval ->
								val name = interval.exerciseDefinition?.name ?: ""
								val isRecover = interval.exerciseDefinition?.type == ExerciseType.RECOVER
								if (!isRecover && !contains(name)) {
									add(name)
								}
							}
						},
					),
				)
			}

		intervals.firstOrNull { it.exerciseDefinition?.type == ExerciseType.COOLDOWN }
			?.run {
				itemList.add(
					PlanItem(
						duration = this.timeInSeconds ?: 0,
						title = this.exerciseDefinition?.name ?: "",
						elements = listOf(),
						rounds = 0,
					),
				)
			}

		return WorkoutPreviewDetail.Plan(
			muscleGroups = content.primaryMuscleGroupList,
			tags = regions.toList().sortedBy { it.order },
			items = itemList,
		)
	}

	/**
	 * The icon URL is the first configured trainer thumbnail whose key equals the trainer name;
	 * with no match or no config it is an empty string.
	 */
	private fun getTrainerDetails(content: JrnyContentData): WorkoutPreviewDetail {
		val name = content.content.trainerName ?: ""
		return WorkoutPreviewDetail.Trainer(
			trainerName = name,
			trainerIcon = appConfigStorage.filtersThumbnails?.trainers?.firstOrNull { it.key == name }?.url ?: "",
		)
	}

	/**
	 * Tags come back sorted by their order, which also decides the one feature previewSubtitle may
	 * show.
	 */
	private fun getTags(content: JrnyContentData): List<FeatureTag> {
		val tags = mutableListOf<FeatureTag>()
		// Motion tracking needs both the content flag and the remote config switch.
		if (content.hasFormCoaching && firebaseConfigRepository.showStrengthMotionTracking) {
			tags.add(FeatureTag.MotionTracking)
		}

		if (content.hasAutoAdjustOption) {
			val isTreadmill = pickerBarDataStore.activeModality == MipModality.TREADMILL
			// isBYOD is true for a treadmill on a build whose connection type is not USB.
			val isBYOD = isTreadmill && !buildUtils.isUsbConnectionTypeBuild

			// The first matching branch wins: no tag when auto adjust is unsupported, then the
			// isBYOD treadmill pair, then the other treadmill pair, then the non-treadmill pair,
			// each split by ETW. For example, a treadmill on a USB build with ETW content yields
			// AutoAdjustSbcTreadmillETW.
			val item =
				if (!pickerBarDataStore.supportsAutoAdjust()) {
					null
				} else if (isBYOD && content.isEtw) {
					FeatureTag.AutoAdjustByodTreadmillETW
				} else if (isBYOD) {
					FeatureTag.AutoAdjustByodTreadmillNonETW
				} else if (isTreadmill && content.isEtw) {
					FeatureTag.AutoAdjustSbcTreadmillETW
				} else if (isTreadmill) {
					FeatureTag.AutoAdjustSbcTreadmillNonETW
				} else if (content.isEtw) {
					FeatureTag.AutoAdjustNotTreadmillETW
				} else {
					FeatureTag.AutoAdjustNotTreadmillNonETW
				}

			item?.let(tags::add)
		}

		content.workoutStyle?.let { tags.add(FeatureTag.Style(it)) }
		// Only the first WorkoutActivity whose types contain the content type is added, so at most
		// one activity tag appears.
		WorkoutActivity.values().find { content.contentType in it.types }?.let { tags.add(FeatureTag.Activity(it)) }
		if (content.isAdaptive) tags.add(FeatureTag.Adaptive)
		// Either flag adds the same single VirtualCoach tag.
		if (content.isViCoached || content.isIfa) tags.add(FeatureTag.VirtualCoach)
		if (content.hasLeaning) tags.add(FeatureTag.LeanCoach)

		return tags.sortedBy { it.order }
	}

	/**
	 * The first rule that applies wins: third-party content gets a fixed string, promo content an
	 * empty string, and a non-empty subtitle is used as is.
	 */
	private fun previewSubtitle(displayContent: JrnyContentData): String {
		val string = when {
			displayContent.isThirdParty -> context.getString(R.string.make_sure_your_app)
			displayContent.isPromoContent -> ""
			(displayContent.content.subtitle?.length ?: 0) > 0 -> displayContent.content.subtitle!!
			else -> {
				// Otherwise the subtitle joins duration, circuit count and one feature with the
				// spacer string, after dropping empty parts, and uppercases the result in the
				// default locale.
				val spacer = context.getString(R.string.preview_title_spacer)
				val details: List<String> = displayContent.run {
					val duration = getDurationData(sessionStore.isUsingMetricsUnits).getFullString(context)
					val numCircuits = getCircuitNumber(this)
					val circuit = numCircuits?.let {
						context.resources.getQuantityString(R.plurals.tag_circuit_, it, it)
					}
					val features = getTags(this).firstOrNull()?.title?.let(context::getString)
					listOfNotNull(
						duration,
						circuit,
						// Only display features if no circuit was found
						if (circuit == null) features else null,
					)
				}
				details.filter(String::isNotEmpty).joinToString(spacer).uppercase(Locale.getDefault())
			}
		}

		return string
	}

	// will return null if could not be automatically found
	private fun getCircuitNumber(content: JrnyContentData): Int? {
		// Takes the largest circuit key that parses as an integer, so keys 1, 2 and 3 give 3 and
		// non-numeric keys are ignored; null when there are no intervals or none parse.
		return content.content.exerciseIntervals?.mapNotNull { it.circuit?.toIntOrNull() }?.maxOrNull()
	}

	/**
	 * Without maxValue the maximum is the largest y in line, so line must not be empty then. With
	 * no fill, the line is reused as the recommended series.
	 */
	private fun createChartData(
		maxValue: Double? = null,
		line: List<Pair<Double, Double>>,
		fill: List<Pair<Double, Double>>? = null,
		yLabel: Int,
		xType: XType = XType.XTime,
	): WorkoutPreviewDetail.Overview {
		val targetBurnRate = maxValue ?: line.maxOf { it.second }
		// For a peak of 23.4, roundTo10 gives 30, which maps to 4 labels; a peak of 70 is not in
		// the map, so it gets DEFAULT_LABELS_COUNT.
		val max = targetBurnRate.roundTo10()
		val yCount = LABELS_COUNT[max] ?: DEFAULT_LABELS_COUNT

		val recommendedList = fill ?: line
		return WorkoutPreviewDetail.Overview(line, recommendedList, max.toFloat(), yCount, yLabel, xType)
	}

	companion object {
		const val Y_STEP = 10
		/**
		 * Keys are the rounded y-axis maximum; values are how many y labels to draw for it.
		 */
		private val LABELS_COUNT = mapOf(
			Y_STEP to 3,
			20 to 3,
			30 to 4,
			40 to 3,
			50 to 3,
			60 to 4,
		)
		private const val DEFAULT_LABELS_COUNT = 4

		/**
		 * Indexed by effort level minus one, so effort 1 maps to the very low label and 5 to very
		 * high.
		 */
		private val EFFORT_LABELS = listOf(
			R.string.effort_very_low,
			R.string.effort_low,
			R.string.effort_medium,
			R.string.effort_high,
			R.string.effort_very_high,
		)

		/**
		 * Truncates the effort and subtracts one; null becomes -1, which getEffortDetails filters
		 * out and getOrNull lookups turn into null.
		 */
		private fun Float?.toEffortIndex() = (this?.toInt() ?: 0) - 1
		/**
		 * Rounds up to a multiple of ten: 23.4 rounds to 20, which is below 23.4, so 30 is
		 * returned; 25.0 rounds straight to 30; 40.0 stays 40.
		 */
		private fun Double.roundTo10(): Int {
			val roundedToNearest = (this / 10).roundToInt() * 10
			return if (roundedToNearest < this) {
				roundedToNearest + 10
			} else {
				roundedToNearest
			}
		}

		/**
		 * If the content is marked as watched. Ignores third-party content.
		 */
		private fun JrnyContentData.isWatched(): Boolean {
			// if the program is marked as "complete"
			return isComplete &&
				// and it's not a third party
				!this.isThirdParty
		}
	}
}
