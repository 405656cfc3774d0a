/*
 * Selects the NLS_C9_CONSOLE product ID for a VeloCore console, and every other behaviour is
 * inherited from VeloCore.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class C9_2 extends VeloCore
{
    public C9_2(Context context)
    {
        super(context, NlsProductID.NLS_C9_CONSOLE);
    }
}
