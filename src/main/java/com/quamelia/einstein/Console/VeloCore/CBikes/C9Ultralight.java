/*
 * Selects NLS_C9_V2_CONSOLE for the DFU-capable VeloCoreUltralight console, and every other
 * behaviour is inherited.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class C9Ultralight extends VeloCoreUltralight
{
    public C9Ultralight(Context context)
    {
        super(context, NlsProductID.NLS_C9_V2_CONSOLE);
    }
}
