/*
 * Gives typed access to the views of the fragment_workout_summary layout and holds four bindable
 * variables: radio button, top bar, workout detail and volume view models. The fields cover a
 * scroll view with charts, lists, a muscle figure, favourite, share, delete and rate controls, and
 * a nested binding for an included app bar. The static inflate and bind methods pass this layout
 * id to ViewDataBinding, which returns the subclass registered for it. Variables are written only
 * through the abstract setters that subclass implements, while the getters here just read the
 * protected fields.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView;
import com.quamelia.evritix.ui.view.components.RateWorkoutButton;
import com.quamelia.evritix.ui.view.components.VerticalTextView;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

@SuppressWarnings({"unused", "deprecation"})
public abstract class FragmentWorkoutSummaryBinding extends ViewDataBinding {
  // Holds a nested binding rather than a view, so the included app bar's own views and variables
  // are reached through it.
  @NonNull
  public final AppbarMenuBinding appBarTachometer;

  // Typed only as View because the layout uses it for appearance; no widget methods are needed
  // through this field.
  @NonNull
  public final View background;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final VerticalTextView brickyardCalorieLabel;

  @NonNull
  public final View brickyardLayout;

  @NonNull
  public final VerticalTextView brickyardRightYAxisLabel;

  @NonNull
  public final TextView completedWorkoutTitleAndDatetime;

  @NonNull
  public final TextView completedWorkoutTitleSecondaryContentNameAndDatetime;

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

  // A custom view type, so a layout variant must use this exact class for the cast in the subclass
  // to work.
  @NonNull
  public final HumanMuscleFormView muscleSystemView;

  @NonNull
  public final RateWorkoutButton rateWorkoutButton;

  @NonNull
  public final RecyclerView recyclerViewCompletedWorkoutDetails;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final View topGradient;

  @NonNull
  public final LinearLayout weightsExerciseChartLayout;

  @NonNull
  public final RecyclerView weightsExerciseList;

  @NonNull
  public final LineChart workoutCompleteChart;

  @NonNull
  public final TextView workoutCompleteProfileText;

  @NonNull
  public final TextView workoutCompleteTitle;

  @NonNull
  public final LinearLayout workoutSummaryInfoLayout;

  @NonNull
  public final ScrollView workoutSummaryScrollview;

  // Protected so only a subclass setter writes it; with no initializer it reads null until
  // setRadioButtonViewModel runs.
  @Bindable
  protected RadioButtonViewModel mRadioButtonViewModel;

  @Bindable
  protected TopBarViewModel mTopBar;

  @Bindable
  protected WorkoutDetailViewModel mViewModel;

  @Bindable
  protected VolumeViewModel mVolume;

  // View parameters follow the alphabetical order of the field names, not the order of views in
  // the layout, so a subclass must pass each found view in that order; _localFieldCount is handed
  // unchanged to ViewDataBinding.
  protected FragmentWorkoutSummaryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppbarMenuBinding appBarTachometer, @NonNull View background,
      @NonNull View bottomGradient, @NonNull VerticalTextView brickyardCalorieLabel,
      @NonNull View brickyardLayout, @NonNull VerticalTextView brickyardRightYAxisLabel,
      @NonNull TextView completedWorkoutTitleAndDatetime,
      @NonNull TextView completedWorkoutTitleSecondaryContentNameAndDatetime,
      @NonNull Button continueButton, @NonNull ConstraintLayout continueConstraintLayout,
      @NonNull AppCompatTextView deleteButton, @NonNull LottieAnimationView favoriteAnimationView,
      @NonNull LinearLayout favoriteButtonLayout, @NonNull TextView favoriteTextView,
      @NonNull HumanMuscleFormView muscleSystemView, @NonNull RateWorkoutButton rateWorkoutButton,
      @NonNull RecyclerView recyclerViewCompletedWorkoutDetails,
      @NonNull AppCompatTextView shareButton, @NonNull View topGradient,
      @NonNull LinearLayout weightsExerciseChartLayout, @NonNull RecyclerView weightsExerciseList,
      @NonNull LineChart workoutCompleteChart, @NonNull TextView workoutCompleteProfileText,
      @NonNull TextView workoutCompleteTitle, @NonNull LinearLayout workoutSummaryInfoLayout,
      @NonNull ScrollView workoutSummaryScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarTachometer = appBarTachometer;
    this.background = background;
    this.bottomGradient = bottomGradient;
    this.brickyardCalorieLabel = brickyardCalorieLabel;
    this.brickyardLayout = brickyardLayout;
    this.brickyardRightYAxisLabel = brickyardRightYAxisLabel;
    this.completedWorkoutTitleAndDatetime = completedWorkoutTitleAndDatetime;
    this.completedWorkoutTitleSecondaryContentNameAndDatetime = completedWorkoutTitleSecondaryContentNameAndDatetime;
    this.continueButton = continueButton;
    this.continueConstraintLayout = continueConstraintLayout;
    this.deleteButton = deleteButton;
    this.favoriteAnimationView = favoriteAnimationView;
    this.favoriteButtonLayout = favoriteButtonLayout;
    this.favoriteTextView = favoriteTextView;
    this.muscleSystemView = muscleSystemView;
    this.rateWorkoutButton = rateWorkoutButton;
    this.recyclerViewCompletedWorkoutDetails = recyclerViewCompletedWorkoutDetails;
    this.shareButton = shareButton;
    this.topGradient = topGradient;
    this.weightsExerciseChartLayout = weightsExerciseChartLayout;
    this.weightsExerciseList = weightsExerciseList;
    this.workoutCompleteChart = workoutCompleteChart;
    this.workoutCompleteProfileText = workoutCompleteProfileText;
    this.workoutCompleteTitle = workoutCompleteTitle;
    this.workoutSummaryInfoLayout = workoutSummaryInfoLayout;
    this.workoutSummaryScrollview = workoutSummaryScrollview;
  }

  // Abstract so the layout's subclass decides how a new value reaches the views; the getter below
  // only returns whatever was last stored.
  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    return mRadioButtonViewModel;
  }

  public abstract void setTopBar(@Nullable TopBarViewModel topBar);

  @Nullable
  public TopBarViewModel getTopBar() {
    // Null until setTopBar has been called, since the field starts unset.
    return mTopBar;
  }

  // Passing null is allowed, so views reading this variable must cope with it being absent.
  public abstract void setViewModel(@Nullable WorkoutDetailViewModel viewModel);

  @Nullable
  public WorkoutDetailViewModel getViewModel() {
    // Returns the stored reference as is, with no copy and no check.
    return mViewModel;
  }

  // Same pattern as the other setters: declared here, implemented by the subclass for this layout.
  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  @NonNull
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new root view its layout params and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<FragmentWorkoutSummaryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentWorkoutSummaryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_summary, null, false, component);
  }

  public static FragmentWorkoutSummaryBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_workout_summary, such as a fragment's view,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because ViewDataBinding maps this layout id to a subclass of this type.
    return (FragmentWorkoutSummaryBinding)bind(component, view, ResourceIds.layout.fragment_workout_summary);
  }
}
