/*
 * Holds one user's profile for a console and converts it from a received message. The profile is
 * the inherited index, units, weight and heart-rate-scan flag, plus age, volume, brightness, last
 * program, a six-entry BLE MAC and a name. It can be built empty, from explicit values, as a copy,
 * or decoded from a byte buffer. The decode constructor reads a fixed layout in order, so its
 * field order must match the sender's.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Implements the transport interface so it reports the USER_DATA message id, both as the enum and
 * as its raw byte.
 */
public class UserData extends com.quamelia.einstein.MIP2.DataTypes.UserData implements NlsTransport, Serializable {

    public static final int BLE_MAC_LENGTH = 6;
    public static final int USER_NAME_LENGTH = 20;

    public int mAge;
    public int mVolumePref;
    public int mScreenBrightness;
    public int mLastProgram;
    /**
     * Always six entries, each meant to hold one unsigned byte from 0 to 255.
     */
    public int[] mBleMacAddresse;
    public String mUserName;

    public UserData() {
        super();

        mAge = 0;
        mVolumePref = 0;
        mScreenBrightness = 0;
        mLastProgram = 0;
        mBleMacAddresse = new int[BLE_MAC_LENGTH]; // use a array of uint8_t
        mUserName = "";
    }

    /**
     * Constructor w/ all parameters
     * @param userIndex
     * @param units
     * @param weight
     * @param age
     * @param volumePref
     * @param screenBrightness
     * @param lastProgram
     * @param bleHearRateScan
     * @param bleAddress
     * @param userName
     */
    public UserData(final int userIndex, final NlsUnits units, final float weight, final int age,
                     final int volumePref, final int screenBrightness, final int lastProgram,
                     final boolean bleHearRateScan, final int[] bleAddress, final String userName) {

        // Weight and the heart-rate-scan flag go to the superclass, which owns those fields.
        super(userIndex, units, weight, bleHearRateScan);

        this.mAge = age;
        this.mVolumePref = volumePref;
        this.mScreenBrightness = screenBrightness;
        this.mLastProgram = lastProgram;
        this.mBleMacAddresse = new int[BLE_MAC_LENGTH];

        // Copies exactly six entries, so the object never shares the caller's array. A null array,
        // or one shorter than six, makes arraycopy throw.
        System.arraycopy(bleAddress, 0, mBleMacAddresse, 0, this.mBleMacAddresse.length);

        this.mUserName = userName;
    }

    /**
     * Copy constructor
     * @param otherUserData
     */
    public UserData(UserData otherUserData) {
        // Delegates to the full constructor, so the copy gets its own MAC array. The name String
        // is shared, which is harmless because Strings are immutable.
        this(otherUserData.userIndex,
                otherUserData.units,
                otherUserData.weight,
                otherUserData.mAge,
                otherUserData.mVolumePref,
                otherUserData.mScreenBrightness,
                otherUserData.mLastProgram,
                otherUserData.enableBleHeartRateScan,
                otherUserData.mBleMacAddresse,
                otherUserData.mUserName);
    }

    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.USER_DATA);
    }

    /**
     * Layout: byte 0 is the index, 1 units, 2 to 5 weight, 6 the scan flag, 7 age, 8 volume, 9
     * brightness, 10 last program, 11 to 16 the MAC, and 17 to 36 the name, 37 bytes in all.
     */
    public UserData(byte[] b) {
        int i = 0;

        this.userIndex = (int) BytesUtil.decodeUint8(b, i++);
        // Only 0x00 means imperial, and any other value, such as 0x01 or 0xFF, selects metric.
        this.units = (BytesUtil.decodeUint8(b, i++) == 0x00) ? NlsUnits.NLS_IMPERIAL : NlsUnits.NLS_METRIC;
        this.weight = BytesUtil.decodeFloat(b, i);
        i += 4; // float weight occupies 4 bytes
        // Any non-zero byte turns the scan on.
        this.enableBleHeartRateScan = BytesUtil.decodeUint8(b,i++) == 0x00 ? false : true;
        this.mAge =  (int) BytesUtil.decodeUint8(b, i++);
        this.mVolumePref = (int) BytesUtil.decodeUint8(b, i++);
        this.mScreenBrightness = (int) BytesUtil.decodeUint8(b, i++);
        this.mLastProgram = (int) BytesUtil.decodeUint8(b, i++);
        this.mBleMacAddresse = new int[BLE_MAC_LENGTH];
        for (int j = 0; j < BLE_MAC_LENGTH; ++j, ++i) {
            this.mBleMacAddresse[j] = (int) (BytesUtil.decodeUint8(b, i));
        }

        // copyOfRange pads with zeros if the buffer ends early, and trailing zero bytes are
        // dropped from the name.
        byte[] userNameBytes = Arrays.copyOfRange(b, i, i + USER_NAME_LENGTH);
        int nameLength = userNameBytes.length;
        while (nameLength > 0 && userNameBytes[nameLength - 1] == 0) {
            nameLength--;
        }
        // Decodes with the platform default charset. Zero bytes inside the name are kept, since
        // only trailing ones are dropped.
        mUserName = new String(userNameBytes, 0, nameLength);

    }

    public UcbMessageIds getMessageId() {
        return UcbMessageIds.USER_DATA;
    }

    public void setObjectBytes(byte[] b, int index) {

    }

    public int getSize() {
        return 0;
    }

    public int getAge() {
        return mAge;
    }

    public int getVolumePref() {
        return mVolumePref;
    }

    public int[] getBleMacAddresses() {
        // Returns the internal array itself, so a caller's writes change this object.
        return mBleMacAddresse;
    }
    public String getUsersName() {
        return mUserName;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setVolumePref(int volumePref) {
        mVolumePref = volumePref;
    }

    public void setBleMacAddresses(int[] bleMacAddresses) {
        // Overwrites the existing array in place and reads only the first six entries, so a source
        // shorter than six throws.
        System.arraycopy(bleMacAddresses, 0, this.mBleMacAddresse, 0, BLE_MAC_LENGTH );
    }
    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("*** User Data ***\n");
        builder.append(String.format("User Index: %d\n", userIndex));
        builder.append(String.format("username : %s\n", mUserName));
        builder.append(String.format("units: %s\n", units.name()));
        builder.append(String.format("weight: %f\n", weight));
        builder.append(String.format("age: %d\n", mAge));
        builder.append(String.format("VolumePref: %d\n", mVolumePref));
        builder.append(String.format("ScreenBrightness: %d\n", mScreenBrightness));
        builder.append(String.format("lastProgram: %d\n", mLastProgram));
        builder.append(String.format("enable hr scan : %b\n", enableBleHeartRateScan));
        // Each MAC entry prints as two upper-case hex digits, so 10 prints as 0A.
        builder.append(String.format("ble hr mac : %02X:%02X:%02X:%02X:%02X:%02X\n", mBleMacAddresse[0], mBleMacAddresse[1], mBleMacAddresse[2],
                mBleMacAddresse[3], mBleMacAddresse[4], mBleMacAddresse[5]));
        return builder.toString();
    }
}
