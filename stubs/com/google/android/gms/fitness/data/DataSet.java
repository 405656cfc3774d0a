package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Fit's data set (play-services-fitness is not served): the data points of one
 * data source.
 */
public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    private DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = dataPoints;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> dataPoints = new ArrayList<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder addAll(Iterable<DataPoint> points) {
            for (DataPoint point : points) {
                if (point.getDataSource() != dataSource) {
                    throw new IllegalArgumentException("Data point of another data source");
                }
                dataPoints.add(point);
            }
            return this;
        }

        public DataSet build() {
            return new DataSet(dataSource, dataPoints);
        }
    }
}
