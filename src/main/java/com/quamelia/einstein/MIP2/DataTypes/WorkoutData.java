package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.Util.CsvAble;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Base record for a finished workout, written out as CSV, as asset-manager text or for display.
 * Subclasses supply the device-specific program ID through getProgramId().
 */
public abstract class WorkoutData implements Serializable, CsvAble
{
    // Start and end time strings of the workout
    private String startTime;
    private String endTime;

    /**
     * Duplicates are kept out only when flags are added through addFlag(); the constructors take a
     * passed-in list as it is.
     */
    public ArrayList<NlsFlags> flags; // status flags reported for the workout
    protected int programId; // Program ID
    public DateTime dateTime;               // date and time of the workout
    public int elapsedTimeInSeconds;        // elapsed time for a program
    public int elapsedTotalTimeInSeconds;   // total elapsed time during a program, including pauses
    public double calories;                 // Total calories accumulated for the session
    public double maxBurnRate;              // max burn rate for the session
    public double avgBurnRate;              // average burn rate for the session
    public double avgHeartRate;             // average heart rate, for heart rate enabled devices.
    public double avgHeartRateMeasurementTime;// heart rate measurement time in seconds
    public double maxHeartRate;             // max heart rate achieved during the session, for heart rate enabled devices.
    /**
     * Packed form of the flags. It is copied by the constructors, but the flags list is never
     * rebuilt from it here.
     */
    protected int mFlagsAsInt;         // internal storage of all the workout data flags mentioned above
    public int intervalsCompleted;             // intervals completed when the workout completed


    /**
     * Protected constructor for the super class
     */
    protected WorkoutData()
    {

        flags = new ArrayList<NlsFlags>();
        // Defaults to the creation time, so a fresh record never takes the "invalid" date
        // branches.
        dateTime = DateTime.now();
    }


    /**
     * Adds a flag only if it is not already present, so repeated reports of the same condition
     * give one entry.
     */
    public void addFlag(NlsFlags f)
    {
        if (!flags.contains(f))
        {
            flags.add(f);
        }
    }

    @Override
    public String getAssetManagerData()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("startTime=%s,", startTime));
        sb.append(String.format("endTime=%s,", endTime));
        // Writes both the device-specific ID from getProgramId() and the raw int, as in "5[5]".
        sb.append(String.format("programId=%s[%d],", getProgramId(), programId));
        if (dateTime == null)
        {
            sb.append("datetime=invalid,");
        }
        else
        {
            // The trailing comma lives inside the date pattern, so this field still ends with a
            // comma like the others.
            sb.append("datetime=" + DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss,").print(dateTime));
        }

        sb.append(String.format("elapsedTimeInSeconds=%d,", elapsedTimeInSeconds));
        sb.append(String.format("elapsedTotalTimeInSeconds=%d,", elapsedTotalTimeInSeconds));
        sb.append(String.format("calories=%f,", calories));
        sb.append(String.format("maxBurnRate=%f,", maxBurnRate));
        sb.append(String.format("avgBurnRate=%f,", avgBurnRate));
        sb.append(String.format("avgHeartRate=%f,", avgHeartRate));
        sb.append(String.format("avgHeartRateMeasurementTime=%f,", avgHeartRateMeasurementTime));
        sb.append(String.format("maxHeartRate=%f,", maxHeartRate));
        sb.append(String.format("intervalsCompleted=%d,", intervalsCompleted));

        return sb.toString();
    }

    @Override
    public String getAssetManagerHeader()
    {
        // The header is only the concrete class name and a line break, which tells readers which
        // subclass wrote the following data line.
        return getClass().getSimpleName() + System.lineSeparator();
    }

    /**
     * Column order here must match getXlsxHeader(); adding or moving a field means changing both.
     */
    @Override
    public String getCsvData()
    {
        StringBuilder sb = new StringBuilder();
        // Unlike getAssetManagerData(), this leaves out startTime and endTime, so the columns line
        // up with the header.
        sb.append(String.format("%s[%d],", getProgramId(), programId));
        if (dateTime == null)
        {
            sb.append("invalid,");
        }
        else
        {
            // The comma comes from the pattern, just as in getAssetManagerData().
            sb.append(DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss,").print(dateTime));
        }

        sb.append(String.format("%d,", elapsedTimeInSeconds));
        sb.append(String.format("%d,", elapsedTotalTimeInSeconds));
        sb.append(String.format(Locale.US, "%f,", calories));
        sb.append(String.format(Locale.US, "%f,", maxBurnRate));
        sb.append(String.format(Locale.US, "%f,", avgBurnRate));
        sb.append(String.format(Locale.US, "%f,", avgHeartRate));
        sb.append(String.format(Locale.US, "%f,", avgHeartRateMeasurementTime));
        sb.append(String.format(Locale.US, "%f,", maxHeartRate));
        sb.append(String.format("%d,", intervalsCompleted));
        return sb.toString();
    }

    /**
     * Gets the end time of the workout.
     * @return end time string, or null if not set.
     */
    public String getEndTime() { return endTime; }

    /**
     * Gets the start time of the workout.
     * @return start time string, or null if not set.
     */
    public String getStartTime() { return startTime; }

    /*
     * Get the device specific program ID
     */
    public abstract Object getProgramId();

    /**
     * Eleven comma-separated column names in the same order as getCsvData(). The data line ends
     * with a trailing comma, but this header does not.
     */
    @Override
    public String getXlsxHeader()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("programId, ");
        sb.append("dateTime, ");
        sb.append("elapsedTimeInSeconds, ");
        sb.append("elapsedTotalTimeInSeconds, ");
        sb.append("calories, ");
        sb.append("maxBurnRate, ");
        sb.append("avgBurnRate, ");
        sb.append("avgHeartRate, ");
        sb.append("avgHeartRateMeasurementTime, ");
        sb.append("maxHeartRate, ");
        sb.append("intervalsCompleted");
        return sb.toString();
    }

    /**
     * Set the end time for a completed workout.
     * @param end string for the end time.
     */
    public void setEndTime(String end) { endTime = end; }

    /**
     * Sets the program ID from a program config.
     * @param programConfig program config object of a generic type.
     */
    public void setProgramId(ProgramConfig programConfig)
    {
        // Reads the config's mProgramId directly, so a null config throws here.
        this.programId = programConfig.mProgramId;
    }


    /**
     * Sets the program ID.
     * @param program the program ID
     */
    public void setProgramId(int program)
    {
        this.programId = program;
    }

    /**
     * Set the start time for a completed workout.
     * @param start string for the start time.
     */
    public void setStartTime(String start) { startTime = start; }

    /*
     * Convert the workout data to a nicely formatted string for humans
     */
    @Override
    public String toString()
    {
        final String lineSeparator = System.lineSeparator();

        StringBuilder sb = new StringBuilder();
        sb.append("****** Workout Data ******");
        sb.append(lineSeparator);
        sb.append(String.format("programId %s[%d] ", getProgramId(), programId));
        sb.append(lineSeparator);
        if (dateTime == null)
        {
            // The date lines end in "\n", not lineSeparator, so a blank line follows before the
            // elapsed time.
            sb.append("DateTime: invalid! \n");
        }
        else
        {
            sb.append(DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss").print(dateTime) + "\n");
        }

        sb.append(lineSeparator);
        sb.append(String.format("Elapsed Time: %d seconds", elapsedTimeInSeconds));
        sb.append(lineSeparator);
        sb.append(String.format("Elapsed Total Time: %d seconds", elapsedTotalTimeInSeconds));
        sb.append(lineSeparator);
        sb.append(String.format("Calories: %f", calories));
        sb.append(lineSeparator);
        sb.append(String.format("Max Burn Rate: %f cal/min", maxBurnRate));
        sb.append(lineSeparator);
        sb.append(String.format("Avg Burn Rate: %f cal/min", avgBurnRate));
        sb.append(lineSeparator);
        sb.append(String.format("Avg Heart Rate: %f bpm", avgHeartRate));
        sb.append(lineSeparator);
        sb.append(String.format("Avg HeartRate Measurement time: %f seconds", avgHeartRateMeasurementTime));
        sb.append(lineSeparator);
        sb.append(String.format("Max Heart Rate: %f bpm", maxHeartRate));
        sb.append(lineSeparator);
        sb.append(String.format("Intervals Completed: %d", intervalsCompleted));
        sb.append(lineSeparator);

        return sb.toString();
    }


    /**
     * Copy constructor
     *
     * @param orig the workout data to copy
     */
    protected WorkoutData(WorkoutData orig)
    {
        // Runs the default constructor first; its dateTime and flags are then overwritten below.
        this();

        // startTime and endTime are not copied, so a copy starts with both unset.
        this.programId = orig.programId;
        this.dateTime = orig.dateTime;
        this.elapsedTimeInSeconds = orig.elapsedTimeInSeconds;
        this.elapsedTotalTimeInSeconds = orig.elapsedTotalTimeInSeconds;
        this.calories = orig.calories;
        this.maxBurnRate = orig.maxBurnRate;
        this.avgBurnRate = orig.avgBurnRate;
        this.avgHeartRate = orig.avgHeartRate;
        this.avgHeartRateMeasurementTime = orig.avgHeartRateMeasurementTime;
        this.maxHeartRate = orig.maxHeartRate;
        this.mFlagsAsInt = orig.mFlagsAsInt;
        this.intervalsCompleted = orig.intervalsCompleted;

        if(orig.flags == null)
        {
            this.flags = new ArrayList<NlsFlags>();
        }
        else
        {
            // The flag list is shared, not copied, so adding a flag through the copy also changes
            // the original.
            this.flags = orig.flags;
        }
    }

    /**
     * Protected constructor for the super class
     */
    protected WorkoutData(ArrayList<NlsFlags> flags,
                          int programId,
                          DateTime dateTime,
                          int elapsedTimeInSeconds,
                          int elapsedTotalTimeInSeconds,
                          double calories,
                          double maxBurnRate,
                          double avgBurnRate,
                          double avgHeartRate,
                          double avgHeartRateMeasurementTime,
                          double maxHeartRate,
                          int flagsAsInt,
                          int intervalsCompleted)
    {
        // A null list is replaced with an empty one, so addFlag() and the flags field never see
        // null.
        if(flags == null)
        {
            this.flags = new ArrayList<NlsFlags>();
        }
        else
        {
            // The caller's list is kept by reference, and no duplicate check is done on it.
            this.flags = flags;
        }

        this.programId = programId;
        this.dateTime = dateTime;
        this.elapsedTimeInSeconds = elapsedTimeInSeconds;
        this.elapsedTotalTimeInSeconds = elapsedTotalTimeInSeconds;
        this.calories = calories;
        this.maxBurnRate = maxBurnRate;
        this.avgBurnRate = avgBurnRate;
        this.avgHeartRate = avgHeartRate;
        this.avgHeartRateMeasurementTime = avgHeartRateMeasurementTime;
        this.maxHeartRate = maxHeartRate;
        this.mFlagsAsInt = flagsAsInt;
        this.intervalsCompleted = intervalsCompleted;

    }

}
