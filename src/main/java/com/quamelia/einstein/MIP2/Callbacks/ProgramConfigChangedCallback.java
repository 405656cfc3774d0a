package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

/**
 * Receives the whole updated config, not just the changed fields.
 */
public interface ProgramConfigChangedCallback<CONF extends ProgramConfig> {
    /**
     * Called when a new program config has been received
     *
     * @param config Config with updated contents
     */
    void onProgramConfigChanged(CONF config);
}
