/*
 * Binds the VeloCore console driver to the C10 product id and inherits all other behavior.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class C10 extends VeloCore {

    public C10(Context context) {
        super(context, NlsProductID.NLS_C10_CONSOLE);
    }
}
