/*
 * Abstract data binding base for the weights workout permissions layout. It exposes the layout's
 * views as final fields and keeps the WeightsWorkoutPermissionsViewModel in mPermissions. A
 * subclass implements setPermissions and passes the views to the constructor. The static inflate
 * and bind factories load fragment_weights_workout_permissions through ViewDataBinding and return
 * the binding the library creates for it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ui.view.components.TopNavBarView;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel;

public abstract class FragmentWeightsWorkoutPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraIcon;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View cameraPermissionContainer;
    @NonNull
    public final TextView cameraTextTitle;
    @NonNull
    public final ConstraintLayout formCoachPermissionsContainer;
    @NonNull
    public final Button formCoachingButtonContinue;
    @NonNull
    public final TextView setCameraPermissionsTextDenied;
    @NonNull
    public final TextView setCameraPermissionsTextEnabled;
    @NonNull
    public final TextView setCameraPermissionsTextUndetermined;
    @NonNull
    public final TopNavBarView topNavBar;
    /**
     * Written by the subclass's setPermissions and returned unchanged by getPermissions, so it is
     * null until a view model is set.
     */
    protected WeightsWorkoutPermissionsViewModel mPermissions;
    /**
     * View arguments arrive in this order from the subclass's super call, and each is stored
     * unchanged.
     */
    protected FragmentWeightsWorkoutPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cameraIcon
        , View cameraPermissionContainer
        , TextView cameraTextTitle
        , ConstraintLayout formCoachPermissionsContainer
        , Button formCoachingButtonContinue
        , TextView setCameraPermissionsTextDenied
        , TextView setCameraPermissionsTextEnabled
        , TextView setCameraPermissionsTextUndetermined
        , TopNavBarView topNavBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraIcon = cameraIcon;
        this.cameraPermissionContainer = cameraPermissionContainer;
        this.cameraTextTitle = cameraTextTitle;
        this.formCoachPermissionsContainer = formCoachPermissionsContainer;
        this.formCoachingButtonContinue = formCoachingButtonContinue;
        this.setCameraPermissionsTextDenied = setCameraPermissionsTextDenied;
        this.setCameraPermissionsTextEnabled = setCameraPermissionsTextEnabled;
        this.setCameraPermissionsTextUndetermined = setCameraPermissionsTextUndetermined;
        this.topNavBar = topNavBar;
    }
    /**
     * getPermissions only reads mPermissions, so an implementation must assign that field for the
     * getter to return the new view model.
     */
    public abstract void setPermissions(@Nullable WeightsWorkoutPermissionsViewModel permissions);
    @Nullable
    public WeightsWorkoutPermissionsViewModel getPermissions() {
        return mPermissions;
    }

    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the deprecated overload passes on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object dummyComponent) {
        // Inflates the permissions layout resource and returns the binding the library maps to it.
        return ViewDataBinding.<FragmentWeightsWorkoutPermissionsBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_permissions, root, attachToRoot, dummyComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyComponent) {
        return ViewDataBinding.<FragmentWeightsWorkoutPermissionsBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_permissions, null, false, dummyComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutPermissionsBinding bind(@NonNull View view, @Nullable Object dummyComponent) {
        // The result is cast to this type, so view must come from the permissions layout.
        return (FragmentWeightsWorkoutPermissionsBinding)bind(dummyComponent, view, com.quamelia.evritix.ResourceIds.layout.fragment_weights_workout_permissions);
    }
}
