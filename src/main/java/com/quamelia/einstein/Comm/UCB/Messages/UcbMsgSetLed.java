/*
 * Outbound command that selects an LED routine, encoded as the routine's one-byte code at the
 * given offset; getSize reports one byte.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgSetLed implements NlsTransport
{
    /**
     * Each routine carries an explicit code, OFF 0 through ON 4, that does not depend on
     * declaration order.
     */
    public enum LedRoutine
    {
        OFF( 0 ),
        SLOW_BLINK( 1 ),
        FAST_BLINK( 2 ),
        BURST( 3 ),
        ON( 4 );

        private final byte mValue;

        LedRoutine( int value )
        {
            mValue = (byte)value;
        }

        /**
         * Static accessor for the same code that getValue returns, given back as a byte instead of
         * an int.
         */
        public static byte getByte( LedRoutine routine )
        {
            return routine.mValue;
        }

        public int getValue()
        {
            return mValue;
        }
    }

    private LedRoutine mLedRoutine;

    public UcbMsgSetLed(LedRoutine routine)
    {
        mLedRoutine = routine;
    }

    public LedRoutine getLedRoutine()
    {
        return mLedRoutine;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.SET_LED);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.SET_LED;
    }

    @Override
    public int getSize()
    {
        return  1;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        // The encoder uses the explicit code through getValue, so SLOW_BLINK is sent as 1.
        BytesUtil.encodeAsUint8( bytes, mLedRoutine.getValue(), offset );
    }

    @Override
    public String toString()
    {
        return String.format( "%s", mLedRoutine.name() );
    }
}
