/*
 * Sends the toggle-tablet-power message with an empty payload, so getSize of zero and the empty
 * setObjectBytes agree.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * Message asking the console to toggle power to the tablet.
 */
public class MsgToggleTabletPower implements NlsTransport {

    public MsgToggleTabletPower(){
    }

    public MessageIds getMessageId() {
        return MessageIds.MSG_TOGGLE_TABLET_POWER;
    }

	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_TOGGLE_TABLET_POWER);
	}

	/**
	 * The message id alone carries the request, so no payload bytes are reserved.
	 */
	public int getSize(){
        return 0;
	}
	
	public void setObjectBytes(byte[] buffer, int offset) {
	}
}
