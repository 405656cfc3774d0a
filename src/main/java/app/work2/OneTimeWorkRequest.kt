/*
 * Work request for a ListenableWorker class, built through a nested Builder. The builder defaults
 * the input merger to OverwritingInputMerger, stored by class name. build rejects one combination
 * of builder flags with an IllegalArgumentException about backoff criteria on an idle mode job. of
 * creates a Builder for the worker class and returns its b() result.
 */
package app.work2

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

class OneTimeWorkRequest(builder: Builder) : WorkRequest(builder.e(), builder.h(), builder.f()) {
    class Builder(workerClass: Class<out ListenableWorker?>) : WorkRequest.Builder<Builder?, OneTimeWorkRequest?>(workerClass) {
        init {
            h().d = OverwritingInputMerger::class.java.getName()
        }

        override fun build(): OneTimeWorkRequest {
            require(!(d() && h().j.h())) { "Cannot set backoff criteria on an idle mode job" }
            return OneTimeWorkRequest(this)
        }

        override fun self(): Builder {
            return this
        }
    }

    companion object {
        @JvmStatic
        fun of(workerClass: Class<out ListenableWorker?>): OneTimeWorkRequest {
            return Builder(workerClass).b()
        }
    }
}
