package util.scopes

import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// Adds second to first, reusing first when it already is a LinkedHashSet.
fun <T> union(
    first: Collection<T>?,
    second: Collection<T>,
): Collection<T>? {
    // When first is a LinkedHashSet, the caller's set is changed in place. When first is null,
    // second itself is returned.
    if (second.isEmpty()) return first
    if (first == null) return second
    if (first is LinkedHashSet<T>) {
        first.addAll(second)
        return first
    }
    val result = LinkedHashSet(first)
    result.addAll(second)
    return result
}

// Keeps only the scopes that are neither null nor the empty scope.
fun nonNullScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        // Compared by identity, so only the shared Empty instance is dropped.
        if (scope == null || scope === MemberScope.Empty.INSTANCE) continue
        result.add(scope)
    }
    return result
}
