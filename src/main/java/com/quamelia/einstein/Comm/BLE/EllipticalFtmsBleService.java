/*
 * Adds the elliptical trainer data characteristic to the inherited streaming list unless it is
 * already there, without calling the parent's version.
 */
package com.quamelia.einstein.Comm.BLE;

/**
 *  Specific class for working with elliptical FTMS services
 */
public class EllipticalFtmsBleService extends NlsFtmsBleService {
    @Override
    protected void initStreamingCharacteristics() {
        final String ELLIPTICAL_TRAINER_DATA_CHAR_UUID = "00002ace-0000-1000-8000-00805f9b34fb";
        if (!mStreamingCharacteristics.contains(ELLIPTICAL_TRAINER_DATA_CHAR_UUID)) {
            mStreamingCharacteristics.add(ELLIPTICAL_TRAINER_DATA_CHAR_UUID);
        }
    }

}
