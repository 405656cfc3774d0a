/*
 * Pairs a payload with the descriptor it targets.
 */
package device

/**
 * Bytes moved to or from the attribute that descriptor names.
 */
class CommData(
    val bytes: ByteArray,
    val descriptor: CharacteristicDescriptor,
) {
    /**
     * Prints the byte contents, not the array reference.
     */
    override fun toString(): String = "CommData(descriptor=$descriptor, bytes=${bytes.contentToString()})"
}
