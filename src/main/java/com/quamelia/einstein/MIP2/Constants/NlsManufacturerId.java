/*
 * Four manufacturer identifiers with no explicit codes, so only their declaration order separates
 * them numerically.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsManufacturerId {
    NLS_EVRITIX,
    NLS_NAUTILUS,
    NLS_SCHWINN,
    NLS_OCTANE
}
