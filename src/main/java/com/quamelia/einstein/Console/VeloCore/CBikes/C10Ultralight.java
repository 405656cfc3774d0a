/*
 * Binds the ultralight VeloCore driver to the NLS_C10_V2_CONSOLE product id and inherits all other
 * behavior.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class C10Ultralight extends VeloCoreUltralight {
    public C10Ultralight(Context context) {
        super(context, NlsProductID.NLS_C10_V2_CONSOLE);
    }
}
