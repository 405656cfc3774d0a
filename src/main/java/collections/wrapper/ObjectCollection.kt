package collections.wrapper

import markers.ReadOnlyCollection

/**
 * Read-only collection of untyped elements, marked with ReadOnlyCollection.
 */
abstract class ObjectCollection : Collection<Any>, ReadOnlyCollection
