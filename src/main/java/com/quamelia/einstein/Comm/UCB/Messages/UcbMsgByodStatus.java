/*
 * Decodes a 4-byte unsigned status code from the start of a received payload into an FTMSdataEnum
 * value.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.MIP2.Constants.FTMSdataEnum;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgByodStatus extends UcbMsg
{
    public FTMSdataEnum status;

    public UcbMsgByodStatus(final byte[] data)
    {
        // This default is kept when the decode throws, so a payload that is too short reads as
        // disconnected and also has the error field set.
        status = FTMSdataEnum.NLS_PERIPHERAL_DISCONNECTED;
        try
        {
            status = FTMSdataEnum.fromInt(BytesUtil.decodeUint32(data, 0));
        }
        catch(IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }

}
