/*
 * Holds one live bike sample: speed, cadence, power and distance on top of the time, calorie,
 * burn-rate and heart-rate values kept by StreamData. An instance can be built from values,
 * started at zero, or copied from another sample. clear() and toString() call the parent first, so
 * the parent's fields are reset or printed before these four.
 */
package com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes;

import com.quamelia.einstein.MIP2.DataTypes.StreamData;

public class C6StreamData extends StreamData {
    public float speedKph;
    public float instantCadence;
    public float instantPower;
    public float distanceKm;

    public C6StreamData(float speedKph, float instantCadence,
                         float instantPower, float distanceKm,
                         float elapsedTime, float activeTime, double calories,
                         double burnRate, int heartRate){

        super(elapsedTime, activeTime, calories, burnRate, heartRate);

        this.speedKph = speedKph;
        this.instantCadence = instantCadence;
        this.instantPower = instantPower;
        this.distanceKm = distanceKm;
    }

    public C6StreamData() {
        // Zeros go to the parent for elapsed time, active time, calories, burn rate and heart
        // rate, so a fresh sample starts fully empty.
        super(0.0, 0.0, 0.0, 0.0, 0);
        this.speedKph = 0;
        this.instantCadence = 0;
        this.instantPower = 0;
        this.distanceKm = 0;
    }

    public C6StreamData(C6StreamData other){
        super(other.elapsedTime, other.activeTime, other.calories, other.burnRate, other.heartRate);
        this.speedKph = other.speedKph;
        this.instantCadence = other.instantCadence;
        this.instantPower = other.instantPower;
        this.distanceKm = other.distanceKm;
    }

    @Override
    public void clear(){
        super.clear();
        this.speedKph = 0;
        this.instantCadence = 0;
        this.instantPower = 0;
        this.distanceKm = 0;
    }

    @Override
    public String toString(){
        // Each value gets two decimals with a minimum width of 4, so a speed of 12.3 prints as
        // "12.30" and larger numbers are never cut.
        String buffer = String.format("Speed:    %4.2f\n", speedKph) +
                String.format("Cadence:  %4.2f\n", instantCadence) +
                String.format("Power:    %4.2f\n", instantPower) +
                String.format("Distance: %4.2f\n", distanceKm);

        return super.toString() + buffer;
    }
}
