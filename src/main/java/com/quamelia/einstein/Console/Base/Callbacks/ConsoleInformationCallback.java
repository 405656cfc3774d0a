/*
 * Single-method listener that hands its implementer a part number string.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

public interface ConsoleInformationCallback
{
    void onInfoAvailable(String partNumber);
}
