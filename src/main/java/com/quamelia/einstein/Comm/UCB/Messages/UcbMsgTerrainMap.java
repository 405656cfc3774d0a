/*
 * Carries terrain-map traffic both ways. A send message holds a command and a map index, written
 * as six bytes. A received packet has its header and its list of incline and road-type entries
 * decoded into public fields by the byte-array constructor. toString prints only REQUEST for a
 * request command, and otherwise prints the header values and each decoded entry.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class UcbMsgTerrainMap extends UcbMsg implements NlsTransport
{
    /**
     * These are the command values; this class tests only REQUEST_MAP, in toString.
     */
    public static final int REQUEST_MAP = 0;
    public static final int MAP_ATTACHED = 1;
    public static final int MAP_UNAVAILABLE = 2;

    public int seqId;
    public int packetNumber;
    public int totalPacketCount;
    public int command = 0;
    public int mapIndex = 0;
    public int entriesCount = 0;
    public HashMap<Integer, Integer> terrainMap = new HashMap<>();
    public ArrayList<TerrainEntry>   terrainEntryList = new ArrayList<>();

    /**
     * This field hides the inherited error; the receiving constructor sets the superclass field,
     * not this one.
     */
    int error = 0;


    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize()
    {
        // Six bytes: four for the command as uint32 and two for the map index as uint16, which is
        // exactly what setObjectBytes writes.
        return 6;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
        // The caller must give an array with room for six bytes from offset. command goes first,
        // then mapIndex, in the same order the receiving constructor reads them at bytes 3 and 7.
        offset += BytesUtil.encodeAsUint32(bytes, command, offset);
        offset += BytesUtil.encodeAsUint16(bytes, mapIndex, offset);

    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.TERRAIN_MAP;
    }

    @Override
    public String toString()
    {
        StringBuilder lines = new StringBuilder();

        if(command == REQUEST_MAP)
        {
            lines.append(String.format("REQUEST"));
            return lines.toString();
        }

        lines.append(String.format("seqId: %d", seqId));
        lines.append(System.lineSeparator());
        lines.append(String.format("packetNum: %d", packetNumber));
        lines.append(System.lineSeparator());
        lines.append(String.format("total packet count: %d", totalPacketCount));
        lines.append(System.lineSeparator());
        lines.append(String.format("command: %d", command));
        lines.append(System.lineSeparator());
        lines.append(String.format("mapIndex: %d", mapIndex));
        lines.append(System.lineSeparator());
        lines.append(String.format("entries: %d", entriesCount));
        lines.append(System.lineSeparator());
        lines.append(String.format("length of map: %d", terrainMap.size()));
        lines.append(System.lineSeparator());
        // Entries print with %f because frameNum is a double, so frame 120 shows as 120.000000.
        for(TerrainEntry entry : terrainEntryList) {
            lines.append(String.format("frame: %f  incline: %d roadType: %d",
                    entry.frameNum,
                    entry.angleOfIncline,
                    entry.roadType));
            lines.append(System.lineSeparator());
        }

        return lines.toString();
    }

    /**
     * One decoded entry: a frame number, a signed incline and a signed road type. As an inner
     * class, each instance is tied to an enclosing UcbMsgTerrainMap.
     */
    public class TerrainEntry{
        public double frameNum;
        public int angleOfIncline;
        public int roadType;

        public TerrainEntry(double frameNum, int angleOfIncline, int roadType){
            this.frameNum = frameNum;
            this.angleOfIncline = angleOfIncline;
            this.roadType = roadType;
        }
    }

    public UcbMsgTerrainMap()
    {
    }

    /**
     * Constructor for sending packets
     */
    public UcbMsgTerrainMap(int command, int mapIndex)
    {
        this.command = command;
        this.mapIndex = mapIndex;
    }

    /**
     * Constructor for receiving packets -- command 1
     * <payload> ::= <seqId> <packetNum> <pktTotal> <command> <map_index> <entry_cnt> <entries>
     * <seqId> ::= <uint8>
     * <command> ::= <uint32>
     * <map_index> ::= <uint16>
     * <entry_cnt> ::= <uint16>
     * <entries> ::= <entry_list>
     * <network_timing_entry> ::= <frame> <gradient> <type>
     * <frame> ::= <uint32>
     * <gradient> ::= <int8>
     * <type> ::= <int8>
     */
    public UcbMsgTerrainMap(byte[] payload)
    {
        try
        {
            this.seqId = BytesUtil.decodeUint8(payload, 0);
            this.packetNumber = BytesUtil.decodeUint8(payload, 1);
            this.totalPacketCount = BytesUtil.decodeUint8(payload, 2);
            this.command = (int) BytesUtil.decodeUint32(payload, 3);
            this.mapIndex = (int) BytesUtil.decodeUint16(payload, 3 + 4);
            this.entriesCount = (int) BytesUtil.decodeUint16(payload, 3 + 4 + 2);

            // The fixed header takes 1+1+1+4+2+2 = 11 bytes, so the first entry starts at byte 11.
            int first_list = 3 + 4 + 2 + 2;

            // Each entry takes six bytes (uint32 frame, int8 incline, int8 road type), so entry i
            // starts at 11 + 6i. With entriesCount 3, the payload needs 29 bytes.
            for (int i = 0; i < entriesCount; ++i)
            {
                int startFrameIndex = first_list;
                first_list += 4;
                int startIncline = first_list;
                first_list += 1;
                int startRoadType = first_list;
                first_list += 1;

                double frame = BytesUtil.decodeUint32(payload, startFrameIndex);
                // Incline and road type are read as signed bytes, so an all-ones byte gives -1
                // rather than 255.
                int angleOfIncline = BytesUtil.decodeInt8(payload, startIncline);
                int roadType = BytesUtil.decodeInt8(payload, startRoadType);

                terrainEntryList.add(new TerrainEntry(frame, angleOfIncline, roadType));
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            // Entries decoded before the failure stay in terrainEntryList. A short payload
            // therefore leaves a partial list, while entriesCount still shows the announced count.
            super.error = 2;
        }
    }
}
