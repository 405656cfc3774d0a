/*
 * Computes a 1-based row and column for a content item inside a category layout. positionOf uses
 * the fixed itemIndex when one is given. Otherwise it finds the item's jrnyId in the id list. Grid
 * categories split that index by column count, and the other categories use their fixed row and
 * index plus one as the column.
 */
package app.workout.analytics

/**
 * Represents the category of an item along with layout information.
 */
sealed class ItemCategory(
  val categoryName: String,
  private val categoryRowIndex: Int,
  private val categoryItemsIds: List<String> = emptyList(),
  private val itemIndex: Int? = null
) {

  /**
   * A row index of -1 makes toRow return 0 here.
   */
  object EmptyCategory : ItemCategory("", -1, emptyList())
  class SimpleCategory(
    categoryName: String,
    categoryRowIndex: Int,
    itemsIds: List<String>,
    itemIndex: Int? = null
  ) : ItemCategory(categoryName, categoryRowIndex, itemsIds, itemIndex)
  /**
   * The row index is fixed at 0, and toRow derives the row from columns instead.
   */
  class GridCategory(
    categoryName: String,
    itemIds: List<String>,
    val columns: Int
  ) : ItemCategory(categoryName, 0, itemIds)

  /**
   * With 3 columns, index 4 gives column 4 % 3 + 1 = 2.
   */
  private fun toColumn(itemIndex: Int): Int {
    return when (this) {
      is GridCategory -> itemIndex % columns + 1
      else -> itemIndex + 1
    }
  }

  /**
   * With 3 columns, index 4 gives row 4 / 3 + 1 = 2.
   */
  private fun toRow(itemIndex: Int): Int {
    return when (this) {
      is GridCategory -> itemIndex / columns + 1
      else -> categoryRowIndex + 1
    }
  }

  private fun indexOfSelected(selectedItem: ContentItem): Int {
    categoryItemsIds.forEachIndexed { index, id ->
      if (id == selectedItem.jrnyId) return index
    }
    // Returns -1 when no id matches, and that value goes on unchanged to toRow and toColumn.
    return -1
  }

  fun positionOf(selectedItem: ContentItem): ItemDisplayPosition {
    val itemIndex = itemIndex ?: indexOfSelected(selectedItem)

    val row = toRow(itemIndex)
    val column = toColumn(itemIndex)

    return ItemDisplayPosition(row, column)
  }
}
