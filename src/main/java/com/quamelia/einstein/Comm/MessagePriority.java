package com.quamelia.einstein.Comm;

import com.quamelia.einstein.Comm.UCB.UcbMessageIds;

import java.util.HashMap;

/**
 * Maps preUCB and UCB MessageIds to their priority.
 *
 * Streaming and ACK messages are mapped to priority 0, the rest to priority 2.
 */
public class MessagePriority
{
    /**
     * Every enum value is pre-filled, so getPriority never unboxes a null for a known id.
     */
    static final HashMap<MessageIds, Integer> preUCBmap = new HashMap<>();  // <MessageId, priority>
    static final HashMap<UcbMessageIds, Integer> UCBmap = new HashMap<>();  // <MessageId, priority>

    static
    {
        // Default priority
        for (MessageIds mId : MessageIds.values())
        {
            // Default priority 2 is applied first; the overrides below must run after this loop or
            // they would be overwritten.
            preUCBmap.put(mId, 2);
        }

        // Streaming, ACK and heartbeat messages
        preUCBmap.put(MessageIds.MSG_STREAM_NTFCN, 0);
        preUCBmap.put(MessageIds.MSG_ENGINE_DATA, 0);

        preUCBmap.put(MessageIds.MSG_STREAM_DATA, 0);
        preUCBmap.put(MessageIds.MSG_SERIAL_ACK, 0);
        preUCBmap.put(MessageIds.MSG_SYSTEM_HEART_BEAT, 0);


        // Default priority
        for (UcbMessageIds mId : UcbMessageIds.values())
        {
            UCBmap.put(mId, 2);
        }

        // Streaming and ACK messages
        UCBmap.put(UcbMessageIds.STREAM_NTFCN, 0);
        UCBmap.put(UcbMessageIds.ACK, 0);
    }


    public static int getPriority(MessageIds mId)
    {
        // Unboxing would throw only if a value were missing; the static block fills every value.
        return preUCBmap.get(mId);
    }


    public static int getPriority(UcbMessageIds mId)
    {
        return UCBmap.get(mId);
    }
}
