/*
 * Two unit systems: imperial is declared first with ordinal 0 and metric second with ordinal 1.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsUnits {
    NLS_IMPERIAL,
    NLS_METRIC,
}
