/*
 * Contract for a timeout event that can be restarted, triggered or released.
 */
package com.quamelia.einstein.Comm.UCB;

public interface UcbTimeoutEvent {
    void restart();

    void trigger();

    void release();
}
