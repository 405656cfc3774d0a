/*
 * Declares one connect operation that takes an IP address string.
 */
package com.quamelia.einstein.Comm;

public interface MIP2CommService
{
    void connect(String ipAddress);
}
