/*
 * Builds ViewModelFactory objects for injection from a Provider of the map that links each
 * ViewModel class to a Provider of that ViewModel. Construction only stores that Provider. Each
 * get() reads the map at that moment and wraps it in a new ViewModelFactory via newInstance, so
 * separate calls share no factory instance.
 */
package com.quamelia.evritix.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Provider {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;
    
    public ViewModelFactory_Factory(final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }
    
    public static ViewModelFactory_Factory create(final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }
    
    public static ViewModelFactory newInstance(final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }
    
    @Override
    public ViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }
}
