/*
 * Decodes a console user profile from a PIC.DataRecord into the inherited UserData fields plus
 * gender and the console's saved workout count. toString appends those two values to the base
 * class text.
 */
package com.quamelia.einstein.Console.Legacy.T216T116.DataTypes;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.Gender;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.DataTypes.UserData;

public class T216T116UserData extends UserData {

  public Gender gender;
  public int recordCount; //Number of saved workout records in the console


  public T216T116UserData(PIC.DataRecord myDataRecord){
    userIndex = (int) myDataRecord.get(PIC.DATA_TYPE.USER_INDEX);
    // Only a units code of 0 means imperial; any other value, not just 1, is taken as metric.
    units = ((int)myDataRecord.get(PIC.DATA_TYPE.USER_UNITS) == 0 ? NlsUnits.NLS_IMPERIAL : NlsUnits.NLS_METRIC);
    // Weight arrives in hundredths, so a raw 15000 becomes 150.0.
    weight = (int)myDataRecord.get(PIC.DATA_TYPE.USER_WEIGHT)/100.0f;  //This is defined in UserData
    // Gender.fromInt decides how an unknown gender code is handled.
    gender = Gender.fromInt((int) myDataRecord.get(PIC.DATA_TYPE.USER_GENDER));
    recordCount = (int) myDataRecord.get(PIC.DATA_TYPE.USER_NUMBER_WORKOUT_RECORDS);
  }


  /**
   * Stuff the variables into a string
   */
  @Override
  public String toString() {
    return super.toString()
            + String.format("Gender: %s", gender.name()) + System.lineSeparator()
            + String.format("Record Count: %d", recordCount) + System.lineSeparator();
  }

}
