package com.quamelia.einstein.Console.MaxTrainer.interfaces;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;

/**
 * Listener told when one subinterval gives way to the next.
 */
public interface MaxSbcIntervalListener {

    /*Notified when a subinterval has completed*/
    void onIntervalCompleted(MTSubInterval previous, MTSubInterval next);
}
