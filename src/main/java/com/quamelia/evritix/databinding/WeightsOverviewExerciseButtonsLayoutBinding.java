/*
 * Base type for the bindings of the weights overview exercise buttons layout. It holds eight
 * final, non-null view references, including a continue button, a share and a delete text view, a
 * favorite animation with its text, and a rate-workout button, all set once through the
 * constructor by a subclass. Its static inflate and bind factories tie to the layout resource
 * weights_overview_exercise_buttons_layout; the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ui.view.components.RateWorkoutButton;

/**
 * Callers get instances only through the static factories below, since the constructor is
 * protected.
 */
public abstract class WeightsOverviewExerciseButtonsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button continueButton;

    @NonNull
    public final ConstraintLayout continueConstraintLayout;

    @NonNull
    public final AppCompatTextView deleteButton;

    @NonNull
    public final LottieAnimationView favoriteAnimationView;

    @NonNull
    public final LinearLayout favoriteButtonLayout;

    @NonNull
    public final TextView favoriteTextView;

    @NonNull
    public final RateWorkoutButton rateWorkoutButton;

    @NonNull
    public final AppCompatTextView shareButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observer slots the
     * binding has; each view argument is stored as is in its final field.
     */
    protected WeightsOverviewExerciseButtonsLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button continueButton, ConstraintLayout continueConstraintLayout,
            AppCompatTextView deleteButton, LottieAnimationView favoriteAnimationView,
            LinearLayout favoriteButtonLayout, TextView favoriteTextView,
            RateWorkoutButton rateWorkoutButton, AppCompatTextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.continueConstraintLayout = continueConstraintLayout;
        this.deleteButton = deleteButton;
        this.favoriteAnimationView = favoriteAnimationView;
        this.favoriteButtonLayout = favoriteButtonLayout;
        this.favoriteTextView = favoriteTextView;
        this.rateWorkoutButton = rateWorkoutButton;
        this.shareButton = shareButton;
    }

    @NonNull
    public static WeightsOverviewExerciseButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and attachToRoot false, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightsOverviewExerciseButtonsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is not attached,
        // so the caller must add it to a view hierarchy.
        return ViewDataBinding.<WeightsOverviewExerciseButtonsLayoutBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.weights_overview_exercise_buttons_layout, null, false, bindingComponent);
    }

    @NonNull
    public static WeightsOverviewExerciseButtonsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the one-argument inflate, but the caller chooses the parent and whether to
        // attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightsOverviewExerciseButtonsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A non-null root supplies the layout parameters for the inflated views; attachToRoot
        // decides whether they are also added to it.
        return ViewDataBinding.<WeightsOverviewExerciseButtonsLayoutBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.weights_overview_exercise_buttons_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static WeightsOverviewExerciseButtonsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightsOverviewExerciseButtonsLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base class looks up the binding for this layout id, and the result is cast to this
        // type.
        return (WeightsOverviewExerciseButtonsLayoutBinding)bind(bindingComponent, view, com.quamelia.evritix.ResourceIds.layout.weights_overview_exercise_buttons_layout);
    }
}
