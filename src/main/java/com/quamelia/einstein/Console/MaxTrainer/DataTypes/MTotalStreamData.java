/*
 * Holds one live stream sample from the trainer, extending the base stream data with resistance
 * level, arm power, offsets, distance and speed, and reports it under the stream-data message id.
 * The copy constructor duplicates every added field. clear() and clearStreamDataTimeout() reset
 * different subsets of the fields. equals() and toString() add the extra fields on top of the base
 * class results.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.Util.BytesUtil;
import com.quamelia.einstein.Util.DebugUtil;

import java.io.Serializable;
import java.util.List;

public class MTotalStreamData extends MTStreamData implements Serializable, NlsTransport {

    // ---------------
    // member data
    // ---------------

    public int targetResistanceLevel;
    /**
     * Arm power level, which the default constructor sets to 1; rawArmpower holds the arm power
     * value, as toString labels them.
     */
    public int armpower;
    public int rawArmpower;

    /**
     * Both offsets start at 0 and are reset by clear(), but clearStreamDataTimeout() keeps them.
     */
    public int immediateOffset;
    public int futureOffset;

    /**
     * Distance is written through setDistance so that a zero value is logged; actualSpeedMph is
     * zeroed by clearStreamDataTimeout() but not by clear().
     */
    public double distance;
    public double actualSpeedMph;

    // ----------------------------------
    // copy constructor
    // ----------------------------------
    public MTotalStreamData(MTotalStreamData other) {
        super(other);
        this.immediateOffset = other.immediateOffset;
        this.futureOffset = other.futureOffset;
        this.targetResistanceLevel = other.targetResistanceLevel;
        this.armpower = other.armpower;
        this.rawArmpower = other.rawArmpower;

        // Goes through setDistance rather than a plain field copy, so copying an object whose
        // distance is 0.0 also writes the distance-reset debug log.
        this.setDistance(other.distance);
        this.actualSpeedMph = other.actualSpeedMph;
    }

    // -------------
    // ctor
    // -------------
    public MTotalStreamData() {
        targetResistanceLevel = 1;
        armpower = 1;
        rawArmpower = 0;

        immediateOffset = 0;
        futureOffset = 0;

        distance = 0.0;
        actualSpeedMph = 0.0;
    }

    // --------------------------------------------------------
    // getRawId
    // --------------------------------------------------------
    @Override
    public byte getRawId() {
        // Same message as getMessageId(), reduced to its byte value.
        return MessageIds.getByte(MessageIds.MSG_STREAM_DATA);
    }

    // clear
    // --------------------
    @Override
    public void clear() {
        DebugUtil.log("DIST_RESET_ISSUE", "clear called for max" , false);
        // Resets the base fields first, then the fields here; distance and actualSpeedMph keep
        // their values, and arm power becomes 0 while a newly built object starts at 1.
        super.clear();                                  // MTStreamData
        targetResistanceLevel = 1;
        armpower = 0;                                   // arm power
        rawArmpower = 0;

        immediateOffset = 0;
        futureOffset = 0;
    }

    // Clears the flags and the power/speed values only
    @Override
    public void clearStreamDataTimeout() {
        DebugUtil.log("DIST_RESET_ISSUE", "clearStreamDataTimeout called for max" , false);

        // Empties the inherited flag list in place rather than replacing it, and skips the step
        // when the list is null; resistance, offsets and distance are untouched.
        List<NlsStreamFlags> flagEnum =  this.flagsArray;

        if (flagEnum != null) {
            flagEnum.clear();
        }

        armpower = 0;
        rawArmpower = 0;

        actualSpeedMph = 0.0;
    }

    // setObjectBytes
    // ---------------------
    @Override
    public void setObjectBytes(byte[] rawData, int bufferOffset) {
        return;
    }

    // setDistance
    // ---------------------
    public void setDistance(double dist) {
        distance = dist;

        // Exact comparison, so only a distance of precisely 0.0 is logged, such as a copy of an
        // object whose distance was never set.
        if (0.0 == distance) {
            DebugUtil.log("DIST_RESET_ISSUE", "Settings distance in km to 0 from", false);
        }

    }

    // equals
    // -----------
    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (obj == this) {
            return true;
        }

        /* Check if obj is an instance of MTotalStreamData or not
          "null instanceof [type]" also returns false */
        if (!(obj instanceof MTotalStreamData)) {
            return false;
        }

        // typecast obj to MTotalStreamData so that we can compare data members
        MTotalStreamData c = (MTotalStreamData) obj;

        long unsigned1 = BytesUtil.flagsArrayToUint32(c.flagsArray);
        long unsigned2 = BytesUtil.flagsArrayToUint32(flagsArray);

        // Objects are equal when the base fields match and the five int fields here match;
        // distance and actualSpeedMph do not take part.
        return super.equals(obj) &&
                Integer.compare(c.immediateOffset, immediateOffset) == 0 &&
                Integer.compare(c.futureOffset, futureOffset) == 0 &&
                Integer.compare(c.targetResistanceLevel, targetResistanceLevel) == 0 &&
                Integer.compare(c.armpower, armpower) == 0 &&
                Integer.compare(c.rawArmpower, rawArmpower) == 0;
    }

    // toString
    // ----------
    @Override
    public String toString() {
        // Starts with the base class text, then appends one line per value; power,
        // intervalCalorieSum and intervalMaxBurnRate are inherited fields printed with %f, and the
        // int fields here use %d.
        String output = super.toString();	// MTStreamData
        output += String.format("target resistance: %d\n", targetResistanceLevel);
        output += String.format("immediate offset: %d\n", immediateOffset);
        output += String.format("future offset: %d\n", futureOffset);

        output += String.format("power: %f\n", power);
        output += String.format("interval calorie sum: %f\n", intervalCalorieSum);
        output += String.format("interval Max Burn Rate: %f\n", intervalMaxBurnRate);
        output += String.format("arm power level: %d\n", armpower);
        output += String.format("arm power value: %d\n", rawArmpower);
        output += String.format("distance: %f\n", distance);
        output += String.format("actualSpeedMph: %f\n", actualSpeedMph);
        return output;
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_STREAM_DATA;
    }
}
