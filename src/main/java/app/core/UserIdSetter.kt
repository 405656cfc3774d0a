package app.core

/**
 * Sets the "user_id" user attribute.
 */
internal class UserIdSetter(val target: UserAttributeStore) : Function1<String, Unit> {
    /**
     * Writes the value under the "user_id" attribute key.
     */
    override operator fun invoke(value: String) {
        target.setAttribute("user_id", value)
    }
}
