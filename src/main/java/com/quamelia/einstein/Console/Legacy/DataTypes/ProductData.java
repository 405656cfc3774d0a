/*
 * Holds product identity fields read from a PIC.DataRecord and renders them one per line.
 */
package com.quamelia.einstein.Console.Legacy.DataTypes;

import com.quamelia.einstein.Comm.BLE.PIC;

class ProductData
{
    Short hardwareVariant;
    String manufacturerName;
    String productModelName;
    Integer firmwareVersion;
    /**
     * Each value is cast to its field's type, so a record holding another type under one of these
     * keys throws ClassCastException here.
     */
    public ProductData(PIC.DataRecord record){
        record.toString();
        hardwareVariant = (Short) record.get(PIC.DATA_TYPE.PRODUCT_HARDWARE_VARIANT);
        manufacturerName = (String) record.get(PIC.DATA_TYPE.PRODUCT_MANUFACTURER_NAME);
        productModelName = (String) record.get(PIC.DATA_TYPE.PRODUCT_MODEL_NAME);
        firmwareVersion = (Integer)  record.get(PIC.DATA_TYPE.FIRMWARE_VERSION);
    }
    @Override
    public String toString(){
        // The output is four CRLF-terminated lines in field order, and a null field prints as the
        // text null.
        StringBuilder aBuilder = new StringBuilder();
        aBuilder.append(hardwareVariant+"\r\n");
        aBuilder.append(manufacturerName+"\r\n");
        aBuilder.append(productModelName+"\r\n");
        aBuilder.append(firmwareVersion+"\r\n");
        return aBuilder.toString();
    }
}
