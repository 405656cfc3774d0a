package com.google.android.gms.fitness.data;

import android.content.Context;

/**
 * Stand-in for Google Fit's data source (play-services-fitness is not served): which app and
 * device produced data of one type.
 */
public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final DataType dataType;
    private final String appPackageName;
    private final int type;
    private final Device device;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        appPackageName = builder.appPackageName;
        type = builder.type;
        device = builder.device;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;
        private String appPackageName;
        /**
         * Starts as TYPE_RAW, so build() succeeds without setType; Google Fit's builder starts
         * with no type and its build() throws until one is set.
         */
        private int type = TYPE_RAW;
        private Device device;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            this.appPackageName = context.getPackageName();
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDevice(Device device) {
            this.device = device;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}
