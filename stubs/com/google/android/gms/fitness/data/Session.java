package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Fit's session (play-services-fitness is not served): one workout, by
 * identifier, name and time span.
 */
public final class Session {
    private final String identifier;
    private final String name;
    private final long startMillis;
    private final long endMillis;
    private final long activeMillis;

    private Session(Builder builder) {
        identifier = builder.identifier;
        name = builder.name;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        activeMillis = builder.activeMillis;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private String identifier;
        private String name;
        private long startMillis;
        private long endMillis;
        private long activeMillis;

        public Builder setActiveTime(long time, TimeUnit timeUnit) {
            activeMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            endMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Session build() {
            if (startMillis <= 0) {
                throw new IllegalStateException("Start time must be set");
            }
            if (endMillis != 0 && endMillis < startMillis) {
                throw new IllegalStateException("End time before start time");
            }
            // Google Fit's build() fills an unset identifier from the name and start time; this
            // stub leaves it null.
            return new Session(this);
        }
    }
}
