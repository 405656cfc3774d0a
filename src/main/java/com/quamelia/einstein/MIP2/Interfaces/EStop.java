package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.EstopCallback;

/**
 * Used by console's supporting ESTOP(s).
 */
public interface EStop {

    /**
     * Sets a callback for determining when an Estop has been removed.
     * @param callback called when an estop is removed
     */
    void setEstopRemovedCallback(EstopCallback callback);

}
