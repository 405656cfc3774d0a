/*
 * Decodes an error-count message made of a two-byte header followed by one byte per error, and
 * toString pairs each count with the NlsError whose number matches its position.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.MIP2.Constants.NlsError;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;

public class ErrorLog extends UcbMsg   {

    private String errorLog;
    ArrayList<Integer> mErrorList;
    int mLength;

    public ErrorLog() {}

    public String getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public String toString() {
        StringBuilder log = new StringBuilder();
        log.append("*** Error Log ***\r\n");
        for (int i = 0; i < mErrorList.size(); i++) {
            // Position i in the list is taken as error code i, so the byte order in the message
            // decides which error each count belongs to.
            NlsError error = NlsError.fromInt(i);
            log.append(error.name() + ": " + String.valueOf(mErrorList.get(i)) + "\r\n");
        }
        return log.toString();
    }

    public ErrorLog(byte[] data) {


        try {
            mErrorList = new ArrayList<Integer>();
            mLength = BytesUtil.decodeUint16(data, 0);
            // Bytes from index 2 on are stored one by one; the cast keeps Java's signed byte, so
            // each stored value lies between -128 and 127.
            for (int i = 2; i < data.length; i++) {
                mErrorList.add((int) data[i]);
            }
        } catch (IndexOutOfBoundsException ex) {
            // A buffer too short for the two-byte header stops parsing here and sets the inherited
            // error field to 1.
            error = 1;
        }
    }
}
