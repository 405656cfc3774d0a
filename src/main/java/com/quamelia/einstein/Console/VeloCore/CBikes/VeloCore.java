/*
 * Binds AbstractVeloCore to UcbSerialService as its serial service class, and leaves the console
 * product ID to subclasses such as C7_2 and C9_2.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class VeloCore extends AbstractVeloCore<UcbSerialService>
{
    public VeloCore(Context context, NlsProductID consoleProductId)
    {
        super(context, consoleProductId, UcbSerialService.class);
    }
}
