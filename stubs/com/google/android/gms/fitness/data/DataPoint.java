/*
 * A builder collects field values in insertion order and a time interval converted to nanoseconds.
 * build rejects a start after the end, and the built point keeps the builder's own map.
 */
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Fit's data point (play-services-fitness is not served): field values of one
 * data source over a time interval.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Object> values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(Builder builder) {
        dataSource = builder.dataSource;
        values = builder.values;
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Object> values = new LinkedHashMap<>();
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, float value) {
            values.put(field, value);
            return this;
        }

        public Builder setField(Field field, int value) {
            values.put(field, value);
            return this;
        }

        public Builder setActivityField(Field field, String activity) {
            values.put(field, activity);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startNanos = timeUnit.toNanos(startTime);
            endNanos = timeUnit.toNanos(endTime);
            return this;
        }

        public DataPoint build() {
            if (startNanos > endNanos) {
                throw new IllegalStateException("Start time after end time");
            }
            return new DataPoint(this);
        }
    }
}
