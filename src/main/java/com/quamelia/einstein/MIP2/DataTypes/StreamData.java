/*
 * Holds one sample of live workout data (elapsed and active time, burn rate, calories, heart rate)
 * plus a set of stream flags, and renders it as a log string or as one CSV row. addFlag keeps each
 * flag at most once, and clearFlag or removeFlag drops one; clear() zeroes the numbers and empties
 * the flags so an instance can be reused. getCsvData writes its columns in the same order as the
 * header from getXlsxHeader.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.Util.CsvAble;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @brief 전송받은 STREAM_DATA 리스트를 저장하는 클래스.
 */
public class StreamData implements
        Serializable,
        CsvAble {

    public double elapsedTime;
    public double activeTime;
    public double burnRate;
    public double calories;
    public int heartRate;


    public List<NlsStreamFlags> flagsArray;

    protected StreamData() {
        // Each constructor starts the flag list empty, never null.
        flagsArray = new CopyOnWriteArrayList<>();
    }

    protected StreamData(double elapsedTime, double activeTime, double calories, double burnRate, int heart) {
        flagsArray = new CopyOnWriteArrayList<>();

        this.elapsedTime = elapsedTime;
        this.activeTime = activeTime;
        this.calories = calories;
        this.burnRate = burnRate;
        this.heartRate = heart;
    }

    // Class Copy Constructor
    protected StreamData(StreamData copy) {
        if (copy.flagsArray == null) {
            flagsArray = new CopyOnWriteArrayList<>();
        } else {
            // Copying into a new list means later flag changes on either object do not reach the
            // other.
            flagsArray = new CopyOnWriteArrayList<>(copy.flagsArray);
        }

        elapsedTime = copy.elapsedTime;
        activeTime = copy.activeTime;
        calories = copy.calories;
        burnRate = copy.burnRate;
        heartRate = copy.heartRate;

    }

    public void addFlag(NlsStreamFlags flag) {
        // Checking first keeps each flag at most once, which is why clearFlag can stop after the
        // first match.
        if (!flagsArray.contains(flag)) {
            flagsArray.add(flag);
        }
    }


    public void clear() {
        if (flagsArray != null) {
            flagsArray.clear();
        }
        elapsedTime = 0d;
        activeTime = 0d;
        burnRate = 0d;
        calories = 0d;
        heartRate = 0;
    }


    public void clearFlag(NlsStreamFlags flag) {
        if (containsFlag(flag)) {
            for (int i = 0; i < flagsArray.size(); i++) {
                // Enum constants are singletons, so == finds the same element that contains()
                // found.
                if (flagsArray.get(i) == flag) {
                    flagsArray.remove(i);
                    break;
                }
            }
        }

    }

    public void clearStreamDataTimeout() {
        // A stream timeout is handled exactly like a full reset of the sample.
        clear();
    }

    public boolean containsFlag(NlsStreamFlags flag) {
        return flagsArray.contains(flag);
    }

    public void removeFlag(NlsStreamFlags flag) {
        if (containsFlag(flag)) {
            clearFlag(flag);
        }
    }

    public String toString() {
        StringBuilder streamEventDataSB = new StringBuilder();
        streamEventDataSB.append("**** Stream Data ****").append(System.lineSeparator());
        streamEventDataSB.append("flags: ");

        // Flag names are appended one after another with no separator between them.
        for (NlsStreamFlags flag : flagsArray) {
            streamEventDataSB.append(flag.name());
        }

        streamEventDataSB.append(System.lineSeparator())
                .append(String.format("total elapsed time:  %4.2f\n", elapsedTime))
                .append(String.format("active elapsed time: %4.2f\n", activeTime))
                .append(String.format("calories:            %4.2f\n", calories))
                .append(String.format("burn rate:           %4.2f\n", burnRate))
                .append(String.format("heart Rate:          %d\n", heartRate));

        return streamEventDataSB.toString();
    }



    public String getAssetManagerData() {
        // Always returns null, so a caller gets no data string from this method.
        return null;
    }



    @Override
    public String getAssetManagerHeader() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return "" + String.format("%s", StreamData.this.getClass().getSimpleName());
    }

    @Override
    public String getXlsxHeader() {
        StringBuilder string = new StringBuilder();

        string.append("elapsed time, ");
        string.append("active time, ");
        string.append("calories, ");
        string.append("burnrate, ");
        string.append("heart rate,");

        return string.toString();
    }

    @Override
    public String getCsvData() {
        StringBuilder string = new StringBuilder();

        // Five values in the same order as getXlsxHeader; numbers always use a dot decimal mark
        // so each field stays in its own CSV column.
        string.append(String.format(Locale.US, "%4.2f,", elapsedTime));
        string.append(String.format(Locale.US, "%4.2f,", activeTime));
        string.append(String.format(Locale.US, "%4.2f,", calories));
        string.append(String.format(Locale.US, "%4.2f,", burnRate));
        // Heart rate is an integer, so it is written as a whole number with no decimal part.
        string.append(String.format("%d,", heartRate));

        return string.toString();
    }

    public int getSize() {
        // Returns a fixed count that does not depend on the field values.
        return 20;
    }

}
