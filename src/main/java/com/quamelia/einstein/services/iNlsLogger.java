package com.quamelia.einstein.services;

/**
 * A bounded log store that can notify a single LogUpdateCallback when entries are posted.
 */
public interface iNlsLogger {
    /**
     * Adds an entry to the end of the log.  This DOES NOT actually call the appropriate android Util.<severity>
     * to log.  If you want it logged call postUpdate().
     * @param data data to log
     */
    void addEntry(String data);

    /**
     * Deletes the entire log.
     */
    void clearLog();

    /**
     * A method to get the id of the log.
     */
    String getId();

    /**
     * This returns the entire contents of the log.
     * @return a string containing a log.
     */
    String getLog();

    /**
     * This notifies the registered callback that the log has updated.
     * @param data data posted to the log.
     */
    void postUpdate(final String data);

    /**
     * This tells the Log system that it can now start accepting data.  If it is for example a file.  Then the file
     * can now be opened.
     */
    void startLog();

    /**
     * Used to set the log update callback
     */
    void setLogUpdateCallback(LogUpdateCallback callback);
}
