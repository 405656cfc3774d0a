/*
 * Adds terrain-map (ETW) routes to the base console. getEtwProgramConfig sends a GET for a known
 * route index. The replies return through handleTerrainMapMessage, where the assembler collects
 * them across payloads until the map is complete. The finished map is turned into a frame-based
 * program config and posted to the ETW callback. Route lookups are answered from TerrainMaps;
 * auto-adjust and frame time are delegated to the workout engine.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import android.content.Context;

import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgTerrainMap;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalFrame;
import com.quamelia.einstein.Console.MaxTrainer.Programs.TerrainMapsMax;
import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.Interfaces.AutoAdjustCapable;
import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMaps;
import com.quamelia.einstein.Util.TerrainMapAssembler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LegacyMaxSbcConsole extends BaseMaxSbcConsole<UcbSerialService> implements AutoAdjustCapable<MTProgramConfig> {

    protected EtwProgramConfigCallback<MTProgramConfig> etwConfigCallback;
    /**
     * Holds a partial map between payloads, so map pieces must arrive on this one instance until
     * isMapComplete is true.
     */
    private final TerrainMapAssembler assembler = new TerrainMapAssembler();

    public LegacyMaxSbcConsole(Context context, NlsProductID productId) {
        super(context, productId, UcbSerialService.class);
    }

    @Override
    public void enableAutoAdjust(boolean enable) {
        workoutEngine.enableEtwAutoAdjustment(enable);
    }

    @Override
    public boolean getEtwProgramConfig(String uniqueId) {
        boolean success = false;
        // An unknown id sends nothing and returns false; a known id sends a GET for that route's
        // index.
        if (TerrainMaps.containsKey(uniqueId)) {
            success = true;
            sendMessage(Purpose.GET, new UcbMsgTerrainMap(0, TerrainMaps.getIndex(uniqueId)));
        }
        return success;
    }

    @Override
    public NlsProductID getProductId() {
        return productId;
    }

    @Override
    public List<Integer> getRouteIndexes() {
        return TerrainMaps.getRouteIndexes();
    }

    @Override
    public String getRouteName(String uuid) {
        String routeName = TerrainMaps.getName(uuid);
        // An unknown id is reported and passed to the error callback, but the "Invalid ID" name is
        // still returned to the caller.
        if (routeName.equals("Invalid ID")) {
            String errorMessage = "ETW UUID invalid: " + uuid;
            reportError("JRNY", errorMessage);
            if (mErrorCallback != null) {
                mErrorCallback.onError(NlsErrorCondition.NLS_REQ_INVALID_UUID, errorMessage);
            }
        }
        return routeName;
    }

    @Override
    public Set<String> getRouteUUIDs() {
        return TerrainMaps.getUUIDs();
    }

    @Override
    public int getTerrainMapCount() {
        // The count is the size of the UUID set, so it matches getRouteUUIDs.
        return TerrainMaps.getUUIDs().size();
    }

    @Override
    protected UcbMsg handleTerrainMapMessage(UcbMessageIds nlsMessageId, byte[] objectBytes) {
        UcbMsg ucbMsg = null;
        // Without a callback, terrain messages are neither assembled nor error-checked, since null
        // is returned.
        if (etwConfigCallback != null) {
            UcbMsgTerrainMap ucbMsgTerrainMap = new UcbMsgTerrainMap(objectBytes);
            assembler.addMsg(ucbMsgTerrainMap);

            if (assembler.isMapComplete()) {

                // Convert UcbMsgTerrainMap to subintervals
                final ArrayList<MTSubInterval> subIntervals = new ArrayList<>();
                final ArrayList<UcbMsgTerrainMap.TerrainEntry> terrainEntries = assembler.build();
                // Stops one short of the end because each frame's end comes from the next entry.
                // With three entries, entry 0 runs to entry 1's frameNum and entry 1 runs to entry
                // 2's; entry 2 only supplies that end. One entry, or none, yields no subintervals.
                for (int i = 0; i < terrainEntries.size() - 1; i++) {
                    subIntervals.add(new MTSubIntervalFrame(
                            NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,
                            i,
                            TerrainMapsMax.getResistance(terrainEntries.get(i).angleOfIncline),
                            terrainEntries.get(i + 1).frameNum,
                            terrainEntries.get(i).roadType
                    ));
                }
                // Package up an MTProgramConfig from subintervals and pass it to the ETW config callback
                final MTProgramConfig mTotalProgramConfig =
                        new MTProgramConfig(
                                MTProgramId.NLS_ETW_FRAMES,
                                NlsProgramType.NLS_BK_GOAL_ETW_FRAMES,
                                true,
                                true,
                                subIntervals,
                                NlsOriginator.NLS_CONSOLE
                        );
                // Do callback
                callbackHandler.post(() -> etwConfigCallback.onProgramConfig(mTotalProgramConfig));

            }
            // The piece is returned for error checking whether or not the map is complete yet.
            ucbMsg = ucbMsgTerrainMap;
        }
        return ucbMsg;
    }

    @Override
    public boolean isAutoAdjustEnabled() {
        return workoutEngine.isEtwAutoAdjustmentEnabled();
    }

    @Override
    public void setEtwProgramConfigCallback(EtwProgramConfigCallback<MTProgramConfig> callback) {
        etwConfigCallback = callback;
    }

    @SuppressWarnings("SameParameterValue")
    protected void setFrameEmulation(boolean emulate) {
        workoutEngine.setFrameEmulation(emulate);
    }


    @Override
    public void updateFrameTime(double frameTime) {
        workoutEngine.updateFrameTime(frameTime);
    }


}
