/*
 * Serializable holder for a device's firmware version, variant numbers, model name and
 * manufacturer name.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import java.io.Serializable;

public class ProductData implements
        Serializable {


    public int firmwareVersion;
    public int harwareVariant;
    public int consumerVariant;

    public String modelName;
    public String manufacturerName;


}
