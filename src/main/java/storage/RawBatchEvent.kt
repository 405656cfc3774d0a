/*
 * Batch event holding raw data and metadata byte arrays, with equality based on array contents.
 */
package storage

/**
 * Represents a batch event with its data and metadata.
 */
internal data class RawBatchEvent(
    val data: ByteArray,
    val metadata: ByteArray = EMPTY
) {
    /**
     * The default data-class equals would compare the arrays by reference, so two events with
     * equal bytes would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RawBatchEvent

        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    /**
     * Combines both content hashes so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    private companion object {
        /**
         * Shared zero-length array used as the default metadata.
         */
        private val EMPTY = ByteArray(0)
    }
}
