package com.google.android.gms.fitness.data;

/**
 * Stand-in for Google Fit's data point fields (play-services-fitness is not served): the fields
 * the app sets, by name.
 */
public final class Field {
    public static final Field FIELD_ACTIVITY = new Field("activity");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}
