/*
 * Message-less singleton exception; every throw reuses one instance and its stack trace.
 */
package com.quamelia.evritix.exception

object UserUnconfirmedException : Exception()
