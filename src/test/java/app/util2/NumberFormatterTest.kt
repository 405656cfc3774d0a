package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatterTest {

    /** Whole values beyond the Int range keep their digits; fractions stay as they are. */
    @Test
    fun wholeValuesKeepAllTheirDigits() {
        assertEquals("3000000000", 3_000_000_000.0.niceStr())
        assertEquals("-3000000000", (-3_000_000_000.0).niceStr())
        assertEquals("3.5", 3.5.niceStr())
    }
}
