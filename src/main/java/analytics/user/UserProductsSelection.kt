/*
 * Holds the user's chosen gym modalities and products, both empty by default.
 */
package analytics.user

data class UserProductsSelection(
    val gymModalities: List<String> = emptyList(),
    val gymProducts: List<String> = emptyList(),
)
