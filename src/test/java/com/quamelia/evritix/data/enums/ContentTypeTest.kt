/*
 * Checks that the weights educational video content type is not counted as workout content.
 */
package com.quamelia.evritix.data.enums

import org.junit.Assert.assertFalse
import org.junit.Test

class ContentTypeTest {
    @Test
    fun weightsEducationalVideoIsNotAWorkout() {
        assertFalse(ContentType.VIDEO_EDU_WEIGHTS.isWorkoutContentType())
    }
}
