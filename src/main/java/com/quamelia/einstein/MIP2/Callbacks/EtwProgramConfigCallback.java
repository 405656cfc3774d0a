package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

/**
 * Raw ProgramConfig bound, so any program config type can be used.
 */
public interface EtwProgramConfigCallback<T extends ProgramConfig> {
    /**
     * Called when program config is received
     *
     * @param programConfig The program config
     */
    void onProgramConfig(T programConfig);
}
