/*
 * The M8 console variant of M6M8: it passes NLS_M8_CONSOLE to the superclass and reports the same
 * id, keeping the inherited setProgramConfig.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class M8_2 extends M6M8 {
    public M8_2(Context context) {
        super(context, NlsProductID.NLS_M8_CONSOLE);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_M8_CONSOLE;
    }
}
