/*
 * Each call cancels the job held in the given property and launches a replacement that waits
 * debounceTime, clears the property, then runs action.
 */
package com.quamelia.evritix.util

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.debounce(
    jobProperty: KMutableProperty0<Job?>,
    debounceTime: Long,
    action: () -> Unit
) {
    jobProperty.get()?.cancel()

    jobProperty.set(
        launch {
            delay(debounceTime)
            jobProperty.set(null)

            action()
        }
    )
}
