/*
 * Two stream states, with disabled declared first so that its ordinal is 0.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsStreamState {
    NLS_STREAM_DISABLED,
    NLS_STREAM_ENABLED,
}
