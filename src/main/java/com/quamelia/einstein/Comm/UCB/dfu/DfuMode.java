/*
 * Three DFU states; the delegate starts in DFU_MODE_OFF and applies each change.
 */
package com.quamelia.einstein.Comm.UCB.dfu;

public enum DfuMode {
    DFU_MODE_OFF,
    DFU_MODE_PRELIM,
    DFU_MODE_ON
}
