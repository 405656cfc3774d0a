package com.quamelia.einstein.MIP2.Interfaces;

/**
 * Operations for consoles whose resistance level can be set.
 */
public interface ResistanceControl {
    /**
     * Sets resistance for the console
     * @param resistanceLevel the resistance level
     */
    void setResistance(int resistanceLevel);

}
