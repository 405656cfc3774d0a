/*
 * The M6 console variant of M6M8: it passes NLS_M6_CONSOLE to the superclass and reports it as its
 * product id. It differs from the base only in clamping resistance when a program config is set.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import android.content.Context;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class M6_2 extends M6M8 {
    public M6_2(Context context) {
        super(context, NlsProductID.NLS_M6_CONSOLE);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_M6_CONSOLE;
    }

    @Override
    public void setProgramConfig(MTProgramConfig programConfig) {
        this.mCurrentProgramConfig = programConfig;
        mCurrentProgramConfig.clampResistanceValues(1, 16);
    }
}
