/*
 * Items and column count passed together to WorkoutDetailsTableAdapter.updateData; columns
 * defaults to 1.
 */
package com.quamelia.evritix.adapter.detailsTable

class WorkoutDetailsTableData(
    val items: List<DetailsTableItem>,
    val columns: Int = 1
)
