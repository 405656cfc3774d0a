package com.quamelia.einstein.Console.Treads;

/**
 * Interface for those BXT treadmill consoles that support a countdown observer.
 */

public interface BXTInteraction {

    /**
     * Set the callback/observer for this interface
     *
     * @param observer the observer concrete class to be called
     */
    void setCountdownObserver(CountdownObserver observer);

    /**
     * Configure this BXT screen based on the countdown seconds value.
     */
    void configureWithCountdownSeconds();

}
