/*
 * Holds scan filter settings; Builder changes one private FilterConfig through chained setters,
 * and build returns that same instance, so builder calls made after build still change it.
 */
package com.evritix.fitnessmachinesdk.api.discovery

import com.evritix.fitnessmachinesdk.api.communication.CommType
import kotlinx.uuid.UUID

open class FilterConfig {
    val label: String? = null
    var commType: CommType = CommType.UNKNOWN
    var manufacturers: List<String> = emptyList()
    var services: List<UUID>? = null

    class Builder {
        private val config = FilterConfig()
        /**
         * apply sets the field on config, then run returns the Builder so calls can chain.
         */
        fun commType(commType: CommType) = config.apply { this.commType = commType }.run { this@Builder }
        fun manufacturers(manufacturers: List<String>) = config.apply { this.manufacturers = manufacturers }.run { this@Builder }
        fun services(services: List<UUID>) = config.apply { this.services = services }.run { this@Builder }
        fun build() = config
    }
}
