/*
 * Callback that receives a decoded manufacturing-test stream message.
 */
package com.quamelia.einstein.Console.MfgTest;

public interface MfgStreamAvailable {
    
    void onMfgStreamAvailable(MsgMfgStream data);
}
