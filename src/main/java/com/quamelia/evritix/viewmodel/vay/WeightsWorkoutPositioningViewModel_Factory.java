/*
 * Produces WeightsWorkoutPositioningViewModel objects from three providers: analyzer, initial
 * positioning, and audio use cases. The factory only stores the providers. get reads each one in
 * that order and passes the values through newInstance to the view model constructor, giving a new
 * view model per call.
 */
package com.quamelia.evritix.viewmodel.vay;

import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases;

import javax.inject.Provider;

public final class WeightsWorkoutPositioningViewModel_Factory implements Provider {
    private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

    private final Provider<InitialPositioningUseCases> initialPositioningUseCasesProvider;

    /**
     * Holds the WeightsWorkoutAudioUseCases provider under a name shorter than its type; its value
     * feeds the audioUseCases parameter of newInstance.
     */
    private final Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider;

    public WeightsWorkoutPositioningViewModel_Factory(
            Provider<AnalyzerUseCases> analyzerUseCasesProvider,
            Provider<InitialPositioningUseCases> initialPositioningUseCasesProvider,
            Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider
    ) {
        this.analyzerUseCasesProvider = analyzerUseCasesProvider;
        this.initialPositioningUseCasesProvider = initialPositioningUseCasesProvider;
        this.audioUseCasesProvider = audioUseCasesProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same parameters in the same order; returns
     * a new factory per call.
     */
    public static WeightsWorkoutPositioningViewModel_Factory create(
            Provider<AnalyzerUseCases> analyzerUseCasesProvider,
            Provider<InitialPositioningUseCases> initialPositioningUseCasesProvider,
            Provider<WeightsWorkoutAudioUseCases> audioUseCasesProvider
    ) {
        return new WeightsWorkoutPositioningViewModel_Factory(
                analyzerUseCasesProvider,
                initialPositioningUseCasesProvider,
                audioUseCasesProvider
        );
    }

    /**
     * Takes ready-made values in the order the view model constructor expects. Values from any
     * source can be passed here, bypassing the providers.
     */
    public static WeightsWorkoutPositioningViewModel newInstance(AnalyzerUseCases analyzerUseCases,
            InitialPositioningUseCases initialPositioningUseCases,
            WeightsWorkoutAudioUseCases audioUseCases) {
        return new WeightsWorkoutPositioningViewModel(
                analyzerUseCases,
                initialPositioningUseCases,
                audioUseCases
        );
    }

    @Override
    public WeightsWorkoutPositioningViewModel get() {
        // Providers are queried analyzer first, then initial positioning, then audio. If one
        // throws, the later ones are not asked and no view model is built.
        return newInstance(
                analyzerUseCasesProvider.get(),
                initialPositioningUseCasesProvider.get(),
                audioUseCasesProvider.get()
        );
    }
}
