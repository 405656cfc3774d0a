/*
 * Extends MTEngineData with one extra average, intervalAvgArmPower, and includes it in equality,
 * string output and copying.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import java.io.Serializable;

public class MTotalEngineData extends MTEngineData implements Serializable {

    public double intervalAvgArmPower;

    public MTotalEngineData() {

    }

    /**
     * Delegates entirely to the parent, so intervalAvgArmPower keeps its value.
     */
    @Override
    public void clear(){
        super.clear();
    }

    @Override
    public boolean equals( Object o )
    {

        if( o == this )
            return true;

        if ((o instanceof MTotalEngineData))
        {
            MTotalEngineData compare = (MTotalEngineData) o;

            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return super.equals(o) && (Double.compare(compare.intervalAvgArmPower, intervalAvgArmPower) == 0 );
        }

        return false;
    }

    @Override
    public String toString() {
        return super.toString() + String.format("interval armpower: %f\n", this.intervalAvgArmPower);
    }
    public MTotalEngineData(MTotalEngineData other){
        super(other);
        intervalAvgArmPower = other.intervalAvgArmPower;
    }
}
