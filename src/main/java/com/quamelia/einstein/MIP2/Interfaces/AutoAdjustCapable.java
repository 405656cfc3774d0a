package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

import java.util.List;
import java.util.Set;

/**
 * Interface for machines that support AutoAdjust
 */
public interface AutoAdjustCapable<T extends ProgramConfig>
{
    /**
     * Enable/disable autoadjust
     * @param enable true to enable, false to disable
     */
    void enableAutoAdjust(boolean enable);

    /**
     * Get the auto adjust enable flag
     * @return returns true if enabled false otherwise
     */
    boolean isAutoAdjustEnabled();

    /**
     * Gets an ETW program config using the name key.
     *
     * @param key name string  used to retrieve the proper ETWProgramConfig
     */
    boolean getEtwProgramConfig(String key);

    /**
     * Sets this console's callback used for passing etw program config data
     */
    void setEtwProgramConfigCallback(EtwProgramConfigCallback<T> callback);

    /**
     * Get terrain Maps from the collection.
     *
     * @return Value The terrain map count.
     */
    int getTerrainMapCount();

    /**
     * Gets a collection of route UUID's which are associated with current
     * workout type.
     *
     * @return the route UUIDs
     */
    Set<String> getRouteUUIDs();

    /**
     * Gets the route name from the hash, correlated via its UUID.
     *
     * @param uuid string uuid used to correlate to the route name
     * @return the route name
     */
    String getRouteName(String uuid);

    /**
     * Gets the route indexes.
     *
     * @return the route indexes
     */
    List<Integer> getRouteIndexes();

    /**
     * updates time, call during streamdata
     * @param elapsedtime the elapsed time
     */
    void updateFrameTime(double elapsedtime);
}
