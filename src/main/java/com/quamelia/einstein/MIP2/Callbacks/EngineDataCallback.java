package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.EngineData;

/**
 * Implementations receive the concrete engine data subtype chosen by the type parameter.
 */
public interface EngineDataCallback<T extends EngineData> {
    /**
     * Called when new NLS or BLE engine data has arrived
     *
     * @param data New engine data
     */
    void onEngineData(T data);
}
