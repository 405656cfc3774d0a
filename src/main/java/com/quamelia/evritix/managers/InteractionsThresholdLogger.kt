/*
 * Counts interactions passed to execute in a sliding time window and signals when there are too
 * many. Each call records a timestamp and drops the ones older than the window. When the count
 * reaches the limit, the list is emptied, excessiveInteractions is posted and a debug line is
 * logged. The limit and window come from stored config, or default to 100 per 60 seconds, and the
 * check runs only while the build's feature flag is on.
 */
package com.quamelia.evritix.managers

import androidx.lifecycle.LiveData
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.SingleLiveEvent
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import timber.log.Timber

class InteractionsThresholdLogger constructor(
	private val appConfigStorage: AppConfigStorage,
	private val buildUtils: BuildUtils
) : InteractionHandler {

	private val events: MutableList<Long> = LinkedList()
	private val _excessiveInteractions = SingleLiveEvent<Unit>()
	val excessiveInteractions: LiveData<Unit> = _excessiveInteractions

	private fun isEnabled(): Boolean {
		return buildUtils.buildFeatureCapabilities.supportsInteractionsThresholdLogger
	}

	/**
	 * Both settings are read on first use and then kept, so a later config change does not reach
	 * this instance.
	 */
	private val interactionsCount: Int by lazy {
		appConfigStorage.interactionsLoggerSettings?.interactionsCount ?: DEFAULT_COUNT
	}

	private val interactionsTimeMS: Long by lazy {
		val interactionsTimeSec = appConfigStorage.interactionsLoggerSettings?.interactionsTime
			?: DEFAULT_TIME_SEC
		TimeUnit.SECONDS.toMillis(interactionsTimeSec)
	}

	@Synchronized
	override fun execute(interaction: MachineConnectionWrapper.InteractionStateListener.Interaction) {

		if (!isEnabled()) return

		val currentTimeMillis = System.currentTimeMillis()
		val lastTime = currentTimeMillis - interactionsTimeMS
		events.add(currentTimeMillis)
		// A timestamp exactly at the cutoff is kept: with a 60 s window, one recorded exactly
		// 60000 ms ago still counts.
		events.removeIf { it < lastTime }
		if (events.size >= interactionsCount) {
			events.clear()
			_excessiveInteractions.postValue(Unit)
			sendLog()
		}
	}

	override fun handleAppState(state: InteractionHandler.AppInteractionsState) {
	}

	fun sendLog() {
		Timber.d(MESSAGE)
	}

	companion object {
		const val MESSAGE = "excessive_device_interactions"
		const val DEFAULT_COUNT = 100
		const val DEFAULT_TIME_SEC: Long = 60
	}
}
