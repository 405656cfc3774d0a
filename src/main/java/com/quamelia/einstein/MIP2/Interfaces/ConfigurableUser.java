package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.DataTypes.UserData;

/**
 * Defines feature for user configuration.
 */
public interface ConfigurableUser {

    /**
     * Stores the user profile for this console.
     */
    void setUserData(UserData profile);

    /**
     * Returns the stored user profile.
     */
    UserData getUserData();
}
