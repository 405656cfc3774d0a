/*
 * Pairs an issue category with the free text of a support request.
 */
package com.quamelia.evritix.data

data class SupportIssue(
    val issueType: IssueType,
    val body: String,
)
