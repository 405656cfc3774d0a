/*
 * Decodes firmware-update status reports: a type byte, a state byte, then either a progress byte
 * or an error string, depending on the state. Both enums are mapped by ordinal, so their
 * declaration order is the wire encoding. Messages can also be built directly through the typed
 * constructors.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class UcbMsgFwUpdate extends UcbMsg implements NlsTransport
{
    public enum UpdateType
    {
        SYSTEM,
        BLE,
        BASE_ID
    }

    public enum UpdateState
    {
        IN_PROGRESS,
        FINISHED,
        ERROR
    }

    private UpdateType mUpdateType;
    private UpdateState mUpdateState;
    private int mUpdateProgress;
    private String mErrorStr;

    public UpdateType getUpdateType()
    {
        return mUpdateType;
    }

    public UpdateState getUpdateState()
    {
        return mUpdateState;
    }

    public int getUpdateProgress()
    {
        return mUpdateProgress;
    }

    public String getErrorStr()
    {
        return mErrorStr;
    }

    public UcbMsgFwUpdate( final byte[] data )
    {
        try
        {
            int index = 0;
            // A type or state byte out of range makes the values() lookup throw
            // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException catch also
            // handles.
            mUpdateType = ByteToUpdateType( BytesUtil.decodeUint8( data, index++ ) );
            mUpdateState = ByteToUpdateState( BytesUtil.decodeUint8( data, index++ ) );

            // For FINISHED nothing more is read, which leaves progress at 0 and the error string
            // null.
            if( mUpdateState ==  UpdateState.IN_PROGRESS )
            {
                mUpdateProgress = BytesUtil.decodeUint8( data, index++ );
                mErrorStr = "";
            }
            else if( mUpdateState ==  UpdateState.ERROR )
            {
                mUpdateProgress = 0;
                // Everything after the two header bytes is the error text; for data {1, 2, 'x'}
                // the type is BLE, the state is ERROR and the error is "x".
                mErrorStr = new String(Arrays.copyOfRange( data, index, data.length ));
            }
        }
        catch(IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }


    /**
     * Progress stays 0 and the error string stays null, so getErrorStr can return null for
     * messages built this way.
     */
    public UcbMsgFwUpdate( UpdateType type, UpdateState state )
    {
        mUpdateType = type;
        mUpdateState = state;
        return;
    }

    public UcbMsgFwUpdate( UpdateType type, UpdateState state, int progress )
    {
        mUpdateType = type;
        mUpdateState = state;
        mUpdateProgress = progress;
        mErrorStr = "";
        return;
    }

    public UcbMsgFwUpdate( UpdateType type, UpdateState state, String error )
    {
        mUpdateType = type;
        mUpdateState = state;
        mUpdateProgress = 0;
        mErrorStr = error;
        return;
    }

    /**
     * Converts a decoded byte by ordinal: 0 is SYSTEM, 1 is BLE and 2 is BASE_ID, and any other
     * value throws.
     */
    public static UpdateType ByteToUpdateType( int type )
    {
        return UpdateType.values()[type];
    }

    /**
     * Uses the same ordinal rule: 0 is IN_PROGRESS, 1 is FINISHED and 2 is ERROR.
     */
    public static UpdateState ByteToUpdateState( int state )
    {
        return UpdateState.values()[state];
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.FW_UPDATE);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.FW_UPDATE;
    }

    @Override
    public int getSize()
    {
        return  3;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
    }
}
