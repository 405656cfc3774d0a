/*
 * Declares the operations a communication service exposes: connecting given a string and
 * disconnecting, queuing raw packets, sending NlsTransport messages, requesting revision and
 * identity values, and reading or clearing cached system data and console information.
 */
package com.quamelia.einstein.Comm;

import com.quamelia.einstein.MIP2.DataTypes.SystemData;

public interface iNlsCommService {

    void connect(String mac);

    void pushRequest(byte[] packet);

    void setMaxUser(int channel);

    void sendMessage(NlsTransport message);

    SystemData getCachedSystemData();

    void disconnect();

    void consoleReqDisconnect();

    boolean isConnected();

    void getHardwareRev();

    void getSoftwareRev();

    void getFirmwareRev();

    void getModelNumber();

    void getManufacturerName();

    String[] getConsoleInformationCache();

    void clearCache();

}
