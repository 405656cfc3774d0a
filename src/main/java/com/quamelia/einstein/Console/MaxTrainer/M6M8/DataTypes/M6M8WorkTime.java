/*
 * A WorkTime that adds public work and time integers, set through the two-argument constructor or
 * left at zero by the empty one.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes;

import com.quamelia.einstein.MIP2.DataTypes.WorkTime;

public class M6M8WorkTime extends WorkTime {
    public int work, time;

    public M6M8WorkTime() {

    }

    public M6M8WorkTime(int work, int time) {
        this.work = work;
        this.time = time;
    }
}
