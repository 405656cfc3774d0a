package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MsgBleAck;

/**
 * Interface defines a generic for OTA (upgrades)
 *
 * for upgrades their are three steps:
 *
 * step 1: console requests permission from user to do an OTA -
 *    onOtaReqUserPermission
 *
 * step 2: if user accepts, initiate erase of console, console replies
 *     with an erase complete
 *
 * step 3: send a series of nvram logical write messages, console will
 *     send a confirmed packet written command on success.
 *
 *  this is a strict handshake, if any of the handshaked fail, the machine
 *  must be blank and ready to receive a new OTA, sending the original
 *  OTA again will not work.
 *
 *  to indicate a failure of this protocol, send OtaSessionControl.
 *  OTA_SESSION_REQUEST_CANCEL at any step.
 */

public interface iOTA {
    /**
     * The ack itself is unused by UCB2_OTA; true means another packet should be taken with
     * getNext().
     */
    boolean isPacketAvailable(MsgBleAck ack);


    boolean isInOTA();
    void setIsInOTA();
    void clearIsInOTA();
    /**
     * Starts the background read and check of the package file for the given hardware variant.
     */
    void execute(String BinaryName, String HwVariant);
    MsgNvramLogicalWrite getNext();
    void handleOTASessionControl(MsgBleOtaSessionControl input);
    void handleDisconnect();

}
