/*
 * Parses a system-information message into hardware variant, user limit, a device date and time,
 * semantic version numbers and a build label and number, and formats them for logging. The byte
 * constructor reads fixed offsets 0 to 21, and the copy constructor copies every field declared
 * here. dateIsValid is taken straight from the message and is not tied to whether dateTime could
 * be built.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SystemData extends UcbMsg implements
        Serializable {

    public int hardwareVariant;
    public int maxUsers;

    public boolean dateIsValid;
    public DateTime dateTime;
    public boolean systemDateIsCalendar;

    public int semanticMajor; // Semantic major version
    public int semanticMinor; // Semantic minor version
    public int semanticBugFix; // Semantic bug fix version

    public String buildVariant;
    public int buildNumber;

    public String toString() {

        StringBuilder string = new StringBuilder();

        string.append("**** System Data ****").append("\n");
        string.append(System.lineSeparator());

        string.append(String.format("hardwareVariant: %d \n", hardwareVariant));
        string.append(String.format("max Users: %d \n", maxUsers));
        string.append(String.format("date is valid: " + dateIsValid + "\n"));

        // dateTime is null when the message date failed the range checks in the byte constructor,
        // and then prints as invalid.
        if (dateTime == null) {
            string.append("DateTime: invalid! \n");
        } else {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss");
            String dateTimeString = formatter.print(dateTime);
            string.append(dateTimeString + "\n");
        }

        string.append(String.format("system Date Is Calendar: " + systemDateIsCalendar + "\n"));

        string.append(String.format("semantic Major: %d \n", semanticMajor));
        string.append(String.format("semantic Minor: %d \n", semanticMinor));
        string.append(String.format("semantic Bug Fix: %d \n", semanticBugFix));

        string.append(String.format("build variant: " + buildVariant + "\n"));
        string.append(String.format("Build number: %d \n", buildNumber));

        string.append("\r\n");

        return string.toString();
    }

    public SystemData() {

    }

    public SystemData(byte[] data) {

        try {

            // Offsets: 0 variant, 1 max users, 2 date-valid flag, 3 day, 4 month, 5-6 year, 7
            // second, 8 minute, 9 hour, 10 calendar flag, 11-16 three 16-bit version parts, 17-19
            // build characters, 20-21 build number.
            hardwareVariant = BytesUtil.decodeUint8(data, 0);
            maxUsers = BytesUtil.decodeUint8(data, 1);

            dateIsValid = (BytesUtil.decodeUint8(data, 2) != 0) ? true : false;

            int day = BytesUtil.decodeUint8(data, 3);
            int month = BytesUtil.decodeUint8(data, 4);
            int year = BytesUtil.decodeUint16(data, 5);

            int sec = BytesUtil.decodeUint8(data, 7);
            int min = BytesUtil.decodeUint8(data, 8);
            int hour = BytesUtil.decodeUint8(data, 9);

            // Any value out of range leaves dateTime null. The day is also checked against the
            // length of the given month.
            if (month >= 1 && month <= 12 //sanity check the data.
                    && day > 0 && day < 32 && year >= 2018 && year < 3000
                    && hour >= 0 && hour < 24 && min >= 0 && min < 60
                    && sec >= 0 && sec < 60
                    && day <= new LocalDate(year, month, 1).dayOfMonth().getMaximumValue()) {
                // The month test runs before the LocalDate is built, so an out-of-range month
                // never reaches it. Example: day 31, month 4, year 2020 fails the last test
                // because April has 30 days, leaving dateTime null.
                dateTime = new DateTime(year, month, day, hour, min, sec);
            } else {
                dateTime = null;
            }

            systemDateIsCalendar = (BytesUtil.decodeUint8(data, 10) != 0) ? true : false;

            semanticMajor = BytesUtil.decodeUint16(data, 11);
            semanticMinor = BytesUtil.decodeUint16(data, 13);
            semanticBugFix = BytesUtil.decodeUint16(data, 15);

            char vBuild[] = {
                (char) BytesUtil.decodeUint8(data, 17),
                (char) BytesUtil.decodeUint8(data, 18),
                (char) BytesUtil.decodeUint8(data, 19)
            };

            // The three bytes become a three-character label, one char per byte.
            buildVariant = new String(vBuild);

            buildNumber = BytesUtil.decodeUint16(data, 20);

        } catch (IndexOutOfBoundsException ex) {
            // If reading past the end throws IndexOutOfBoundsException, fields not yet read keep
            // their defaults and the inherited error field is set to 1.
            error = 1;
        }

    }

    public SystemData(SystemData copy) {
        hardwareVariant = copy.hardwareVariant;
        maxUsers = copy.maxUsers;

        dateIsValid = copy.dateIsValid;
        // Joda DateTime is immutable, so both objects can share one instance.
        dateTime = copy.dateTime;
        systemDateIsCalendar = copy.systemDateIsCalendar;

        semanticMajor = copy.semanticMajor; // Semantic major version
        semanticMinor = copy.semanticMinor; // Semantic minor version
        semanticBugFix = copy.semanticBugFix; // Semantic bug fix version

        buildVariant = copy.buildVariant;
        buildNumber = copy.buildNumber;
    }
}
