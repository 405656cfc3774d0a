/*
 * Single-method listener that hands its implementer a PIC.DataRecord object.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Comm.BLE.PIC;

public interface DataRecordAvailableCallback {
    void onDataRecordAvailable(PIC.DataRecord dataRecord);
}
