/*
 * Round-trips a burn rate through TachometerUtil's expert-dial mapping.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.enums.TachometerVersion
import org.junit.Assert.assertEquals
import org.junit.Test

/** The burn-rate dial and chart scale: a display position maps back to the burn rate it shows. */
class TachometerUtilTest {

    /** 50 sits halfway through the expert dial's 40-60 range, which starts at 2/3 and takes 1/6 of it. */
    @Test
    fun aPositionInTheSecondRangeGivesItsBurnRate() {
        val position = TachometerUtil.burnRateToRelativeTachDisplayValue(50f, TachometerVersion.EXPERT)
        // 2/3 + (50 − 40) / 20 × 1/6 = 2/3 + 1/12 = 0.75.
        assertEquals(0.75f, position, 0.001f)
        // Mapping 0.75 back gives 50 again, within 0.01.
        assertEquals(50f, TachometerUtil.displayValueToActualBurnrate(position, TachometerVersion.EXPERT), 0.01f)
    }
}
