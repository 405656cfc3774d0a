/*
 * Adapts a ProgramConfig to NlsTransport under the program config message id and hands both size
 * and serialization to it, so the two stay in agreement.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

public class MsgProgramConfig implements NlsTransport {
	ProgramConfig mProgramConfig;

	/**
	 * programConfig must be non-null because getSize and setObjectBytes call it directly.
	 */
	public MsgProgramConfig(ProgramConfig programConfig) {
		mProgramConfig = programConfig;		
	}

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_PROGRAM_CONFIG_DATA;
	}	
	
	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_PROGRAM_CONFIG_DATA);
	}

	@Override
	public int getSize() {
		return mProgramConfig.getSize();
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
		mProgramConfig.setObjectBytes(buffer, offset);
	}
}
