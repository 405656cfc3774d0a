package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.SystemData;

/**
 * The boolean result tells the sender whether an interactive session saw the data.
 */
public interface SystemDataAvailable {
    /**
     * Called when system data has been received
     *
     * @param systemData Current NLS system data
     * @return Whether the data was seen from an interactive session perspective
     */
    boolean onSystemDataAvailable(SystemData systemData);
}
