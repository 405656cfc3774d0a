/*
 * Value type for a BLE manufacturer identified by an id and a name, with three fixed instances
 * built from the service pairs in ScanServicePairs. Both constructors are private, so only the
 * companion can create instances. Equality and hashing compare both id and name.
 */
package ble

import scan.ScanServicePairs

class BleManufacturer private constructor(private val id: Int, val name: String) {

	companion object {
		@JvmStatic
		val manufacturerC = BleManufacturer(ScanServicePairs.firstServicePair)
		@JvmStatic
		val manufacturerB = BleManufacturer(ScanServicePairs.secondServicePair)
        @JvmStatic
        val manufacturerA = BleManufacturer(ScanServicePairs.thirdServicePair)
	}

    private constructor(manufacturer: Pair<Int, String>): this(manufacturer.first, manufacturer.second)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is BleManufacturer) return false

		if (id != other.id) return false
		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		return result
	}

	override fun toString(): String {
		return "BleManufacturer(id=$id, name=$name)"
	}
}
