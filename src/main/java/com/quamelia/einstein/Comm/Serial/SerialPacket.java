/*
 * Immutable result handed to the packet observer. PAYLOAD carries a received frame, CRC_FAILED
 * carries a frame whose checksum did not match, and NULL_PACKET has a null payload.
 */
package com.quamelia.einstein.Comm.Serial;

public class SerialPacket {
    public enum PackageType {PAYLOAD, NULL_PACKET, CRC_FAILED}
    public final byte[] payload;
    public final PackageType type;

    SerialPacket(PackageType type, byte[] payload){
        this.payload = payload;
        this.type = type;
    }

    static SerialPacket crcFailed(byte[] payload) {
        return new SerialPacket(PackageType.CRC_FAILED, payload);
    }

    static SerialPacket nullPackage() {
        return new SerialPacket(PackageType.NULL_PACKET, null);
    }

    static SerialPacket payload(byte[] payload) {
        return new SerialPacket(PackageType.PAYLOAD, payload);
    }
}
