/*
 * Builds a user profile from a PIC header record: the user index, the unit system, the weight, the
 * gender, and how many workout records the console holds for that user. toString appends the
 * gender and the record count to the base text.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.Gender;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.DataTypes.UserData;

public class MY18TreadsUserData extends UserData {
    public Gender gender;
    public int recordCount;
    public MY18TreadsUserData(PIC.DataRecord header){
        super();
        userIndex = (int)header.get(PIC.DATA_TYPE.USER_INDEX);
        // A unit code of 0 means imperial, and any other value means metric.
        units = (int)header.get(PIC.DATA_TYPE.USER_UNITS) == 0 ? NlsUnits.NLS_IMPERIAL : NlsUnits.NLS_METRIC;
        // Weight arrives in hundredths, so a raw 15000 becomes 150.0.
        weight = (int)header.get(PIC.DATA_TYPE.USER_WEIGHT) / 100f;
        gender = Gender.fromInt((int)header.get(PIC.DATA_TYPE.USER_GENDER));
        recordCount = (int)header.get(PIC.DATA_TYPE.USER_NUMBER_WORKOUT_RECORDS);
    }

    @Override
    public String toString(){
        return super.toString() +
                String.format("Gender: %s", gender.name()) + System.lineSeparator() +
                String.format("Record Count: %d", recordCount) + System.lineSeparator();

    }
}
