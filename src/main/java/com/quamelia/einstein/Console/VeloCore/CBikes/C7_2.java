/*
 * Selects the NLS_C7_CONSOLE product ID for a VeloCore console, and every other behaviour is
 * inherited from VeloCore.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class C7_2 extends VeloCore
{
    public C7_2(Context context)
    {
        super(context, NlsProductID.NLS_C7_CONSOLE);
    }
}
