package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.TopNavBarView;

/**
 * This base binding for fragment_weights_workout_reminder holds the non-null view fields. The Impl
 * class fills them from mapped slots.
 */
public abstract class FragmentWeightsWorkoutReminderBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup dumbbellsSelectionRadioInput;
    @NonNull
    public final AppCompatRadioButton radio1090Selection;
    @NonNull
    public final AppCompatRadioButton radio552Selection;
    @NonNull
    public final AppCompatRadioButton radioOtherSelection;
    @NonNull
    public final TopNavBarView topNavBar;
    @NonNull
    public final Button weightsWorkoutReminderStartButton;
    @NonNull
    public final TextView weightsWorkoutReminderText;
    @NonNull
    public final TextView weightsWorkoutSelectionText;
    /**
     * localFieldCount is the number of observed fields. The Impl passes 0, since this layout
     * observes nothing.
     */
    protected FragmentWeightsWorkoutReminderBinding(Object bindingComponent, View root, int localFieldCount
        , RadioGroup dumbbellsSelectionRadioInput
        , AppCompatRadioButton radio1090Selection
        , AppCompatRadioButton radio552Selection
        , AppCompatRadioButton radioOtherSelection
        , TopNavBarView topNavBar
        , Button weightsWorkoutReminderStartButton
        , TextView weightsWorkoutReminderText
        , TextView weightsWorkoutSelectionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dumbbellsSelectionRadioInput = dumbbellsSelectionRadioInput;
        this.radio1090Selection = radio1090Selection;
        this.radio552Selection = radio552Selection;
        this.radioOtherSelection = radioOtherSelection;
        this.topNavBar = topNavBar;
        this.weightsWorkoutReminderStartButton = weightsWorkoutReminderStartButton;
        this.weightsWorkoutReminderText = weightsWorkoutReminderText;
        this.weightsWorkoutSelectionText = weightsWorkoutSelectionText;
    }

    @NonNull
    public static FragmentWeightsWorkoutReminderBinding bind(@NonNull View view) {
        // This uses the global default DataBindingComponent. It is the same as calling the
        // deprecated two-argument bind with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeightsWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The bindingComponent instance.
     * @return An instance of the binding.
     */
    @Deprecated
    public static FragmentWeightsWorkoutReminderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id. A view from another layout
        // will not give this binding.
        return (FragmentWeightsWorkoutReminderBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.fragment_weights_workout_reminder);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The viewgroup the root view is attached to.
     * @param attachToRoot If the root view will be attached to the viewgroup immediately after inflating.
     * @param bindingComponent The bindingComponent instance.
     * @return The instance of the binding.
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // to the parent later.
        return (FragmentWeightsWorkoutReminderBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_reminder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWeightsWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent instance.
     * @return The instance of the binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentWeightsWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // There is no parent, so the root view's layout params come from the XML alone, and the
        // view is returned unattached.
        return (FragmentWeightsWorkoutReminderBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_reminder, null, false, bindingComponent);
    }
}
