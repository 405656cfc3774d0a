/*
 * Encodes a date and time into a seven-byte payload whose field order differs from the
 * constructor's argument order.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgSetDateAndTime  implements NlsTransport {	
	public int month;
	public int day;
	public int year;
	public int hour;
	public int minute;
	public int second;
	
	public MsgSetDateAndTime(int month,
							 int day,
							 int year,
							 int hour,
							 int minute,
							 int second) {
		this.month = month;
		this.day = day;
		this.year = year;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_SET_DATE_TIME;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_SET_DATE_TIME);
	}

	@Override
	public int getSize() {
		// The seven bytes are 1 for day, 1 for month, 2 for year and 1 each for second, minute and
		// hour; this must change with any field added to setObjectBytes.
		return 7;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
		// The wire order is day, month, year, second, minute, hour, so constructor values of month
		// 3, day 7, hour 14, minute 30 and second 5 go out as 7 and 3, then the two year bytes,
		// then 5, 30 and 14.
		offset += BytesUtil.encodeAsUint8(buffer, this.day, offset);
		offset += BytesUtil.encodeAsUint8(buffer, this.month, offset);
		offset += BytesUtil.encodeAsUint16(buffer, this.year, offset);
		offset += BytesUtil.encodeAsUint8(buffer, this.second, offset);
		offset += BytesUtil.encodeAsUint8(buffer, this.minute, offset);
		offset += BytesUtil.encodeAsUint8(buffer, this.hour, offset);		
	}
}
