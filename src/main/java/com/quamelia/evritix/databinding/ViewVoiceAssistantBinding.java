/*
 * Declares the binding type for the voice assistant layout, with one view: a Lottie animation
 * view. The static factories inflate the layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, always with ResourceIds.layout.view_voice_assistant.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract class ViewVoiceAssistantBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView voiceAssistantLottie;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the concrete subclass supplies the
     * animation view it has already mapped.
     */
    protected ViewVoiceAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LottieAnimationView voiceAssistantLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceAssistantLottie = voiceAssistantLottie;
    }

    @NonNull
    public static ViewVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the parent whose layout params are used; attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVoiceAssistantBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_voice_assistant,
            root, attachToRoot, component);
    }

    @NonNull
    public static ViewVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as calling the component overload
        // with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewVoiceAssistantBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_voice_assistant,
                null, false, component);
    }

    public static ViewVoiceAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVoiceAssistantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the layout id is what tells the
        // base bind which binding class to create.
        return (ViewVoiceAssistantBinding)bind(component, view, ResourceIds.layout.view_voice_assistant);
    }
}
