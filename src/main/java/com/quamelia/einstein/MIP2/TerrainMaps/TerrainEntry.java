/*
 * Holds one frame's terrain values, read from JSON under the keys frameNum, angleOfIncline and
 * roadType, and orders entries by frame number.
 */
package com.quamelia.einstein.MIP2.TerrainMaps;

import com.google.gson.annotations.SerializedName;

public class TerrainEntry implements Comparable<TerrainEntry> {

    @SerializedName("frameNum")
    protected int frameNum;

    @SerializedName("angleOfIncline")
    protected Integer angleOfIncline;

    @SerializedName("roadType")
    protected Integer roadType;


    public TerrainEntry(int frameNum, Integer angleOfIncline, Integer roadType) {
        this.frameNum = frameNum;
        this.angleOfIncline = angleOfIncline;
        this.roadType = roadType;
    }

    public Integer getAngleOfIncline() {
        return angleOfIncline;
    }

    public double getFrameNum() { return frameNum; }

    public Integer getRoadType() {
        return roadType;
    }

    @Override
    public int compareTo(TerrainEntry entry) {
        // Negative, zero or positive as this frame is before, equal to or after the other; for
        // frames 3 and 7 it gives -4.
        return this.frameNum - entry.frameNum;
    }
}
