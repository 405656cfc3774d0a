package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.UserInteractionType;

/**
 * The return value tells firmware that it will not update the value on its own.
 */
public interface UserInteractionCallback {
    /**
     * Called when user interacts with incline, fan, or HR
     *
     * @param userInteractionType Interaction type
     * @param value Interaction value
     * @return Whether firmware will not update value on its own
     */
    boolean onUserInteraction(UserInteractionType userInteractionType, float value);
}
