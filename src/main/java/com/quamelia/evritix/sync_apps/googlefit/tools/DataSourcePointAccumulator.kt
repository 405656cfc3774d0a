/*
 * Collects Google Fit data points that all share one data source, so createDataSet in
 * GoogleFitTools can add them to a DataSet built for that same source.
 */
package com.quamelia.evritix.sync_apps.googlefit.tools

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource

internal class DataSourcePointAccumulator(val points: List<DataPoint>) {

    class Builder(private val dataSource: DataSource) {
        private val points = mutableListOf<DataPoint>()
        fun addPoint(pointBuilder: DataPoint.Builder.() -> Unit): Builder {
            // Each call builds a point bound to the builder's data source and then applies the
            // caller's setters to it; calls can be chained.
            points.add(DataPoint.builder(dataSource).apply(pointBuilder).build())
            return this
        }

        fun build(): DataSourcePointAccumulator {
            return DataSourcePointAccumulator(points)
        }
    }

}
