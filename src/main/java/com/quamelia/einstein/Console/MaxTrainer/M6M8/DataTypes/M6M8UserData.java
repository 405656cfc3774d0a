/*
 * Carries one user's index, unit system, weight and heart-rate scan flag as a set-user-data
 * message of fixed size. setObjectBytes writes those four values into a caller's buffer at a given
 * offset, and the byte-array constructor reads the same layout back. getRawId and getMessageId
 * both derive from MSG_SET_USER_DATA, so the id and the payload stay paired.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.DataTypes.UserData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public class M6M8UserData extends UserData implements NlsTransport, Serializable {
    public M6M8UserData(int index, NlsUnits units, float weight) {
        super(index, units, weight);
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_SET_USER_DATA);
    }

    @Override
    public int getSize() {
        // 7 bytes: 1 for the index, 1 for units, 4 for the float weight and 1 for the scan flag,
        // matching the four writes in setObjectBytes.
        return 7;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_SET_USER_DATA;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int dstPos) {
        dstPos += BytesUtil.encodeAsUint8(bytes, userIndex, dstPos);
        // Units go out as the enum ordinal in one byte; the decoder below reads 0 as imperial and
        // any other value as metric.
        dstPos += BytesUtil.encodeAsUint8(bytes, units.ordinal(), dstPos);
        dstPos += BytesUtil.encodeFloat(bytes, weight, dstPos);
        dstPos += BytesUtil.encodeAsUint8(bytes, enableBleHeartRateScan ? 1 : 0, dstPos);
    }

    /**
     * Reads fields in the same order setObjectBytes writes them, advancing position by each
     * field's width: 1, 1, then 4.
     */
    public M6M8UserData(byte[] bytes) {
        int position = 0;
        userIndex = BytesUtil.decodeUint8(bytes, position);
        position += 1;
        if (BytesUtil.decodeUint8(bytes, position) == 0) {
            units = NlsUnits.NLS_IMPERIAL;
        } else {
            units = NlsUnits.NLS_METRIC;
        }
        position += 1;
        weight = BytesUtil.decodeFloat(bytes, position);
        position += 4;
        // A 6-byte payload stops right after the weight, so the scan flag defaults to false
        // instead of reading past the end of the array.
        if (position >= bytes.length) {
            enableBleHeartRateScan = false;
        } else {
            enableBleHeartRateScan = BytesUtil.decodeUint8(bytes, position) != 0;
        }
    }

    @Override
    public String toString() {
        String retVal = "*** User Data ***\n";
        retVal += String.format("User Index: %d\n", userIndex);
        retVal += String.format("units: %s\n", units.name());
        retVal += String.format("weight: %f\n", weight);
        retVal += String.format("enable hr scan : %b\n", enableBleHeartRateScan);
        return retVal;
    }
}
