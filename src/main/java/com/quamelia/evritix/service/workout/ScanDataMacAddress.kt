/*
 * Function object that maps a ScanData to its macAddress field.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.einstein.MIP2.Scanner.ScanData

internal object ScanDataMacAddress: Function1<ScanData, String> {
    override fun invoke(scanData: ScanData): String = scanData.macAddress
}
