package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Fit's session read request (play-services-fitness is not served): the
 * sessions of a time interval with the data types to read for them.
 */
public final class SessionReadRequest {
    private final long startMillis;
    private final long endMillis;
    private final List<DataType> dataTypes;
    private final boolean serverQueriesEnabled;

    private SessionReadRequest(Builder builder) {
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        dataTypes = builder.dataTypes;
        serverQueriesEnabled = builder.serverQueriesEnabled;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public static final class Builder {
        private long startMillis;
        private long endMillis;
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean serverQueriesEnabled;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public Builder enableServerQueries() {
            serverQueriesEnabled = true;
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public SessionReadRequest build() {
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Invalid time interval");
            }
            return new SessionReadRequest(this);
        }
    }
}
