/*
 * Produces CameraPreviewViewModel objects by handing the single AnalyzerUseCases dependency to the
 * constructor. The provider is stored at creation and read once per get call, so each call yields
 * a new view model.
 */
package com.quamelia.evritix.viewmodel.vay;

import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;

import javax.inject.Provider;

public final class CameraPreviewViewModel_Factory implements Provider {
    private final Provider<AnalyzerUseCases> analyzerUseCasesProvider;

    public CameraPreviewViewModel_Factory(
            Provider<AnalyzerUseCases> analyzerUseCasesProvider
    ) {
        this.analyzerUseCasesProvider = analyzerUseCasesProvider;
    }

    /**
     * Static counterpart of the constructor; returns a new factory per call.
     */
    public static CameraPreviewViewModel_Factory create(
            Provider<AnalyzerUseCases> analyzerUseCasesProvider
    ) {
        return new CameraPreviewViewModel_Factory(
                analyzerUseCasesProvider
        );
    }

    public static CameraPreviewViewModel newInstance(AnalyzerUseCases analyzerUseCases) {
        return new CameraPreviewViewModel(
                analyzerUseCases
        );
    }

    @Override
    public CameraPreviewViewModel get() {
        return newInstance(analyzerUseCasesProvider.get());
    }
}
