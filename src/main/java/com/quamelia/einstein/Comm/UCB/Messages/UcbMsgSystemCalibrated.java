/*
 * Decodes a received sensor-calibration report. The constructor reads two flags from the first two
 * payload bytes, one per sensor, and the two getters expose them. As a send message it has zero
 * size and writes nothing.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgSystemCalibrated extends UcbMsg implements NlsTransport
{
    protected boolean mInternalSensorCalibrated;
    protected boolean mExternalSensorCalibrated;

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize()
    {
        return 0;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.SENSORS_CALIBRATED;
    }

    /**
     * Constructor for receives packets
     */
    public UcbMsgSystemCalibrated(byte[] payload)
    {
        try
        {
            int data = BytesUtil.decodeUint8(payload, 0);

            // Only a byte value of exactly 1 counts as calibrated; 0, 2 or any other value gives
            // false.
            mInternalSensorCalibrated = data == 1;

            data = BytesUtil.decodeUint8(payload, 1);

            mExternalSensorCalibrated = data == 1;
        }
        catch (IndexOutOfBoundsException e)
        {
            // If the payload ends after byte 0, the internal flag is already set while the
            // external one keeps its default false.
            error = 2;
        }
    }

    public boolean isExternalSensorCalibrated()
    {
        return mExternalSensorCalibrated;
    }

    public boolean isInternalSensorCalibrated()
    {
        return mInternalSensorCalibrated;
    }
}
