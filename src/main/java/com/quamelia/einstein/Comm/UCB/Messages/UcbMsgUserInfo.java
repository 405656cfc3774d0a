/*
 * Serializes user settings into a fixed 37-byte outbound user-info message, laid out as the block
 * comment describes. The fields are index, units, weight, heart-rate-scan flag, age, volume,
 * brightness, last program, six MAC bytes and a 20-character name. Either constructor gives the
 * message its own MY21UserData, which setObjectBytes reads field by field.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21UserData;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgUserInfo extends UcbMsg implements NlsTransport {

    MY21UserData m_userData;

    /*
    <inbound user info> ::= uint8<user_index> uint8<units> float<weight>
        uint8<enable_ble_hr_scan > uint8<age> uint8 <volume_pref>
        uint8<screen_brightness> uint8 <last_program> <bluetooth_mac_addresses>
        <user_name>

        <units> ::= Units::Standard=0 | Units::Metric=1

<bluetooth_mac_addresses> ::= uint8<mac_addresses>

        <bluetooth_mac_addresses> is an array of up to six entries, padded
        with zeroes.

        <user_name> is an ASCII string of length 20, padded with zeroes.
    */

    public UcbMsgUserInfo() {

        m_userData = new MY21UserData();
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize() {
        // Eight header fields take 1+1+4+1+1+1+1+1 = 11 bytes, counting the float weight as four.
        // Adding 6 MAC bytes and 20 name bytes makes 37.
        return 37;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        // Each encode call returns the number of bytes it wrote, and that number advances offset.
        // The caller's array needs 37 free bytes from offset.
        int bytesUsed = 0;

        MY21UserData MY21_USER_DATA = m_userData;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.userIndex, offset);
        offset += bytesUsed;

        // Only NLS_IMPERIAL maps to 0 (Standard); any other units value is sent as 1.
        int units = MY21_USER_DATA.units == NlsUnits.NLS_IMPERIAL ? 0 : 1;
        bytesUsed = BytesUtil.encodeAsUint8(bytes, units, offset);
        offset += bytesUsed;

        bytesUsed = BytesUtil.encodeFloat(bytes, MY21_USER_DATA.weight, offset);
        offset += bytesUsed;

        int asInt = MY21_USER_DATA.enableBleHeartRateScan ? 1 : 0;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, asInt, offset);
        offset += bytesUsed;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.mAge, offset);
        offset += bytesUsed;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.mVolumePref, offset);
        offset += bytesUsed;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.mScreenBrightness, offset);
        offset += bytesUsed;

        bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.mLastProgram, offset);
        offset += bytesUsed;


        // Always exactly six bytes are written. A longer mBleMacAddresse is cut to its first six
        // entries and a shorter one is zero padded, so two entries give two values then four zero
        // bytes.
        for (int i = 0; i < 6; i++)
        {
            if (i < MY21_USER_DATA.mBleMacAddresse.length)
                bytesUsed = BytesUtil.encodeAsUint8(bytes, MY21_USER_DATA.mBleMacAddresse[i], offset);
            else
                bytesUsed = BytesUtil.encodeAsUint8(bytes, 0, offset);

            offset += bytesUsed;
        }

        // The name field is fixed at 20 bytes, each char written as one byte. Longer names are cut
        // at 20 and shorter ones are zero padded, so "abc" fills 3 bytes followed by 17 zeros.
        for(int i = 0; i < 20; i++)
        {
            if (i < MY21_USER_DATA.mUserName.length())
                bytesUsed = BytesUtil.encodeAsUint8(bytes, (int)(MY21_USER_DATA.mUserName.charAt(i)), offset);
            else
                bytesUsed = BytesUtil.encodeAsUint8(bytes, 0, offset);
            offset += bytesUsed;
        }
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.USER_DATA;
    }

    /**
     * Constructor for sending packets
     */
    public UcbMsgUserInfo(MY21UserData userData) {

        // Stores a new MY21UserData built from the argument, not the argument itself.
        m_userData = new MY21UserData(userData);
    }

}
