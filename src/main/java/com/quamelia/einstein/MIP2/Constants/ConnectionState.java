/*
 * Common type for connection-state enums, exposing only name(), which every Java enum already
 * supplies.
 */
package com.quamelia.einstein.MIP2.Constants;

public interface ConnectionState {
    public String name();
}
