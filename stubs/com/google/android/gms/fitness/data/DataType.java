package com.google.android.gms.fitness.data;

/**
 * Stand-in for Google Fit's data types (play-services-fitness is not served): the types the app
 * writes, each with its name and the scope area (activity or location) that grants access to it.
 */
public final class DataType {
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", "activity");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "activity");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "location");
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity");

    private final String name;
    private final String scopeArea;

    private DataType(String name, String scopeArea) {
        this.name = name;
        this.scopeArea = scopeArea;
    }

    /**
     * Google Fit's DataType has no such getter; here each type carries its scope area as a fixed
     * string.
     */
    public String getScopeArea() {
        return scopeArea;
    }
}
