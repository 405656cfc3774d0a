/*
 * Reorders a list so that filling a grid row by row shows it column by column.
 */
package com.quamelia.evritix.util

fun <T> translateListInColumns(data: List<T>, columnsCount: Int): List<T> {
	val result = mutableListOf<T>()
	// Ceiling division; columnsCount 0 throws ArithmeticException. Example: 5 items in 2 columns
	// gives 3 rows and the order 0,3,1,4,2.
	val rowCount = (data.size + columnsCount - 1) / columnsCount
	for (i in 0..<rowCount) {
		for (j in 0..<columnsCount) {
			data.getOrNull(i + (j * rowCount))?.let(result::add)
		}
	}
	return result
}
