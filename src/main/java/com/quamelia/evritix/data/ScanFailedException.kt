/*
 * Carries a BleScanFailedReason; no message is passed, so message stays null.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.BleScanFailedReason

class ScanFailedException(val reason: BleScanFailedReason) : Exception()
