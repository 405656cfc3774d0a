/*
 * Declares the typed view holder for the weights workout summary layout. It keeps final references
 * to the layout's views, holds four view model slots that subclasses fill through the abstract
 * setters, and offers static inflate and bind entry points. Every inflate and bind path ends in
 * the ViewDataBinding base methods with the fragment_weights_workout_summary layout id. Callers
 * therefore get back an instance of a concrete subclass, whose constructor fills these fields.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.RateWorkoutButton;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

/**
 * Subclasses supply the binding logic; this type fixes the public field names and the setter
 * contract that callers code against.
 */
public abstract class FragmentWeightsWorkoutSummaryBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout, so that layout's own variables are set on this
     * object rather than on this class.
     */
    public final AppbarMenuBinding appBarTachometer;

    public final View bottomGradient;

    public final TextView completedWorkoutTitleAndDatetime;

    public final TextView completedWorkoutTitleSecondaryContentNameAndDatetime;

    public final Button continueButton;

    public final ConstraintLayout continueLayout;

    public final AppCompatTextView deleteButton;

    public final LottieAnimationView favoriteAnimationView;

    public final LinearLayout favoriteButtonLayout;

    public final TextView favoriteTextView;

    public final RateWorkoutButton rateWorkoutButton;

    public final AppCompatTextView shareButton;

    public final TabLayout tabLayout;

    public final ViewPager2 weightsSummaryViewPager;

    public final TextView workoutCompleteTitle;

    public final LinearLayout workoutSummaryInfoLayout;

    /**
     * Current values of the four layout variables. The getters return them as last stored by a
     * subclass setter, and they stay null until a setter runs.
     */
    protected RadioButtonViewModel mRadioButtonViewModel;
    protected TopBarViewModel mTopBar;
    protected WorkoutDetailViewModel mViewModel;
    protected VolumeViewModel mVolume;

    /**
     * Stores each view reference as passed. Any argument may be null if the subclass has no such
     * view, and because the fields are final they cannot be filled in later.
     */
    protected FragmentWeightsWorkoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarMenuBinding appBarTachometer, View bottomGradient, TextView completedWorkoutTitleAndDatetime, TextView completedWorkoutTitleSecondaryContentNameAndDatetime, Button continueButton, ConstraintLayout continueLayout, AppCompatTextView deleteButton, LottieAnimationView favoriteAnimationView, LinearLayout favoriteButtonLayout, TextView favoriteTextView, RateWorkoutButton rateWorkoutButton, AppCompatTextView shareButton, TabLayout tabLayout, ViewPager2 weightsSummaryViewPager, TextView workoutCompleteTitle, LinearLayout workoutSummaryInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTachometer = appBarTachometer;
        this.bottomGradient = bottomGradient;
        this.completedWorkoutTitleAndDatetime = completedWorkoutTitleAndDatetime;
        this.completedWorkoutTitleSecondaryContentNameAndDatetime = completedWorkoutTitleSecondaryContentNameAndDatetime;
        this.continueButton = continueButton;
        this.continueLayout = continueLayout;
        this.deleteButton = deleteButton;
        this.favoriteAnimationView = favoriteAnimationView;
        this.favoriteButtonLayout = favoriteButtonLayout;
        this.favoriteTextView = favoriteTextView;
        this.rateWorkoutButton = rateWorkoutButton;
        this.shareButton = shareButton;
        this.tabLayout = tabLayout;
        this.weightsSummaryViewPager = weightsSummaryViewPager;
        this.workoutCompleteTitle = workoutCompleteTitle;
        this.workoutSummaryInfoLayout = workoutSummaryInfoLayout;
    }

    /**
     * Each abstract setter pairs with a plain getter below; a subclass must store the value in the
     * matching protected field for the getter to see it.
     */
    public abstract void setRadioButtonViewModel(RadioButtonViewModel radioButtonViewModel);

    public RadioButtonViewModel getRadioButtonViewModel() {
        return mRadioButtonViewModel;
    }

    public abstract void setTopBar(TopBarViewModel topBar);

    public TopBarViewModel getTopBar() {
        return mTopBar;
    }

    public abstract void setViewModel(WorkoutDetailViewModel viewModel);

    public WorkoutDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setVolume(VolumeViewModel volume);

    public VolumeViewModel getVolume() {
        return mVolume;
    }

    /**
     * Uses the default binding component and hands off to the four-argument overload; root and
     * attachToRoot keep their usual LayoutInflater meaning.
     */
    public static FragmentWeightsWorkoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, via the two-argument overload with the
     * default component.
     */
    public static FragmentWeightsWorkoutSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation with an explicit component; ViewDataBinding.inflateInternal inflates the summary
     * layout and returns its binding.
     */
    @Deprecated
    public static FragmentWeightsWorkoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_summary, root, attachToRoot, component);
    }

    /**
     * Same as the overload above but with a null parent and attachToRoot false, so the caller must
     * add the returned root view to a parent itself.
     */
    @Deprecated
    public static FragmentWeightsWorkoutSummaryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentWeightsWorkoutSummaryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_summary, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static FragmentWeightsWorkoutSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind looks up the binding for the summary layout id; the cast assumes the view came
     * from that layout.
     */
    @Deprecated
    public static FragmentWeightsWorkoutSummaryBinding bind(View view, Object component) {
        return (FragmentWeightsWorkoutSummaryBinding)bind(component, view, ResourceIds.layout.fragment_weights_workout_summary);
    }
}
