/*
 * Maps a name to the CommType constant with exactly that name, or to CommType.UNKNOWN when none
 * matches, through one shared instance.
 */
package app.machine2

import com.evritix.fitnessmachinesdk.data.communication.CommType

class CommTypeResolver private constructor() {
    companion object {
        val instance : CommTypeResolver = CommTypeResolver()
    }
    fun resolve(name: String) : CommType = CommType.values().filter { it.name == name }.firstOrNull() ?: CommType.UNKNOWN
}
