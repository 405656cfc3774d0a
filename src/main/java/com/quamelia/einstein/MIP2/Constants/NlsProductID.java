/*
 * Product identifiers with no explicit codes, so ordinal() follows declaration order;
 * isLegacySbcTreadmill sorts them into two groups.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsProductID {
    NLS_M6_CONSOLE,
    NLS_M8_CONSOLE,
    NLS_M9_CONSOLE,
    NLS_M11_CONSOLE,
    NLS_C10_CONSOLE,
    NLS_C7_CONSOLE,
    NLS_C9_CONSOLE,
    NLS_LATERAL_X_CONSOLE,
    NLS_T116_226_CONSOLE,
    NLS_T216_326_CONSOLE,
    NLS_BXT318_CONSOLE,
    NLS_BXT218_CONSOLE,
    NLS_BXT118_CONSOLE,
    NLS_T6_CONSOLE,
    NLS_T128_CONSOLE,
    NLS_C6_CONSOLE,
    NLS_SCH_190_CONSOLE,
    NLS_SCH_290_CONSOLE,
    NLS_C9_V2_CONSOLE,
    NLS_C10_V2_CONSOLE,
    NLS_BXT8_CONSOLE,
    NLS_SCH_490_CONSOLE,
    NLS_MAX_SE_CONSOLE,
    NLS_IC_SE_CONSOLE;

    /**
     * Only NLS_BXT318_CONSOLE, NLS_BXT118_CONSOLE and NLS_BXT218_CONSOLE return true; every other
     * constant, NLS_BXT8_CONSOLE among them, falls to default and returns false.
     */
    public boolean isLegacySbcTreadmill() {
        switch (this) {
            case NLS_BXT318_CONSOLE:
            case NLS_BXT118_CONSOLE:
            case NLS_BXT218_CONSOLE:
                return true;
            default:
                return false;
        }
    }
}
