/*
 * Abstract data binding base for the weights workout container layout, holding its FrameLayout and
 * root ConstraintLayout. The non-deprecated inflate and bind factories fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * with this layout's resource id and return the binding the library creates for it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeightsWorkoutContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout weightsWorkoutContainer;
    @NonNull
    public final ConstraintLayout weightsWorkoutContainerConstraintLayout;
    /**
     * _localFieldCount sizes the parent's observable-field tracking. The Impl passes 0 and
     * observes nothing.
     */
    protected FragmentWeightsWorkoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout weightsWorkoutContainer
        , ConstraintLayout weightsWorkoutContainerConstraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightsWorkoutContainer = weightsWorkoutContainer;
        this.weightsWorkoutContainerConstraintLayout = weightsWorkoutContainerConstraintLayout;
    }

    @NonNull
    public static FragmentWeightsWorkoutContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeightsWorkoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeightsWorkoutContainerBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object dummyComponent) {
        // inflateInternal inflates the resource id and returns the binding the library maps to it,
        // typed as this class.
        return ViewDataBinding.<FragmentWeightsWorkoutContainerBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_container, root, attachToRoot, dummyComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyComponent) {
        return ViewDataBinding.<FragmentWeightsWorkoutContainerBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_container, null, false, dummyComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutContainerBinding bind(@NonNull View view, @Nullable Object dummyComponent) {
        // The returned binding is cast to this type, so view must come from this layout.
        return (FragmentWeightsWorkoutContainerBinding)bind(dummyComponent, view, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_container);
    }
}
