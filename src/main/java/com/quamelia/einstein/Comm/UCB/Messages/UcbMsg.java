/*
 * Base for decoded messages; error becomes 1 when parsing fails.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

public class UcbMsg {
    protected Throwable cause;
    protected int error = 0;

    protected UcbMsg() {
    }

    public int getError() {
        return this.error;
    }
}
