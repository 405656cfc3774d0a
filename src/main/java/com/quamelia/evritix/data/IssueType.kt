/*
 * Two kinds of issue: feedback or a support request.
 */
package com.quamelia.evritix.data

enum class IssueType {
    FEEDBACK, SUPPORT
}
