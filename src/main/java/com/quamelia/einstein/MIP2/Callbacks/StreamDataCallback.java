package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.StreamData;

/**
 * One listener type covers treadmill, elliptical and rower stream data, as set by the type
 * parameter.
 */
public interface StreamDataCallback<T extends StreamData> {
    /**
     * Called when new treadmill, elliptical, or rower data arrives
     *
     * @param streamData New stream data
     */
    void onStreamDataAvailable(T streamData);
}
