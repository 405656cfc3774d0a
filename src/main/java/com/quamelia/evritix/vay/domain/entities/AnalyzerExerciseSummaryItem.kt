/*
 * Mutable summary of one exercise: duration, repetition total and feedback strings mapped to
 * integers.
 */
package com.quamelia.evritix.vay.domain.entities

data class AnalyzerExerciseSummaryItem(var id: Int = 0, var name: String = "", var duration: Double = 0.0, var totalRepetition: Int = 0, val feedbacks: MutableMap<String, Int> = mutableMapOf())
