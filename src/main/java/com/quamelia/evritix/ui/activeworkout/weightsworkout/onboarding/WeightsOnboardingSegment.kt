/*
 * Lets callers ask any onboarding step fragment for its segment.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

interface WeightsOnboardingSegment {
    val segment: WeightsOnboardingViewModel.OnboardingSegment?
}
