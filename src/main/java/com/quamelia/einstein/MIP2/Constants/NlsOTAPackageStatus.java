/*
 * Three results of checking an over-the-air package, declared without numeric codes.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsOTAPackageStatus {
    NLS_OTA_APPLY,
    NLS_OTA_MATCH,
    NLS_OTA_CRC_FAILED
}
