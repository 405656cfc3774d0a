package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.element.SegmentElement

/**
 * Parsing uses only getSegmentNames, to decide whether a token is an allowed segment name.
 */
interface SegmentProvider
{
    /**
     * @return a list of allowable segment names
     */
    fun getSegmentNames(): List<String>

    /**
     * Returns the [SegmentElement] related to the segment name or null if there is no segment.
     */
    fun getSegment( name: String ): SegmentElement?
}
