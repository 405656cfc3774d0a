package com.quamelia.einstein.MIP2.TerrainMaps;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TerrainMap {

    @SerializedName("id")
    protected int mId;

    @SerializedName("data")
    protected List<TerrainEntry> mTerrainEntries;


    protected TerrainMap(int id, ArrayList<TerrainEntry> entries) {
        mId = id;
        mTerrainEntries = entries;


    }

    /**
     * Creates a terrain map from incoming JSON data.
     *
     * <p>
     *     Each map has a corresponding ID and a list of frames with their incline and road type. When creating
     *     a new TerrainMap object, the entries are sorted by frame number in ascending order.
     * </p>
     *
     * @param dataString the JSON data.
     */
    public static TerrainMap create(String dataString) throws TerrainMapException {
        Gson gson = new GsonBuilder().serializeNulls().create();

        try {
            // Gson fills the fields by their serialized names; an empty or blank string yields
            // null, which makes the following sort call throw and end up wrapped below.
            TerrainMap iMap = gson.fromJson(dataString, TerrainMap.class);
            // Sorting happens once at creation, so the list returned by getEntries and the indexes
            // used by getEntry follow ascending frame order.
            iMap.sortFrames();

            return iMap;

        } catch (Exception e) {
            // Every parse or sort failure, including null results and a missing "data" array,
            // surfaces as this checked exception carrying only the original message.
            throw new TerrainMapException(e.getMessage());
        }
    }

    public List<TerrainEntry> getEntries() {
        return mTerrainEntries;
    }
    /**
     * Returns the entry at a particular index along the frame range.
     *
     * @param index the index along frame range
     * @return the entry, or null if the index is out of range
     */
    public TerrainEntry getEntry(int index) {
        // Out-of-range indexes, including negatives, return null instead of throwing.
        if (index >= 0 && index < mTerrainEntries.size()) {
            return mTerrainEntries.get(index);
        }

        return null;
    }

    /**
     * Returns the ID of the terrain map.
     *
     * @return int
     */
    public int getId() {
        return mId;
    }

    /**
     * Returns the number of entries.
     *
     * @return the size of the entry list.
     */
    public int getSize() {
        return mTerrainEntries.size();
    }

    /**
     * Sorts all entries by frame number.
     *
     * @see TerrainEntry
     */
    protected void sortFrames() { Collections.sort(mTerrainEntries); }
}
