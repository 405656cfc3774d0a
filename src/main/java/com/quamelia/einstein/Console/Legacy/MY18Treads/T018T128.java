/*
 * Applies the shared MY18Treads stream, workout-state and record handling to the console that
 * reports the NLS_T128_CONSOLE product identifier.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class T018T128 extends MY18Treads {

    public T018T128(Context context) {
        super(context);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_T128_CONSOLE;
    }
}
