/*
 * Holds one live sample of power, cadence, resistance level and heart rate for the power-time
 * message. The four-value constructor builds an outgoing sample that setObjectBytes writes in a
 * fixed 15-byte layout. The byte-array constructor parses that layout and also expands the leading
 * 32-bit flags word into flagsArray, which stays null for samples built from values.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.List;

class M6M8StreamNotification implements NlsTransport {
    float power;
    float rpm;
    int resistanceLevel, heartRate;
    public List<NlsFlags> flagsArray;


    M6M8StreamNotification(
            float power,
            float rpm,
            int resistanceLevel,
            int heartRate) {
        this.power           = power;
        this.rpm             = rpm;
        this.resistanceLevel = resistanceLevel;
        this.heartRate       = heartRate;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize() {
        // 15 bytes: 4 for flags, 4 for rpm, 1 for resistance, 4 for power and 2 for heart rate, in
        // that order.
        return  15;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int dstPos) {
        // The flags word is always written as zero, so an encoded sample never carries the
        // contents of flagsArray.
        dstPos += BytesUtil.encodeAsUint32(bytes, 0 /*flags*/, dstPos);
        dstPos += BytesUtil.encodeFloat(bytes, rpm, dstPos);
        dstPos += BytesUtil.encodeAsUint8(bytes, resistanceLevel, dstPos);
        dstPos += BytesUtil.encodeFloat(bytes, power, dstPos);
        dstPos += BytesUtil.encodeAsUint16(bytes, heartRate, dstPos);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_POWER_TIME;
    }

    M6M8StreamNotification(byte[] bytes) {
        int position = 0;
        flagsArray = new ArrayList<>();

        int flags = BytesUtil.decodeUint32(bytes, position);
        int mask = 1;
        // Each set bit i adds NlsFlags.fromInt(i); for example, flags 0b101 adds the flags for
        // bits 0 and 2. Bit 31 is never collected, because its masked value is negative and fails
        // the greater-than-zero test.
        for (int i = 0; i < 32; i++) {
            if (((mask << i) & flags) > 0) {
                flagsArray.add(NlsFlags.fromInt(i));
            }
        }
        position += 4;
        rpm = BytesUtil.decodeFloat(bytes, position);
        position += 4;
        resistanceLevel = BytesUtil.decodeUint8(bytes, position);
        position += 1;
        power = BytesUtil.decodeFloat(bytes, position);
        position += 4;
        heartRate = BytesUtil.decodeUint16(bytes, position);
    }

}
