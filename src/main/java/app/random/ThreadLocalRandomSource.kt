/*
 * Implements PlatformBackedRandom by sending each call to the calling thread's ThreadLocalRandom,
 * so threads never contend over one shared generator.
 */
package app.random

import app.rng.PlatformBackedRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformBackedRandom() {
    /**
     * Ranges are half-open, with from inclusive and until exclusive, and ThreadLocalRandom throws
     * IllegalArgumentException unless from < until.
     */
    override fun nextIntRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongBound(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLongRange(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun implementedRandom(): Random = ThreadLocalRandom.current()
}
