/*
 * Declares the typed view fields and inflate/bind entry points for the layout
 * view_vay_debugger_menu, whose eight TextViews are meant to show values from a
 * WeightsWorkoutViewModel. Each inflate overload ends in inflateInternal for that layout, using
 * the default binding component when none is given. The bind overloads attach to a view already
 * inflated. The view model is stored in mWeightsWorkout by a subclass's setWeightsWorkout.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

/**
 * Abstract because setWeightsWorkout, and the work of moving values into the views, are left to a
 * subclass.
 */
public abstract class ViewVayDebuggerMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView vayDebugEnvironment;
    @NonNull
    public final TextView vayDebugExerciseId;
    @NonNull
    public final TextView vayDebugExerciseKey;
    @NonNull
    public final TextView vayDebugFeedback;
    @NonNull
    public final TextView vayDebugLatency;
    @NonNull
    public final TextView vayDebugPostitioning;
    @NonNull
    public final TextView vayDebugSessionId;
    @NonNull
    public final TextView vayDebugUserId;
    /**
     * Stays null until a subclass's setWeightsWorkout stores a value, and getWeightsWorkout
     * returns whatever is held here.
     */
    protected WeightsWorkoutViewModel mWeightsWorkout;


    /**
     * The views arrive already located in the inflated layout. _localFieldCount is the number of
     * observable slots the subclass will watch.
     */
    protected ViewVayDebuggerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView vayDebugEnvironment, TextView vayDebugExerciseId, TextView vayDebugExerciseKey,
                                         TextView vayDebugFeedback, TextView vayDebugLatency, TextView vayDebugPostitioning,
                                         TextView vayDebugSessionId, TextView vayDebugUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vayDebugEnvironment = vayDebugEnvironment;
        this.vayDebugExerciseId = vayDebugExerciseId;
        this.vayDebugExerciseKey = vayDebugExerciseKey;
        this.vayDebugFeedback = vayDebugFeedback;
        this.vayDebugLatency = vayDebugLatency;
        this.vayDebugPostitioning = vayDebugPostitioning;
        this.vayDebugSessionId = vayDebugSessionId;
        this.vayDebugUserId = vayDebugUserId;
    }

    public abstract void setWeightsWorkout(
        @Nullable WeightsWorkoutViewModel weightsWorkout);

    @Nullable
    public WeightsWorkoutViewModel getWeightsWorkout() {
        return mWeightsWorkout;
    }

    @NonNull
    public static ViewVayDebuggerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVayDebuggerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVayDebuggerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the one below name the layout explicitly, so both the LayoutInflater
        // path and the component path produce this binding type.
        return ViewDataBinding.<ViewVayDebuggerMenuBinding>inflateInternal(inflater, ResourceIds.layout.view_vay_debugger_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVayDebuggerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns the inflated view detached, for
        // the caller to place.
        return ViewDataBinding.<ViewVayDebuggerMenuBinding>inflateInternal(inflater, ResourceIds.layout.view_vay_debugger_menu, null, false, component);
    }

    public static ViewVayDebuggerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVayDebuggerMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_vay_debugger_menu for the returned binding to be of
        // this type.
        return (ViewVayDebuggerMenuBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.view_vay_debugger_menu);
    }
}
