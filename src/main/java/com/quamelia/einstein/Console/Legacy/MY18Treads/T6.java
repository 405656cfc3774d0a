/*
 * Reuses the MY18Treads behavior unchanged, overriding only getProductId so that this console
 * reports NLS_T6_CONSOLE.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads;

import android.content.Context;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class T6 extends MY18Treads {

    public T6(Context context) {
        super(context);
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_T6_CONSOLE;
    }
}
