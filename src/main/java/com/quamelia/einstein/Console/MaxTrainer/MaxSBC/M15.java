/*
 * Legacy console fixed to NLS_M11_CONSOLE, both in the constructor argument and in its
 * getProductId override.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class M15 extends LegacyMaxSbcConsole {


    public M15(Context context) {
        super(context, NlsProductID.NLS_M11_CONSOLE);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_M11_CONSOLE;
    }

}
