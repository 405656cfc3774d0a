package com.quamelia.einstein.Console.MaxTrainer.interfaces;

/*An interface for any relevant hardware states*/
public interface MaxSbcHardwareCallback {

    /**
     * Reports a change in the current resistance level as an int.
     */
    public void notifyResistanceChange(int resistance);
}
