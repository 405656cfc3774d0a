/*
 * Holds one user's console profile. From UserData it takes the index, units, weight and heart-rate
 * scan switch, and it adds age, volume, brightness, last program, a six-entry BLE MAC and a name
 * of up to 20 bytes. Instances are built from defaults, from explicit values, from another
 * instance, or from a received byte array, and each constructor stores the MAC in a new array of
 * its own. The object reports the USER_DATA id for transport, and toString renders the profile
 * with the MAC in colon-separated hex.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.DataTypes.UserData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.Arrays;

public class MY21UserData extends UserData implements NlsTransport, Serializable {

    public MY21UserData() {
        mAge = 0;
        mVolumePref = 0;
        mScreenBrightness = 0;
        mLastProgram = 0;
        // A zero-filled MAC and an empty name let toString and setBleMacAddresses work before any
        // values are set.
        mBleMacAddresse = new int[BLE_MAC_LENGTH];
        mUserName = "";
    }

    public MY21UserData(MY21UserData newUser) {
        // Delegating to the full constructor copies the MAC into a new array, so the copy and the
        // source do not share it; the name String is the same object in both.
        this(newUser.userIndex, newUser.units, newUser.weight, newUser.mAge, newUser.mVolumePref, newUser.mScreenBrightness,
                newUser.mLastProgram, newUser.enableBleHeartRateScan, newUser.mBleMacAddresse, newUser.mUserName);
    }

    public MY21UserData(int userIndex, NlsUnits units, float weight, int age, int volumePref, int screenBrightness, int lastProgram,
            boolean enableBleHeartRateScan, int[] bleMacAddresses, String userName) {
        super(userIndex, units, weight, enableBleHeartRateScan);

        mAge = age;
        mVolumePref = volumePref;
        mScreenBrightness = screenBrightness;
        mLastProgram = lastProgram;
        mBleMacAddresse = new int[BLE_MAC_LENGTH];
        // The source array must hold at least BLE_MAC_LENGTH entries, or arraycopy throws
        // IndexOutOfBoundsException; any extra entries are ignored.
        System.arraycopy(bleMacAddresses, 0, mBleMacAddresse, 0, BLE_MAC_LENGTH);
        mUserName = userName;
    }

    public MY21UserData(byte[] data) {
        // The layout read here is the index at 0, the units byte at 1, a float weight at 2, the
        // scan switch at 6, age, volume, brightness and last program at 7 to 10, the MAC at 11 to
        // 16 and the name at 17 to 36.
        userIndex = BytesUtil.decodeUint8(data, 0);
        // Zero means imperial, and any other value, such as 1 or 255, means metric.
        units = (BytesUtil.decodeUint8(data, 1) == 0) ? NlsUnits.NLS_IMPERIAL : NlsUnits.NLS_METRIC;
        weight = BytesUtil.decodeFloat(data, 2);
        // Any nonzero byte turns the heart-rate scan on.
        enableBleHeartRateScan = BytesUtil.decodeUint8(data, 6) != 0;
        mAge = BytesUtil.decodeUint8(data, 7);
        mVolumePref = BytesUtil.decodeUint8(data, 8);
        mScreenBrightness = BytesUtil.decodeUint8(data, 9);
        mLastProgram = BytesUtil.decodeUint8(data, 10);

        mBleMacAddresse = new int[BLE_MAC_LENGTH];
        int offset = 11;
        for (int i = 0; i < BLE_MAC_LENGTH; i++) {
            mBleMacAddresse[i] = BytesUtil.decodeUint8(data, offset);
            offset += 1;
        }

        // The name drops trailing zero bytes and uses the platform default charset; a shorter
        // buffer is padded with zero bytes by copyOfRange.
        byte[] userNameBytes = Arrays.copyOfRange(data, offset, offset += USER_NAME_LENGTH);
        int nameLength = userNameBytes.length;
        // For example, a name field holding three letters followed by 17 zero bytes ends with
        // nameLength 3, and a name field of only zero bytes gives an empty name.
        while (nameLength > 0 && userNameBytes[nameLength - 1] == 0) {
            nameLength--;
        }
        mUserName = new String(userNameBytes, 0, nameLength);
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public int getVolumePref() {
        return mVolumePref;
    }

    public void setVolumePref(int volumePref) {
        mVolumePref = volumePref;
    }

    public String getUsersName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public int[] getBleMacAddresses() {
        // Returns the held array itself, so writes through the returned reference change this
        // object.
        return mBleMacAddresse;
    }

    public void setBleMacAddresses(int[] bleMacAddresses) {
        // Writes into the existing array instead of replacing it, so the argument must have at
        // least six entries.
        System.arraycopy(bleMacAddresses, 0, mBleMacAddresse, 0, BLE_MAC_LENGTH);
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.USER_DATA);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.USER_DATA;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int i) {

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("*** User Data ***\n");
        sb.append(String.format("User Index: %d\n", userIndex));
        sb.append(String.format("username : %s\n", mUserName));
        sb.append(String.format("units: %s\n", units.name()));
        sb.append(String.format("weight: %f\n", weight));
        sb.append(String.format("age: %d\n", mAge));
        sb.append(String.format("VolumePref: %d\n", mVolumePref));
        sb.append(String.format("ScreenBrightness: %d\n", mScreenBrightness));
        sb.append(String.format("lastProgram: %d\n", mLastProgram));
        sb.append(String.format("enable hr scan : %b\n", enableBleHeartRateScan));
        // Entries produced by the byte constructor lie in 0 to 255, so each one prints as two
        // uppercase hex digits.
        sb.append(String.format("ble hr mac : %02X:%02X:%02X:%02X:%02X:%02X\n", mBleMacAddresse[0], mBleMacAddresse[1],
                mBleMacAddresse[2], mBleMacAddresse[3], mBleMacAddresse[4], mBleMacAddresse[5]));
        return sb.toString();
    }

    public String mUserName;

    public int mAge;
    public int mVolumePref;
    public int mScreenBrightness;
    public int mLastProgram;
    public int[] mBleMacAddresse;

    public static final int BLE_MAC_LENGTH = 6;
    public static final int USER_NAME_LENGTH = 20;
}
