/*
 * Response body with a single boolean field, exists.
 */
package com.quamelia.evritix.api

data class UserExistsResponse(val exists: Boolean)
