package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;

/**
 * The boolean result tells the sender whether the error counted as seen by an interactive session.
 */
public interface ErrorLogAvailable {
    /**
     * Called when new error log arrives
     *
     * @param errorLog Error log data
     * @return Whether the error was seen from an interactive session perspective
     */
    boolean onErrorLogAvailable(ErrorLog errorLog);
}
