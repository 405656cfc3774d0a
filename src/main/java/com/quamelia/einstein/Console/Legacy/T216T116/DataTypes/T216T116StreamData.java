/*
 * Builds one live workout sample from a PIC.StreamData packet, casting each raw field to the
 * signed or unsigned width and scale these fields use. User index, program and phase are decoded
 * for every packet. The sample values are read only while the packet reports an active workout,
 * and are otherwise all set to zero. A null packet is logged and returns at once, leaving every
 * field at its Java default, with programId and phase null.
 */
package com.quamelia.einstein.Console.Legacy.T216T116.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.T216T116.Constants.T216T116ProgramId;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;

public class T216T116StreamData extends StreamData {

  public int userIndex;
  public T216T116ProgramId programId;
  public CardioPhase phase;
  public double power;
  public double intervalCalorieSum;
  public double intervalMaxBurnRate;
  public int incline;
  public double speed;
  public double intervalAvgBurnRate;
  public int intervalMaxHeartRate;
  public int intervalAvgHeartRate;


  public T216T116StreamData(PIC.StreamData myPICData) {
    if(myPICData == null) {
      Log.e("****", "null stream data! ");
      return;
    }
    userIndex = (byte)myPICData.get(PIC.DATA_TYPE.USER_INDEX);
    // The byte overload masks the value back to unsigned. An unknown program code throws here and
    // aborts construction before any sample value is read.
    programId = T216T116ProgramId.fromInt((byte)myPICData.get(PIC.DATA_TYPE.PROGRAM_ID));
    // Phase is looked up the same way, from the signed byte.
    phase = CardioPhase.fromInt((byte)myPICData.get(PIC.DATA_TYPE.SAMPLE_PHASE));

    // elapsedTime is zero in both branches; the workout clock is carried in activeTime instead.
    elapsedTime = 0.00;


    if(myPICData.isActiveWorkout()) {
      activeTime = (short) myPICData.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME);
      calories = (short) myPICData.get(PIC.DATA_TYPE.WORKOUT_CALORIES);
      // Burn rate arrives in hundredths, so a raw 250 becomes 2.5. The short cast turns raw values
      // above 32767 negative.
      burnRate = (short) myPICData.get(PIC.DATA_TYPE.SAMPLE_BURN_RATE) / 100.0;
      power = (short) myPICData.get(PIC.DATA_TYPE.SAMPLE_POWER);
      // The interval calorie sum is kept at raw scale, with no division.
      intervalCalorieSum = (double) (short)myPICData.get(PIC.DATA_TYPE.SAMPLE_INTERVAL_CALORIES);
      // Kept at raw scale, unlike the interval average burn rate below, which is divided by 100.
      intervalMaxBurnRate = (short)myPICData.get(PIC.DATA_TYPE.INTERVAL_MAX_BURN_RATE);
      // Heart rate is read as an unsigned byte. Incline is cast to a signed byte, so raw values
      // above 127 come out negative, e.g. 200 becomes -56.
      heartRate = ((byte)myPICData.get(PIC.DATA_TYPE.SAMPLE_HEART_RATE_BPM)) & 0xFF;
      incline = (byte)myPICData.get(PIC.DATA_TYPE.SAMPLE_INCLINE);
      // Speed is in hundredths, so a raw 350 becomes 3.5.
      speed = (short) myPICData.get(PIC.DATA_TYPE.SAMPLE_SPEED) / 100.0;
      intervalAvgBurnRate = (short) myPICData.get(PIC.DATA_TYPE.INTERVAL_AVG_BURN_RATE) /100.0;
      // Masking keeps heart rates unsigned, so a raw 200 stays 200 bpm instead of -56.
      intervalMaxHeartRate = ((byte)myPICData.get(PIC.DATA_TYPE.INTERVAL_MAX_HEART_RATE)) & 0xFF;
      intervalAvgHeartRate = ((byte)myPICData.get(PIC.DATA_TYPE.INTERVAL_AVG_HEART_RATE)) & 0xFF;
    } else {
      //No active workout: zero all sample values
      activeTime = 0.0;
      calories = 0.0;
      burnRate = 0.0;
      power = 0.0;
      intervalCalorieSum = 0.0;
      intervalMaxBurnRate = 0.0;
      heartRate = 0;
      incline = 0;
      speed = 0.0;
      intervalAvgBurnRate = 0.0;
      intervalMaxHeartRate = 0;
      intervalAvgHeartRate = 0;
    }
  }




  /**
   * Appends program, phase and the incline, speed and interval fields to the base text, one line
   * each. It calls name() on programId and phase.
   */
  @Override
  public String toString() {
    return super.toString()
            + String.format("userIndex, %d\n", userIndex)
            + String.format("Program: , %s\n", programId.name())
            + String.format("phase, %s\n", phase.name())
            + String.format("incline: %d\n", incline)
            + String.format("speed: %f\n", speed)
            + String.format("interval Avg Burn Rate: %f\n", intervalAvgBurnRate)
            + String.format("interval Max Heart Rate: %d\n", intervalMaxHeartRate)
            + String.format("interval Avg Heart Rate: %d\n", intervalAvgHeartRate)

            ;
  }
}
