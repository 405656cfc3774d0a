/*
 * Summarizes a finished bike workout with cadence, power, speed and distance figures and two
 * sprint burn-rate values, on top of the inherited WorkoutData. getProgramId() turns the inherited
 * integer programId into a CBikesProgramId. toString() depends on that: it casts the result to
 * print the program name after the parent's text and the flag names.
 */
package com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

public class C6WorkoutData extends WorkoutData {
    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;
    public double maxCadence; //rpm
    public double avgCadence; //rpm
    public double maxPower; //watts
    public double avgPower; //watts
    public double totalDistance; // km
    public double avgSpeed; //km/h

    /**
     * The parent's copy constructor copies the inherited fields, then the cadence, power, distance
     * and speed figures are copied here.
     */
    public C6WorkoutData(C6WorkoutData other){
        super(other);
        this.maxCadence = other.maxCadence;
        this.avgCadence = other.avgCadence;
        this.maxPower = other.maxPower;
        this.avgPower = other.avgPower;
        this.totalDistance = other.totalDistance;
        this.avgSpeed = other.avgSpeed;
    }

    @Override
    public Object getProgramId() {
        // The lookup runs on every call from the current programId, so the result follows any
        // later change to that field.
        return CBikesProgramId.fromInt(programId);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append("flags: ");
        // Flag names are appended with no separator, so two flags print as one joined word.
        for (NlsFlags flag : flags) {
            stringBuilder.append(flag.name());
        }
        stringBuilder.append(System.lineSeparator());
        // The cast relies on getProgramId() returning a CBikesProgramId; an override returning
        // another type would throw ClassCastException here.
        stringBuilder.append(String.format("programId: " + ((CBikesProgramId) getProgramId()).name() + "\n"));
        stringBuilder.append(String.format("max rpm: %f\n", maxCadence));
        stringBuilder.append(String.format("avg rpm: %f\n", avgCadence));
        stringBuilder.append(String.format("max power: %f\n", maxPower));
        stringBuilder.append(String.format("avg power: %f\n", avgPower));
        stringBuilder.append(String.format("total distance: %f\n", totalDistance));
        stringBuilder.append(String.format("avg Speed : %f\n", avgSpeed));

        return stringBuilder.toString();
    }

    /**
     * WorkoutData's no-argument constructor sets the inherited fields; the sprint fields keep
     * Java's default of 0.0.
     */
    public C6WorkoutData() {
        this.maxCadence = 0;
        this.avgCadence = 0;
        this.maxPower = 0;
        this.avgPower = 0;
        this.totalDistance = 0;
        this.avgSpeed = 0;
    }
}
