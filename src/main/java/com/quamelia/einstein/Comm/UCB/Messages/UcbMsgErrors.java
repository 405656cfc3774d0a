/*
 * Integer codes stored in a message's error field; NONE is 0.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

public class UcbMsgErrors
{
    public static final int NONE = 0;
    public static final int INDEX_OUT_OF_BOUNDS = 1;
    public static final int INDEX_OUT_OF_BOUNDS_END_WORKOUT = 2;
}
