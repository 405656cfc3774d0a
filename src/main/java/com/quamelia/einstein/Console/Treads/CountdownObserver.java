/*
 * Receives each countdown state as CountdownManager reports it.
 */
package com.quamelia.einstein.Console.Treads;

import com.quamelia.einstein.Console.Treads.model.CountdownState;

@FunctionalInterface
public interface CountdownObserver {
    void onCountdownState(final CountdownState countdownState);
}
