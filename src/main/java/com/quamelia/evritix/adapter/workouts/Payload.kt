/*
 * Pairs a value with its section index and position within that section.
 */
package com.quamelia.evritix.adapter.workouts

class Payload<T>(val sectionIndex: Int, val programsIndex: Int, val data: T)
