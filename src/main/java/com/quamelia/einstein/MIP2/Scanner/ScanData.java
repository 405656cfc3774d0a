/*
 * Holds one sighting of a console (product, manufacturer, signal strength, address, advertised
 * name and connection state), stamped with the time the object was built.
 */
package com.quamelia.einstein.MIP2.Scanner;

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState;
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

import java.io.Serializable;
import java.util.Calendar;

public class ScanData implements Serializable {
    public int rssiStrength;
    public String macAddress;
    public String adName;
    public NlsProductID productId;
    public NlsManufacturerId manufacturerId;
    public NlsConnectableState connectableState;
    public Calendar time;

    public ScanData(NlsProductID productId, NlsManufacturerId manufacturerId, int rssiStrength, String macAddress, String adName, NlsConnectableState connectableState) {
        this.productId = productId;
        this.manufacturerId = manufacturerId;
        this.rssiStrength = rssiStrength;
        this.macAddress = macAddress;
        this.adName = adName;
        this.connectableState = connectableState;
        this.timeStamp();
    }

    private void timeStamp() {
        this.time = Calendar.getInstance();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScanData)) return false;
        if (obj == this) return true;

        ScanData other = (ScanData)obj;

        // Equal when product and manufacturer match by ordinal and address and name match. RSSI,
        // connection state and time are ignored. String.matches treats this object's strings as
        // regular expressions that must match the whole of the other's, which for plain values
        // such as xx:aa:xx:xx:xx is equality.
        if (Integer.compare(other.productId.ordinal(), this.productId.ordinal()) != 0) return false;
        if (Integer.compare(other.manufacturerId.ordinal(), this.manufacturerId.ordinal()) != 0) return false;
        if (! other.macAddress.matches(this.macAddress)) return false;
        if (! other.adName.matches(this.adName)) return false;

        return true;
    }

    /**
     * The copy keeps the source's time stamp in place of the one taken in the chained constructor,
     * so it reports when the original was seen.
     */
    public  ScanData(ScanData data) {
        this(data.productId, data.manufacturerId, data.rssiStrength, data.macAddress, data.adName,data.connectableState);
        this.connectableState = data.connectableState;
        this.time = data.time;
    }
}
