/*
 * Builds one console user profile from a PIC data record by reading each field by its data type:
 * index, name, age, unit choice, weight and how many workout records the console keeps for that
 * user.
 */
package com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.DataTypes.UserData;

/*
*   This is the BXT User type. should not be confused with Einsteins user object with functional name "User"
*
*/
public class BXT8BXT9UserData extends UserData {
    public String  name;
    public int     age;
    public int     recordCount;

    public BXT8BXT9UserData(PIC.DataRecord record) {
        this.userIndex = (int) record.get(PIC.DATA_TYPE.USER_INDEX);
        this.name = (String) record.get(PIC.DATA_TYPE.USER_NAME);
        this.age = (int) record.get(PIC.DATA_TYPE.USER_AGE);
        // A stored units value of 0 means imperial, and any other value means metric.
        this.units = (int) record.get(PIC.DATA_TYPE.USER_UNITS) == 0 ? NlsUnits.NLS_IMPERIAL : NlsUnits.NLS_METRIC;
        // Weight arrives in hundredths, so a stored 15000 becomes 150.0.
        this.weight = (int) record.get(PIC.DATA_TYPE.USER_WEIGHT) / 100f;

        // internal use only
        this.recordCount = (int) record.get(PIC.DATA_TYPE.USER_NUMBER_WORKOUT_RECORDS);
    }

    /**
     * Appends the name, age and record count after the base class text, each followed by a line
     * separator.
     */
    public String toString() {
        return super.toString() +
                String.format("Name: %s", name) + System.lineSeparator() +
                String.format("Age:    %s", age) + System.lineSeparator() +
                String.format("Record Count: %d", recordCount) + System.lineSeparator();
    }
}
