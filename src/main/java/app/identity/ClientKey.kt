package app.identity

/**
 * Client identity key. Two keys are equal when both UUIDs are present and match along with the key;
 * otherwise only the key strings are compared.
 */
class ClientKey(private val key: String, private val uuid: String?) {

  override fun equals(other: Any?): Boolean {
    if (other !is ClientKey) return false
    // Blank or null UUID on either side falls back to comparing keys only.
    if (!uuid.isNullOrBlank() && !other.uuid.isNullOrBlank()) {
      return uuid == other.uuid && key == other.key
    }
    return key == other.key
  }

  /**
   * Hashes on key alone, since equal keys can still differ by UUID; equal objects therefore always
   * share a hash.
   */
  override fun hashCode(): Int = key.hashCode()
}
