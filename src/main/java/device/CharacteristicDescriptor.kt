package device

import com.evritix.fitnessmachinesdk.data.communication.Component
import kotlinx.uuid.UUID

/**
 * Names the attribute a read, write or notification targets; the socket link uses none (null uuid).
 */
data class CharacteristicDescriptor(
    val component: Component = Component.UNKNOWN,
    val uuid: UUID? = null,
)
