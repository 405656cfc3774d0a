package com.quamelia.einstein.MIP2.Callbacks;

/**
 * Receives the id of the user who is now active, each time that user changes.
 */
public interface ActiveUserCallback {
    /**
     * Called when active user changes
     *
     * @param userid active user id
     */
    void onActiveUserAvailable(int userid);
}
