/*
 * Collects up to four terrain-map packets that share one sequence id and joins their entry lists.
 * addMsg() restarts collection whenever a new seqId arrives. isMapComplete() compares the last
 * stored packet number with the first packet's total count, and build() merges entries in arrival
 * order.
 */
package com.quamelia.einstein.Util;

import android.util.Log;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgTerrainMap;

import java.util.ArrayList;

public class TerrainMapAssembler
{
    int mCurrentSeqId = INIT;
    int writeIndex = 0;
    UcbMsgTerrainMap[] mapArray = new UcbMsgTerrainMap[ARRAY_SIZE];
    final static int INIT = -1;
    final static int ARRAY_SIZE = 4;
    final static String TAG = "TerrainMapAssembler";

    public void addMsg(UcbMsgTerrainMap msg)
    {
        // A different seqId, including the first message after INIT, discards any partial map.
        if(mCurrentSeqId != msg.seqId)
        {
            clear();
            mCurrentSeqId = msg.seqId;
        }
        // Packets beyond the fourth for one seqId are logged and dropped.
        if(writeIndex >= ARRAY_SIZE)
        {
            Log.d(TAG, "map array full, packet dropped");
            return;
        }
        mapArray[writeIndex++] = msg;
    }

    public ArrayList<UcbMsgTerrainMap.TerrainEntry> build()
    {
        ArrayList<UcbMsgTerrainMap.TerrainEntry> list = new ArrayList<>();
        for(UcbMsgTerrainMap msg: mapArray)
        {
            // Slots fill from index 0, so the first null marks the end of the stored packets.
            if(msg == null)
                break;
            list.addAll(msg.terrainEntryList);
        }
        return list;
    }

    public void clear()
    {
        mCurrentSeqId = INIT;
        writeIndex = 0;
        for(int i = 0; i < ARRAY_SIZE; i++)
        {
            mapArray[i] = null;
        }
    }

    public boolean isMapComplete()
    {
        boolean returnVal = false;
        if(mapArray[0] == null)
        {
            Log.d(TAG, "array empty");
            return false;
        }

        int seqId = mapArray[0].seqId;
        int totalCount = mapArray[0].totalPacketCount;
        // Packet numbers count from zero, so with totalCount 3 a last packetNumber of 2 counts as
        // complete.
        int lastPacketNum = mapArray[writeIndex-1].packetNumber;
        Log.d(TAG, String.format("total count: %d last packet num: %d", totalCount, lastPacketNum + 1));

        if(totalCount == lastPacketNum + 1)
        {
            returnVal = true;
        }
        return  returnVal;
    }
}
