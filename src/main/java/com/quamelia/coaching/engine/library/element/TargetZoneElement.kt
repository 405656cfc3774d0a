package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.action.SetTargetZoneAction

/**
 * An element that sets a target zone.
 *
 * @param offset the time from the start of the lowest level segment containing this element when
 *               the offset of this element starts
 * @param duration the duration of this element (i.e. how long the target zone remains in effect)
 * @param zone the target zone
 */
internal class TargetZoneElement(
    offset: String = "",
    duration: String = "",
    private val zone: Int = 0
) : StaticActionElement(offset, duration) {
    /**
     * A new SetTargetZoneAction is built on every call, carrying the zone fixed at construction.
     */
    override val action: ExecutableAction
        get() = SetTargetZoneAction(zone)
}
