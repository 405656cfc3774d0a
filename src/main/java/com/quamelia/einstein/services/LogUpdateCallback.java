/*
 * Callback that is handed each new log entry string when it is posted.
 */
package com.quamelia.einstein.services;

public interface LogUpdateCallback {
    void onLogUpdate(String newEntry);
}
