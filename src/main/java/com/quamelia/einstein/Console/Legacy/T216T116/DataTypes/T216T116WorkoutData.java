/*
 * Holds one finished workout record. It can be built with defaults, copied from another record, or
 * decoded from a PIC.DataRecord. Decoding unpacks packed date and finish-time words and
 * range-checks them, logging rather than throwing when a part is out of range. It then fills the
 * inherited WorkoutData fields and the console-specific ones, turning hundredths into decimals.
 * toString lists the console-specific fields after the base text.
 */
package com.quamelia.einstein.Console.Legacy.T216T116.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.FitnessScoreMotivational;
import com.quamelia.einstein.Console.Legacy.Constants.HeartZone;
import com.quamelia.einstein.Console.Legacy.T216T116.Constants.T216T116ProgramId;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import org.joda.time.DateTime;

public class T216T116WorkoutData extends WorkoutData
{

  /**
   * The log tag is the runtime class's simple name.
   */
  private final  String TAG = this.getClass().getSimpleName();
  /**
   * Always returns null. The decoded program is reachable only through the public programId field.
   */
  @Override
  public Object getProgramId() {
    return null;
  }

  public int userIndex;
  public int recordId;
  public T216T116ProgramId programId;
  /**
   * Read unscaled from WORKOUT_DELTA_TIME.
   */
  public int deltaTime;
  /**
   * Set from hundredths of a mile by the decoding constructor.
   */
  public double distanceMiles;
  public HeartZone heartZone;
  public int avgInclinePercent; //H, V
  public double avgSpeed; //H, V
  public int fitnessScore; //H,V
  public FitnessScoreMotivational fitnessScoreMotivational;  //H, V
  /**
   * Derived from distanceMiles in the decoding constructor; the default constructor leaves it at
   * 0.0.
   */
  public double distanceKm;



  /**
   * Default constructor
   */
  public T216T116WorkoutData(){
    // Sets programId, heartZone and fitnessScoreMotivational to non-null constants, because
    // toString calls name() on each of them.
    userIndex = -1;
    recordId = -1;
    programId = T216T116ProgramId.MANUAL;
    deltaTime = 0;
    distanceMiles = 0.00;
    heartZone = HeartZone.NONE;
    avgInclinePercent = 0;
    avgSpeed = 0.0;
    fitnessScore = 0;
    fitnessScoreMotivational = FitnessScoreMotivational.NONE;

    // Only these two inherited fields are set here; the other inherited fields keep their Java
    // defaults.
    maxHeartRate =  0.0 ;
    maxBurnRate = 0.0;
    fitnessScore = 0;
  }//end constructor


  /**
   * Stuff the vars into a string
   */
  @Override
  public String toString() {
    return super.toString()
            + String.format("ProgramId: %s", programId.name()) + System.lineSeparator()
            + String.format("User Index: %d", userIndex) + System.lineSeparator()
            + String.format("record ID: %d", recordId) + System.lineSeparator()
            + String.format("Delta Time: %d", deltaTime) + System.lineSeparator()
            + String.format("distance in Miles: %.2f", distanceMiles) + System.lineSeparator()
            + String.format("heart zone: %s", heartZone.name()) + System.lineSeparator()
            + String.format("Avg incline %d", avgInclinePercent) + System.lineSeparator()
            + String.format("Avg Speed %.2f", avgSpeed) + System.lineSeparator()
            + String.format("Fitness Score: %d", fitnessScore) + System.lineSeparator()
            + String.format("Fitness Score Motivation: %s", fitnessScoreMotivational.name()) + System.lineSeparator()
            ;
  }//end toString


  /**
   * Copy constructor
   */
  public T216T116WorkoutData( T216T116WorkoutData toBeCopied )
  {

    //Copy all the variables from the incoming object to "this" one.
    this.dateTime = toBeCopied.dateTime;
    // Each assignment copies a primitive or a reference. The enums and the immutable Joda DateTime
    // above are shared between the copy and the original without one being able to change the
    // other.
    this.programId = toBeCopied.programId;
    this.userIndex = toBeCopied.userIndex;
    this.recordId = toBeCopied.recordId;
    this.deltaTime = toBeCopied.deltaTime;
    this.elapsedTimeInSeconds = toBeCopied.elapsedTimeInSeconds;
    this.calories = toBeCopied.calories;
    this.avgHeartRate = toBeCopied.avgHeartRate;
    this.avgHeartRateMeasurementTime = toBeCopied.avgHeartRateMeasurementTime;
    this.maxHeartRate = toBeCopied.maxHeartRate;
    this.distanceMiles = toBeCopied.distanceMiles;
    this.distanceKm = toBeCopied.distanceKm;
    this.heartZone = toBeCopied.heartZone;
    this.maxBurnRate = toBeCopied.maxBurnRate;
    this.avgBurnRate = toBeCopied.avgBurnRate;
    this.avgInclinePercent = toBeCopied.avgInclinePercent;
    this.avgSpeed = toBeCopied.avgSpeed;
    this.fitnessScore = toBeCopied.fitnessScore;
    this.fitnessScoreMotivational = toBeCopied.fitnessScoreMotivational;
  }




  /**
   * Builds a workout record from a PIC data record
   */
  public T216T116WorkoutData(PIC.DataRecord myDataRecord) {

    // The date word packs day in bits 0 to 7, month in bits 8 to 15 and year in bits 16 to 31.
    int dateVal = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_DATE);
    int finTimeVal = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_FINISH_TIME);

    // Casting to byte makes raw values above 127 negative, so such a day or month fails the range
    // check below.
    byte day  = (byte) (dateVal & 0xFF);
    byte month = (byte) ( (dateVal >> 8) & 0xFF);
    int year  = (dateVal >> 16) & 0xFFFF;

    // The finish-time word's low byte is ignored. For example, 0x0E1E2D00 gives hour 14, min 30
    // and sec 45.
    byte sec   = (byte) ( (finTimeVal >> 8) & 0xFF); //Byte 2
    byte min   = (byte) ( (finTimeVal >> 16) & 0xFF); //Byte 3
    byte hour  = (byte) ( (finTimeVal >> 24) & 0xFF); //Byte 4

    // sanity checks
    if (    (month < 1)  || (month > 12)
            || (day   < 1) || (day > 31)
            || (year < 2016) || (year >= 3000)
            || (hour < 0)  || (hour > 23)
            || (min < 0)   || (min >= 60)
            || (sec < 0)   || (sec >= 60)
            ){
      // Only an error is logged: dateTime is not assigned, and decoding of the remaining fields
      // continues.
      Log.e(TAG,"ERROR On Workout Record DATE/TIME");
    }else{
      // The check admits day 31 for every month, and Joda's DateTime constructor throws for an
      // impossible combination such as day 31 of month 4.
      this.dateTime = new DateTime(year, month, day, hour, min, sec);  //year, month, day, hour, min, sec
    }

    // An unknown program code throws from fromInt(int) and aborts construction.
    this.programId = T216T116ProgramId.fromInt((int) myDataRecord.get(PIC.DATA_TYPE.PROGRAM_ID));
    this.userIndex = (int) myDataRecord.get(PIC.DATA_TYPE.USER_INDEX);
    this.recordId  = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_RECORD_ID);
    this.deltaTime  = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_DELTA_TIME);
    this.elapsedTimeInSeconds  = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME);  //This is defined in WorkoutData
    this.calories = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_CALORIES);  //this is defined in Workout Data
    // Average heart rate and the seconds it was measured over are both taken unscaled.
    this.avgHeartRate = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_BMP);
    this.avgHeartRateMeasurementTime = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_SEC);
    this.maxHeartRate = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_MAX_HEART_RATE);
    // Distance arrives in hundredths of a mile. A raw 312 gives 3.12 miles, and the next line
    // turns that into about 5.02 km.
    this.distanceMiles = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_DISTANCE)/100.0;
    this.distanceKm = this.distanceMiles * 1.60934;
    this.heartZone = HeartZone.fromInt((int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_ZONE));
    // Both burn rates are in hundredths, so a raw 850 becomes 8.5.
    this.maxBurnRate = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_MAX_BURN_RATE) / 100.0;
    this.avgBurnRate = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_BURN_RATE) / 100.0;
    this.avgInclinePercent = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_INCLINE);
    // Average speed is in hundredths, while average incline on the line above is kept unscaled.
    this.avgSpeed = (int) myDataRecord.get(PIC.DATA_TYPE.WORKOUT_AVG_SPEED)/100.0;
    this.fitnessScore = (int) myDataRecord.get(PIC.DATA_TYPE.FITNESS_SCORE);
    // The motivational message code is mapped by FitnessScoreMotivational.fromInt, which decides
    // how an unknown code is handled.
    this.fitnessScoreMotivational = FitnessScoreMotivational.fromInt((int) myDataRecord.get(PIC.DATA_TYPE.FITNESS_SCORE_MOTIVATIONAL_MSG));
  }

}
