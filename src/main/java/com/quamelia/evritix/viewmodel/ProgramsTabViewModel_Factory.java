/*
 * Assembles ProgramsTabViewModel instances from sixteen providers. They supply an Android Context,
 * JrnyContentManager, LegacyAnalyticsMgr, ApiWrapper, SessionStore, AccessManager,
 * PickerBarDataStore, IfaStore, UiWorkoutMapper, JrnyContentSorterFactory, CompositeTracker,
 * ContentUpdateNotifier, AllowedToProceedUtils, FilterSelectionHolder, GenericErrorUtil and
 * MachineConnectionWrapper. The factory keeps one final provider per dependency. get resolves
 * every provider once per call, in the constructor's parameter order, and forwards the values to
 * newInstance, which calls the view model constructor. create mirrors the constructor as a static
 * entry point.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

public final class ProgramsTabViewModel_Factory implements Provider {
    private final Provider<AccessManager> accessManagerProvider;
    private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;
    private final Provider<ApiWrapper> apiWrapperProvider;
    /**
     * This field's name differs from its type, so match it to the constructor parameters by type:
     * it is the CompositeTracker, the eleventh argument.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;
    /**
     * The view model receives whatever Context this provider yields. This factory does not choose
     * or convert the kind of Context.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;
    private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;
    private final Provider<GenericErrorUtil> genericErrorUtilProvider;
    private final Provider<IfaStore> ifaStoreProvider;
    private final Provider<JrnyContentManager> jrnyContentManagerProvider;
    private final Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;
    private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    /**
     * Passed ninth to the view model, even though it is declared last among the fields.
     */
    private final Provider<UiWorkoutMapper> workoutMapperProvider;

    /**
     * The sixteen providers come in the view model's parameter order: Context, content manager,
     * legacy analytics, API wrapper, session store, access manager, picker bar store, IfaStore,
     * workout mapper, sorter factory, CompositeTracker, content update notifier,
     * AllowedToProceedUtils, filter holder, error util, machine connection wrapper. create,
     * newInstance and get repeat this order, so a new dependency must go in the same position in
     * all four.
     */
    public ProgramsTabViewModel_Factory(Provider<Context> provider, Provider<JrnyContentManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<ApiWrapper> provider4, Provider<SessionStore> provider5, Provider<AccessManager> provider6, Provider<PickerBarDataStore> provider7, Provider<IfaStore> provider8, Provider<UiWorkoutMapper> provider9, Provider<JrnyContentSorterFactory> provider10, Provider<CompositeTracker> provider11, Provider<ContentUpdateNotifier> provider12, Provider<AllowedToProceedUtils> provider13, Provider<FilterSelectionHolder> provider14, Provider<GenericErrorUtil> provider15, Provider<MachineConnectionWrapper> provider16) {
        this.contextProvider = provider;
        this.jrnyContentManagerProvider = provider2;
        this.legacyAnalyticsMgrProvider = provider3;
        this.apiWrapperProvider = provider4;
        this.sessionStoreProvider = provider5;
        this.accessManagerProvider = provider6;
        this.pickerBarDataStoreProvider = provider7;
        this.ifaStoreProvider = provider8;
        this.workoutMapperProvider = provider9;
        this.jrnyContentSorterFactoryProvider = provider10;
        this.jrnyEventTrackerProvider = provider11;
        this.contentUpdateNotifierProvider = provider12;
        this.allowedToProceedUtilsProvider = provider13;
        this.filterSelectionHolderProvider = provider14;
        this.genericErrorUtilProvider = provider15;
        this.machineConnectionWrapperProvider = provider16;
    }

    public static ProgramsTabViewModel_Factory create(Provider<Context> provider, Provider<JrnyContentManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<ApiWrapper> provider4, Provider<SessionStore> provider5, Provider<AccessManager> provider6, Provider<PickerBarDataStore> provider7, Provider<IfaStore> provider8, Provider<UiWorkoutMapper> provider9, Provider<JrnyContentSorterFactory> provider10, Provider<CompositeTracker> provider11, Provider<ContentUpdateNotifier> provider12, Provider<AllowedToProceedUtils> provider13, Provider<FilterSelectionHolder> provider14, Provider<GenericErrorUtil> provider15, Provider<MachineConnectionWrapper> provider16) {
        return new ProgramsTabViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Calls the ProgramsTabViewModel constructor directly with sixteen ready dependencies. No
     * provider is involved, and each call yields a distinct instance.
     */
    public static ProgramsTabViewModel newInstance(Context context, JrnyContentManager jrnyContentManager, LegacyAnalyticsMgr legacyAnalyticsMgr, ApiWrapper apiWrapper, SessionStore sessionStore, AccessManager accessManager, PickerBarDataStore pickerBarDataStore, IfaStore ifaStore, UiWorkoutMapper uiWorkoutMapper, JrnyContentSorterFactory jrnyContentSorterFactory, CompositeTracker compositeTracker, ContentUpdateNotifier contentUpdateNotifier, AllowedToProceedUtils allowedToProceedUtils, FilterSelectionHolder filterSelectionHolder, GenericErrorUtil genericErrorUtil, MachineConnectionWrapper machineConnectionWrapper) {
        return new ProgramsTabViewModel(context, jrnyContentManager, legacyAnalyticsMgr, apiWrapper, sessionStore, accessManager, pickerBarDataStore, ifaStore, uiWorkoutMapper, jrnyContentSorterFactory, compositeTracker, contentUpdateNotifier, allowedToProceedUtils, filterSelectionHolder, genericErrorUtil, machineConnectionWrapper);
    }

    @Override
    public ProgramsTabViewModel get() {
        // Each get performs sixteen provider lookups, evaluated left to right, before constructing
        // one view model. If a provider throws, the later lookups are skipped and nothing is
        // constructed. The factory caches nothing, so two calls give two view models even when the
        // providers hand back shared dependencies.
        return newInstance(this.contextProvider.get(), this.jrnyContentManagerProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.apiWrapperProvider.get(), this.sessionStoreProvider.get(), this.accessManagerProvider.get(), this.pickerBarDataStoreProvider.get(), this.ifaStoreProvider.get(), this.workoutMapperProvider.get(), this.jrnyContentSorterFactoryProvider.get(), this.jrnyEventTrackerProvider.get(), this.contentUpdateNotifierProvider.get(), this.allowedToProceedUtilsProvider.get(), this.filterSelectionHolderProvider.get(), this.genericErrorUtilProvider.get(), this.machineConnectionWrapperProvider.get());
    }
}
