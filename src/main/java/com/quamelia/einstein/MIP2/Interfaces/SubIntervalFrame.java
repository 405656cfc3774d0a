package com.quamelia.einstein.MIP2.Interfaces;

/**
 * A sub-interval that holds a frame value as a double.
 */
public interface SubIntervalFrame
{
    /**
     * set & get this frame
     */
    void setFrame(double frame);
    /**
     * Returns the value last passed to setFrame.
     */
    double getFrame();
}
