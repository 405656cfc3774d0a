/*
 * Encodes user settings into a seven-byte payload: user index, units code, weight as a four-byte
 * float, and a heart-rate scan flag byte.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgSetUserInfo implements NlsTransport {    
    int     userIndex;
    int     units;
    float   weight;    
    boolean enableBleHeartRateScan;

    public MsgSetUserInfo(int userIndex, int units, float weight, boolean enableBleHeartRateScan) {
        this.userIndex = userIndex;
        this.units = units;
        this.weight = weight;
        this.enableBleHeartRateScan = enableBleHeartRateScan;
    }

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_SET_USER_DATA;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_SET_USER_DATA);
	}

	@Override
	public int getSize() {   // 1:index + 1:units + 4:weight + 1:enableBleScan
		return 7;
   }

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
        // For index 2, units 1, weight 70.5 and scanning on, the payload is 02, 01, the four float
        // bytes, then 01.
        offset += BytesUtil.encodeAsUint8(buffer, this.userIndex, offset);
        offset += BytesUtil.encodeAsUint8(buffer, this.units, offset);
        // offset advances by the count that encodeFloat returns, which the size layout takes to be
        // four, so the flag lands at the starting offset plus 6.
        offset += BytesUtil.encodeFloat  (buffer, this.weight, offset);
        offset += BytesUtil.encodeAsUint8(buffer, (this.enableBleHeartRateScan ? 1 : 0), offset);         
	}	

}
