/*
 * Size, count and age limits for batching stored feature events, with one shared default set.
 */
package storage

internal data class FeatureStorageConfiguration(
    val maxItemSize: Long,
    val maxItemsPerBatch: Int,
    val maxBatchSize: Long,
    val oldBatchThreshold: Long
) {
    companion object {
        /**
         * These work out to 524288 bytes per item, 4194304 bytes per batch, and an old-batch
         * threshold of 64800000 ms.
         */
        private val DEFAULT = FeatureStorageConfiguration(
            maxItemSize = 512 * 1024L, // 512 KB
            maxItemsPerBatch = 500,
            maxBatchSize = 4 * 1024 * 1024L, // 4 MB
            oldBatchThreshold = 18 * 60 * 60 * 1_000L // 18 hours in milliseconds
        )

        /**
         * Returns the same instance on every call, and copy() gives variants.
         */
        fun getDefault(): FeatureStorageConfiguration {
            return DEFAULT
        }
    }
}
