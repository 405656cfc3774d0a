/*
 * Holds one finished-workout summary for the MY21 bike on top of WorkoutData; it can be decoded
 * from a message of at least 75 bytes, copied from another instance, or left empty. The byte
 * constructor decodes flags, times, calories, burn rates, heart rate, cadence, power and
 * resistance. It also builds a uuid from the config name, the user index and a timestamp, and it
 * marks a workout with no elapsed time as BYOD. The added values then feed three outputs that
 * extend the parent's: key=value pairs for the asset manager, a CSV row under a spreadsheet header
 * in the same column order, and a readable toString.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.Util.BytesUtil;

import org.joda.time.DateTime;

import java.util.Locale;

public class MY21WorkoutData extends WorkoutData {
    @Override
    public String getAssetManagerHeader() {
        // The header names the data kind and the class, for example WorkoutData=MY21WorkoutData,
        // and it ends with a comma, just like each pair in getAssetManagerData.
        return ("WorkoutData=" + this.getClass().getSimpleName() + ",");
    }

    @Override
    public String getAssetManagerData() {
        StringBuilder sb = new StringBuilder();

        // After the parent's pairs, each added value is appended as name=value followed by a
        // comma.
        sb.append(super.getAssetManagerData());
        sb.append(String.format("avgResistanceLevel=%f,", avgResistanceLevel));
        sb.append(String.format("maxCadence=%f,", maxCadence));
        sb.append(String.format("avgCadence=%f,", avgCadence));
        sb.append(String.format("maxPower=%f,", maxPower));
        sb.append(String.format("avgPower=%f,", avgPower));
        sb.append(String.format("totalDistance=%f,", totalDistance));
        sb.append(String.format("avgSpeed=%f,", avgSpeed));
        sb.append(String.format("sprintAvgBurnRate=%f,", sprintAvgBurnRate));
        sb.append(String.format("sprintMaxBurnRate=%f,", sprintMaxBurnRate));

        return sb.toString();
    }

    @Override
    public String getXlsxHeader() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getXlsxHeader());
        // The leading space and the trailing comma join these nine names onto the parent header,
        // and getCsvData appends its values in the same order.
        sb.append(" avgResistanceLevel, maxCadence, avgCadence, maxPower, avgPower, totalDistance, avgSpeed, sprintAvgBurnRate, sprintMaxBurnRate,");
        return sb.toString();
    }

    @Override
    public String getCsvData() {
        StringBuilder sb = new StringBuilder();

        sb.append(super.getCsvData());
        sb.append(String.format(Locale.US, "%f,", avgResistanceLevel));
        sb.append(String.format(Locale.US, "%f,", maxCadence));
        sb.append(String.format(Locale.US, "%f,", avgCadence));
        sb.append(String.format(Locale.US, "%f,", maxPower));
        sb.append(String.format(Locale.US, "%f,", avgPower));
        sb.append(String.format(Locale.US, "%f,", totalDistance));
        sb.append(String.format(Locale.US, "%f,", avgSpeed));
        sb.append(String.format(Locale.US, "%f,", sprintAvgBurnRate));
        sb.append(String.format(Locale.US, "%f,", sprintMaxBurnRate));

        return sb.toString();
    }

    @Override
    public Object getProgramId() {
        // The stored int is mapped to a MY21ProgramId on every call; no mapped value is cached.
        return MY21ProgramId.fromInt(programId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("UUID: " + uuid + "\n");
        sb.append("flags: ");
        for (NlsFlags f : flags) {
            // A flag entry that cannot be named, such as a null entry, triggers the catch, which
            // prints the raw flags value instead.
            try {
                sb.append(f.name());
            } catch (Exception e) {
                sb.append(System.lineSeparator());
                sb.append(String.format("Unused flag in byte array: " + mFlagsAsInt));
            }
        }
        sb.append(System.lineSeparator());
        try {
            // When the program id does not map to a named value, either the cast or name() fails,
            // and the raw number is printed instead.
            sb.append(String.format("programId: " + ((MY21ProgramId) getProgramId()).name() + "\n"));
        } catch (Exception e) {
            sb.append(String.format("Unused program ID: " + programId + "\n"));
        }

        sb.append(String.format("avg resistance: %f\n", avgResistanceLevel));
        sb.append(String.format("max rpm: %f\n", maxCadence));
        sb.append(String.format("avg rpm: %f\n", avgCadence));
        sb.append(String.format("max power: %f\n", maxPower));
        sb.append(String.format("avg power: %f\n", avgPower));
        sb.append(String.format("total distance: %f\n", totalDistance));
        sb.append(String.format("avg Speed : %f\n", avgSpeed));
        sb.append(String.format("Sprint Max BurnRate: %f\n", sprintMaxBurnRate));
        sb.append(String.format("Sprint avg burnrate: %f\n", sprintAvgBurnRate));
        return sb.toString();
    }

    /**
     * Copies the extra averages, rpm, user index, times and uuid on top of the parent copy.
     */
    public MY21WorkoutData(MY21WorkoutData newUser) {
        super(newUser);
        maxRpm = newUser.maxRpm;
        avgRpm = newUser.avgRpm;
        userIndex = newUser.userIndex;
        epochTimeSCorrected = newUser.epochTimeSCorrected;
        epochTimeSUuid = newUser.epochTimeSUuid;
        uuid = newUser.uuid;
        avgResistanceLevel = newUser.avgResistanceLevel;
        maxCadence = newUser.maxCadence;
        avgCadence = newUser.avgCadence;
        maxPower = newUser.maxPower;
        avgPower = newUser.avgPower;
        totalDistance = newUser.totalDistance;
        avgSpeed = newUser.avgSpeed;
        sprintAvgBurnRate = newUser.sprintAvgBurnRate;
        sprintMaxBurnRate = newUser.sprintMaxBurnRate;
    }

    public MY21WorkoutData() {

    }

    public MY21WorkoutData(byte[] msgBytes, String configName) {

        // The layout read here is flags at 0, the user-index byte at 4, the uuid timestamp at 5,
        // the corrected timestamp at 9, the program byte at 13, and elapsed and total elapsed
        // seconds at 14 and 18. Floats for calories and for the max, average, sprint-average and
        // sprint-max burn rates follow from 22 to 38, then the intervals byte at 42 and more
        // floats from 43 through 71, so the message needs at least 75 bytes.
        mFlagsAsInt = BytesUtil.decodeUint32(msgBytes, 0);
        // Bit i maps to NlsFlags.fromInt(i + 1); for example, bit 0 adds fromInt(1) and bit 2 adds
        // fromInt(3).
        for (int i = 0; i < 32; i++) {
            if ((mFlagsAsInt & (1 << i)) > 0)
                addFlag(NlsFlags.fromInt(i + 1));
        }

        userIndex = BytesUtil.decodeUint8(msgBytes, 4);
        epochTimeSUuid = BytesUtil.decodeUint32(msgBytes, 5);
        // For example, the config name bike with user index 2 and timestamp 1000 gives the uuid
        // bike_2_1000.
        uuid = new String(configName + "_" + Integer.toString(userIndex) + "_" + Integer.toString(epochTimeSUuid));
        epochTimeSCorrected = BytesUtil.decodeUint32(msgBytes, 9);
        programId = BytesUtil.decodeUint8(msgBytes, 13);
        // Multiplying the seconds by the long 1000L computes the millisecond value in long, so the
        // int seconds cannot overflow; for example, 1000 seconds become 1000000 milliseconds.
        dateTime = new DateTime(epochTimeSCorrected * 1000L);
        elapsedTimeInSeconds = BytesUtil.decodeUint32(msgBytes, 14);

        // A workout without elapsed time is treated as BYOD.
        if (elapsedTimeInSeconds == 0 && !flags.contains(NlsFlags.WORKOUT_BYOD))
            flags.add(NlsFlags.WORKOUT_BYOD);

        elapsedTotalTimeInSeconds = BytesUtil.decodeUint32(msgBytes, 18);
        calories = BytesUtil.decodeFloat(msgBytes, 22);
        maxBurnRate = BytesUtil.decodeFloat(msgBytes, 26);
        avgBurnRate = BytesUtil.decodeFloat(msgBytes, 30);
        sprintAvgBurnRate = BytesUtil.decodeFloat(msgBytes, 34);
        sprintMaxBurnRate = BytesUtil.decodeFloat(msgBytes, 38);
        intervalsCompleted = BytesUtil.decodeUint8(msgBytes, 42);
        avgHeartRate = BytesUtil.decodeFloat(msgBytes, 43);
        avgHeartRateMeasurementTime = BytesUtil.decodeFloat(msgBytes, 47);
        maxHeartRate = BytesUtil.decodeFloat(msgBytes, 51);
        // The message's rpm goes into the cadence fields that toString and the exports print;
        // totalDistance and avgSpeed are not in the message.
        maxCadence = BytesUtil.decodeFloat(msgBytes, 55);
        avgCadence = BytesUtil.decodeFloat(msgBytes, 59);
        maxPower = BytesUtil.decodeFloat(msgBytes, 63);
        avgPower = BytesUtil.decodeFloat(msgBytes, 67);
        avgResistanceLevel = BytesUtil.decodeFloat(msgBytes, 71);
    }

    public double avgResistanceLevel;
    /**
     * The maxRpm and avgRpm fields are set only by the copy constructor, so the byte constructor
     * leaves them at 0.0.
     */
    public double maxRpm;
    public double avgRpm;
    public double maxPower;
    public double avgPower;
    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;
    public double totalDistance;

    public double maxCadence;
    public double avgCadence;
    public double avgSpeed;

    public int userIndex;
    /**
     * This holds the corrected workout time in seconds, and the byte constructor converts it into
     * dateTime.
     */
    public int epochTimeSCorrected;
    /**
     * This timestamp in seconds is read from the message and used by the byte constructor only to
     * build the uuid.
     */
    public int epochTimeSUuid;
    public String uuid;
}
