package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.metrics.Metric
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor
import java.text.DecimalFormat

/**
 * MetricIdentifier
 *
 * Represents an identifier for a [Metric]
 */
data class MetricIdentifier(
    val workout: Workout,
    val segment: Segment,
    val metric: MetricDescriptor.Name,
    val function: Function,
) : Identifier
{
    // Any of these may be null on the metric, which flows out as a null numeric result.
    private fun resolveFunction( metric: Metric ): Double? = when( function )
    {
        Function.CURRENT -> metric.current
        Function.MIN     -> metric.minimum
        Function.MAX     -> metric.maximum
        Function.MEAN    -> metric.mean
    }

    private fun resolveMetric( segmentElement: SegmentElement ) = segmentElement.metrics.getMetric( metric )

    private fun resolveSegment( environment: WorkoutEnvironment ) = when ( segment )
    {
        // Named segments are looked up in the environment at resolve time, not against the
        // provider used while parsing, so a name accepted by parsing may still resolve to null.
        Segment.Implicit          -> environment.rootSegment
        is Segment.Named -> environment.getSegment( segment.segmentName )
    }

    override fun resolveAsNumeric( environment: WorkoutEnvironment ): Double?
    {
        return resolveSegment( environment )
                ?.let { resolveMetric( it ) }
                ?.let { resolveFunction( it ) }
    }

    // A null numeric value becomes NO_RESULT rather than null, so this never returns null.
    override fun resolveAsString( environment: WorkoutEnvironment ): String
    {
        return ( resolveAsNumeric( environment )?.let {
            // "#.#" keeps at most one decimal and drops a trailing zero: 12.46 formats as "12.5",
            // 3.0 as "3".
            return DecimalFormat( "#.#" ).format( it )
        } ) ?: NO_RESULT
    }

    // region - Parsing

    /**
     * WorkoutIdentifier to mark if we expect a workout metric
     */
    enum class Workout
    {
        WORKOUT,           // default
        PREVIOUS,
        AGGREGATE,
        ;

        companion object
        {
            /**
             * safeValueOf attempts to return a sub-class of Workout based on a string name. If there
             * is no match then we will return null. This is safer behaviour than using Workout.valueOf
             * directly that will throw an exception
             */
            fun safeValueOf( string: String ) = values().find() { it.name.equals( string, ignoreCase = true ) }
        }
    }

    /**
     * Subclass on Segment to indicate if we expect an implicit segment by omitting the name or if
     * this is a named segment
     */
    sealed class Segment
    {
        object Implicit : Segment()
        data class Named( val segmentName: String ) : Segment()
    }

    /**
     * Function
     *
     * List of functions that may be defined for a [Metric].
     *
     * @property CURRENT - the current value of the metric
     * @property MIN - the minimum value of the metric
     * @property MAX - the maximum value of the metric
     * @property MEAN - the mean value of the metric
     *
     * @see Metric
     */
    enum class Function
    {
        CURRENT,
        MIN,
        MAX,
        MEAN,
        ;

        companion object
        {
            /**
             * safeValueOf attempts to return a Function based on a string name. If there
             * is no match then we will return null. This is safer behaviour than using Function.valueOf
             * directly that will throw an exception
             */
            fun safeValueOf( string: String ): Function? = values().find() { it.name.equals( string, ignoreCase = true ) }

        }
    }

    /**
     * Node Parser for the MetricIdentifier.
     *
     * The identifier is expected in the form
     *
     * [<Workout>.][<Segment>.]<Metric>[.<Function>]
     *
     * where the workout defaults to WORKOUT, the segment to the root segment and the function to CURRENT.
     *
     * @property tokenizer the [IdentifierTokenizer] to use for parsing the tokens
     * @property segmentProvider the [SegmentProvider] supplying the allowable segment names that
     * can be referred to
     */
    class Parser(
        private val tokenizer: IdentifierTokenizer,
        private val segmentProvider: SegmentProvider?
    )
    {
        private fun parseFunction(): Function
        {
            // A missing or unrecognised last token silently falls back to CURRENT, so
            // "HeartRate.foo" still parses.
            return Function.safeValueOf( tokenizer.pop() ?: "" ) ?: Function.CURRENT
        }

        private fun parseMetric(): MetricDescriptor.Name?
        {
            return MetricDescriptor.Name.parseName( tokenizer.pop() ?: "" )
        }

        private fun parseSegment(): Segment?
        {
            //
            // We can only get a segment if it is one supported by the segmentProvider
            //
            if ( MetricDescriptor.Name.parseName( tokenizer.peek() ?: "" ) != null ) return Segment.Implicit

            val segmentName = tokenizer.pop() ?: ""
            // With no provider, every explicit segment is rejected, so only implicit-segment
            // identifiers parse.
            val isValidSegment = if ( segmentName.isNotEmpty() && segmentProvider != null )
            {
                segmentProvider.getSegmentNames()?.contains( segmentName ) ?: false
            }
            else
            {
                false
            }

            return if (isValidSegment) Segment.Named( segmentName ) else null
        }

        private fun parseWorkout(): Workout
        {
            val workout = Workout.safeValueOf( tokenizer.peek() ?: "" )
            // The token is consumed only when it matched, so a metric or segment in first position
            // is left for the next step.
            workout?.let { tokenizer.pop() } // consume the peeked workout token

            return workout ?: Workout.WORKOUT
        }

        /**
         * Parse the tokenizer to extract a metricDescriptor and construct a MetricIdentifier. Will return
         * null if there is no metricDescriptor that matches.
         */
        fun parse() : MetricIdentifier?
        {
            // Order matters: each step consumes tokens the next step expects to see at the head.
            val workout = parseWorkout()

            val segment  = parseSegment()
            val metric = parseMetric()
            // Function is parsed even when earlier steps failed, but the result is discarded by
            // the null check.
            val function   = parseFunction()

            if ( metric == null || segment == null  ) return null

            return MetricIdentifier( workout, segment, metric, function )
        }
    }

    companion object
    {
        // Tag for unresolvable metrics.
        const val NO_RESULT = "NO RESULT"

        // endregion - Parsing

        /**
         * Attempts to parse a string and return a MetricIdentifier.
         *
         * @param tokenizer the [IdentifierTokenizer] to use for parsing the tokenized identifier
         * @param segmentProvider the [SegmentProvider] defining the valid segment names
         */
        fun parse( tokenizer: IdentifierTokenizer, segmentProvider: SegmentProvider? ) : MetricIdentifier?
        {
            return Parser( tokenizer, segmentProvider ).parse()
        }
    }
}
