/*
 * Maps a state name to its enum entry by exact, case-sensitive match, falling back to UNKNOWN.
 */
package connection

import com.evritix.fitnessmachinesdk.data.connection.ConnectableState

object ConnectableStateLookup {
    fun fromName(name: String): ConnectableState = ConnectableState.entries.filter { it.name  == name }.firstOrNull() ?: ConnectableState.UNKNOWN
}
