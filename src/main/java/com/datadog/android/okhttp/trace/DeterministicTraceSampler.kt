package com.datadog.android.okhttp.trace

import tracing.Span
import com.datadog.android.core.sampling.DeterministicSampler

/**
 * A trace sampler that will decide by looking at the value of the trace ID,
 * so as to guarantee that any trace is fully sampled or not.
 */
open class DeterministicTraceSampler : DeterministicSampler<Span> {

    /**
     * The trace ID string is parsed as a BigInteger, narrowed to Long and reinterpreted as ULong;
     * an unparsable ID yields 0u, so the same trace always gets the same decision.
     */
    constructor(sampleRateProvider: () -> Float) : super(
        { span: Span ->
            span.context().toTraceId()
                .toBigIntegerOrNull()
                ?.toLong()
                ?.toULong()
                ?: 0u
        },
        sampleRateProvider
    )

    /**
     * Fixed rate variant; the provider lambda just returns the captured value each time.
     */
    constructor(
        sampleRate: Float
    ) : this({ sampleRate })
}
