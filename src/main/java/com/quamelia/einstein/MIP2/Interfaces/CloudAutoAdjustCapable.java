package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines interface for machines connected to the cloud.
 */
public interface CloudAutoAdjustCapable<T extends ProgramConfig>  {

    /**
     * Enables the console's autoadjust feature.
     * @param enable true to enable, false to disable
     */
    void enableAutoAdjust(boolean enable);

    /**
     * Get the auto adjust flag enabled state.
     * @return true if enabled, false otherwise
     */
    boolean isAutoAdjustEnabled();

    /**
     * Sets the console's callback method for ETW Program configurations.
     * @param callback called to return updated ETW program configuration
     */
    void setEtwProgramConfigCallback(EtwProgramConfigCallback<ProgramConfig> callback);

    /**
     * Get terrain Maps from the collection.
     *
     * @return Value The terrain map count.
     */
    int getTerrainMapCount();

    /**
     * Sets the terrain map.
     *
     * @param tm TerrainMap instance.
     */
    void setTerrainMap(TerrainMap tm);

    /**
     * Selects an ETW program configuration by its numeric ID.
     */
    void setETWProgramConfig(int id);

    /**
     * Sets a list of terrain map collections.
     *
     * @param maps the new route maps
     */
    void setTerrainMaps(ArrayList<TerrainMap> maps);

    /**
     * Gets the route IDs.
     *
     * @return the route IDs
     */
    List<Integer> getRouteIDs();

    /**
     * updates time, call during streamdata
     * @param elapsedtime the elapsed time
     */
    void updateFrameTime(double elapsedtime);

}
