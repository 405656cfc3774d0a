/*
 * Exposes three BLE service ids with their display names as pairs, computed once when the object
 * is first used.
 */
package scan

import com.evritix.fitnessmachinesdk.data.scan.ble.BleServiceId

object ScanServicePairs {
    /**
     * The id is resolved again through fromId, so the pair holds whatever entry fromId returns for
     * it.
     */
    private fun lookupPair(id: Int): Pair<Int, String> {
        val serviceId = BleServiceId.fromId(id)
        return Pair(serviceId.id, serviceId.displayName)
    }

    val firstServicePair: Pair<Int, String> = lookupPair(BleServiceId.first.id)
    val secondServicePair: Pair<Int, String> = lookupPair(BleServiceId.second.id)
    val thirdServicePair: Pair<Int, String> = lookupPair(BleServiceId.third.id)
}
