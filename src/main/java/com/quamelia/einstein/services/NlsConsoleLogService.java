/*
 * Declares an empty service class that has no members or behavior.
 */
package com.quamelia.einstein.services;

public class NlsConsoleLogService {}
