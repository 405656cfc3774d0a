/*
 * Maps error severities to their one-byte wire codes, from FATAL at 0 to INFO at 3, and back
 * again.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

public enum UcbMsgErrorLevel
{
    FATAL( 0 ),
    PROBLEM( 1 ),
    WARNING( 2 ),
    INFO( 3 );

    private final byte level;
    private UcbMsgErrorLevel(int level)
    {
        this.level = (byte)level;
    }


    public static UcbMsgErrorLevel fromInt(int level) {
        for (UcbMsgErrorLevel errorLevel : UcbMsgErrorLevel.values()) {
            if (errorLevel.level== level) {
                return errorLevel;
            }
        }
        // A code that matches no constant, such as 7, returns null rather than throwing.
        return null;
    }

    public static byte getByte( UcbMsgErrorLevel errorLevel )
    {
        return errorLevel.level;
    }
}
