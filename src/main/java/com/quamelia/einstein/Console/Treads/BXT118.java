package com.quamelia.einstein.Console.Treads;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

/**
 * BXT 118 Tread console represents the BXT118 tread product.
 */

public class BXT118 extends BXT {

    /**
     * Creates BXT tread console.
     *
     * @param context used to communicate with UCBs via UCB Communication Service.
     */
    public BXT118(Context context) {
        // The product ID is passed to the base constructor so the engine it builds uses this
        // model.
        super(context, NlsProductID.NLS_BXT118_CONSOLE);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_BXT118_CONSOLE;
    }

}
