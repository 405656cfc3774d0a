/*
 * Carries one power, RPM, resistance and heart-rate sample as an MSG_POWER_TIME transport message.
 * Outgoing instances are built with the five-argument constructor and written into a buffer by
 * setObjectBytes. Received payloads are decoded by the byte-array constructor, which reads 24
 * bytes. That payload also holds a flag bitmask and two fields that the encoder does not write.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MaxSBCStreamNotification extends UcbMsg implements NlsTransport {

    MaxSBCStreamNotification(float powerValue, float rpmValue, int resValue, int hrValue, int baseSpeed) {

        power = powerValue;
        // The baseSpeed argument is stored in armpower and becomes the final uint16 field on
        // encode.
        armpower = baseSpeed;
        rpm = rpmValue;
        resistanceLevel = resValue;
        heartRate = hrValue;
    }



    @Override
    public byte getRawId() {
        return MessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize() {
        return 24;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_POWER_TIME;
    }


    @Override
    public void setObjectBytes(byte[] bytes, int i) {

        int remainingSize = i;

        // The leading four-byte flags word is always written as zero, so outgoing messages carry
        // no flags.
        remainingSize += BytesUtil.encodeAsUint32(bytes, 0, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, rpm, remainingSize);
        remainingSize += BytesUtil.encodeAsUint8(bytes, resistanceLevel, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, power, remainingSize);
        remainingSize += BytesUtil.encodeAsUint16(bytes, heartRate, remainingSize);
        BytesUtil.encodeAsUint16(bytes, armpower, remainingSize);
    }

    @Override
    public String toString() {
        return "M10StreamNotification{" +
                "flagsArray=" + flagsArray +
                ", power=" + power +
                ", rpm=" + rpm +
                ", resistanceLevel=" + resistanceLevel +
                ", targetResistanceLevel=" + targetResistanceLevel +
                ", heartRate=" + heartRate +
                ", armpower=" + armpower +
                ", rawArmpower=" + rawArmpower +
                '}';
    }

    /**
     * Filled only by the byte-array constructor, so it is null for instances built from values.
     */
    public List<NlsFlags> flagsArray;
    float power;
    float rpm;
    int resistanceLevel;
    int targetResistanceLevel;
    int heartRate;
    int armpower;
    int rawArmpower;

        MaxSBCStreamNotification(byte[] bytes) {
        try {
            flagsArray = new ArrayList<>();
            int flagInt = BytesUtil.decodeUint32(bytes, 0);
            // Each set bit x of the first word becomes NlsFlags.fromInt(x); for example 0b101
            // yields the flags for positions 0 and 2.
            for(int x = 0; x < 32; x++) {
                if(((int) (1 << x) & (flagInt))>0) {
                    NlsFlags nlsFlags = NlsFlags.fromInt(x);
                    flagsArray.add(nlsFlags);
                }
            }
            // Fixed offsets are flags 0-3, rpm 4-7, resistance 8, power 9-12, heart rate 13-14,
            // armpower 15-18, raw armpower 19-22 and target resistance 23, so the array must be at
            // least 24 bytes.
            rpm = BytesUtil.decodeUint32(bytes, 4);
            resistanceLevel = BytesUtil.decodeUint8(bytes, 8);
            power = BytesUtil.decodeFloat(bytes, 9);
            heartRate = BytesUtil.decodeUint16(bytes,13);
            armpower = BytesUtil.decodeUint32(bytes,15);
            rawArmpower = BytesUtil.decodeUint32(bytes,19);
            targetResistanceLevel =  BytesUtil.decodeUint8(bytes, 23);
        }catch(Exception e) {
            throw new RuntimeException(e.getMessage() +
                    "5.4.11stream bytes: " + Arrays.toString(bytes));
        }
    }



}
