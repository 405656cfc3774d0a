/*
 * Shared base for scanners: subclasses implement start and stop and read registered listeners
 * through listeners(), and the companion decodes connectable state from manufacturer data.
 */
package scanning

import com.evritix.fitnessmachinesdk.data.connection.ConnectableState
import org.lighthousegames.logging.KmLog
import org.lighthousegames.logging.logging

/**
 * Base of the per-transport scanners: keeps the listeners that results go to.
 */
abstract class BaseScanner(val simulator: Boolean) {
    private val listeners = mutableListOf<ScanListener>()
    private val log = logging(this::class.simpleName)

    /**
     * Returns a snapshot copy.
     */
    fun listeners(): List<ScanListener> = listeners.toList()

    /**
     * Duplicates are kept, and add on a list returns true.
     */
    fun addListener(listener: ScanListener): Boolean = listeners.add(listener)

    fun logger(): KmLog = log

    abstract fun startScan()

    abstract fun stopScan()

    companion object {
        /**
         * The connectable state in the low two bits of the last manufacturer data byte, as
         * einstein's NlsScanner reads FTMS consoles: 1 in a workout, 2 connected elsewhere, 3
         * available; no data is UNKNOWN.
         */
        fun from(manufacturerData: ByteArray?): ConnectableState =
            when (manufacturerData?.lastOrNull()?.toInt()?.and(0x03)) {
                // Null or empty data gives null here. Bytes are sign-extended first, yet the mask
                // keeps only two bits: 0xFD becomes -3, and -3 and 3 is 1, so the state is in
                // workout.
                null -> ConnectableState.UNKNOWN
                1 -> ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT
                2 -> ConnectableState.NLS_CON_NOT_READY_CONNECTED
                else -> ConnectableState.NLS_CON_READY
            }
    }
}
