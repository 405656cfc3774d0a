package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.UserData;

/**
 * Typed to the concrete user data subtype.
 */
public interface UserDataCallback<T extends UserData> {
    /**
     * Called when new user data arrives
     *
     * @param data New user data
     */
    void onUserDataAvailable(T data);
}
