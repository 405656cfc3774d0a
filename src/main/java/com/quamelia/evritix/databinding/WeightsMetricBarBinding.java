/*
 * Holds typed references to the views of the weights workout metric bar and the
 * WeightsWorkoutMetricViewModel that feeds them. The short inflate and bind overloads pass
 * DataBindingUtil's default component to deprecated overloads, which name the weights_metric_bar
 * layout and cast the result to this type. Setting the model is left to a subclass through the
 * abstract setter, while the getter reads the protected field directly.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;
import com.quamelia.evritix.ui.view.components.VoiceAssistantView;

public abstract class WeightsMetricBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout baseMetricBarContainer;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView intervalNameTextLabel;

    @NonNull
    public final TextView intervalStateTextLabel;

    @NonNull
    public final LinearLayout intervalTime;

    @NonNull
    public final TextView intervalTimeElapsed;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout reps;

    @NonNull
    public final TextView repsLabelMetricBar;

    @NonNull
    public final TextView repsTarget;

    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout weight;

    @NonNull
    public final TextView weightLabelMetricBar;

    @NonNull
    public final TextView weightTarget;

    @NonNull
    public final VoiceAssistantView weightsVoiceAssistantView;

    @Bindable
    protected WeightsWorkoutMetricViewModel mWeightsMetricBar;

    /**
     * Parameters follow the alphabetical order of the view field names, from
     * baseMetricBarContainer to weightsVoiceAssistantView, and are stored unchanged. A subclass
     * must pass its views in this same order or the fields receive the wrong views.
     */
    protected WeightsMetricBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout baseMetricBarContainer, View bottomDivider, TextView intervalNameTextLabel,
                                      TextView intervalStateTextLabel, LinearLayout intervalTime, TextView intervalTimeElapsed,
                                      ProgressBar progressBar, LinearLayout reps, TextView repsLabelMetricBar,
                                      TextView repsTarget, View topDivider, LinearLayout weight, TextView weightLabelMetricBar,
                                      TextView weightTarget, VoiceAssistantView weightsVoiceAssistantView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseMetricBarContainer = baseMetricBarContainer;
        this.bottomDivider = bottomDivider;
        this.intervalNameTextLabel = intervalNameTextLabel;
        this.intervalStateTextLabel = intervalStateTextLabel;
        this.intervalTime = intervalTime;
        this.intervalTimeElapsed = intervalTimeElapsed;
        this.progressBar = progressBar;
        this.reps = reps;
        this.repsLabelMetricBar = repsLabelMetricBar;
        this.repsTarget = repsTarget;
        this.topDivider = topDivider;
        this.weight = weight;
        this.weightLabelMetricBar = weightLabelMetricBar;
        this.weightTarget = weightTarget;
        this.weightsVoiceAssistantView = weightsVoiceAssistantView;
    }

    @NonNull
    public static WeightsMetricBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightsMetricBarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightsMetricBarBinding bind(@NonNull View root) {
        // root must be the top view of the weights_metric_bar layout, because the lookup is keyed
        // on that layout resource.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeightsMetricBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every factory passes this same layout id, so the view fields above must match the views
        // in that layout.
        return (WeightsMetricBarBinding)ViewDataBinding.<WeightsMetricBarBinding>inflateInternal(inflater, ResourceIds.layout.weights_metric_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WeightsMetricBarBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false inflate the bar standalone, with no layout parameters taken from
        // a parent.
        return (WeightsMetricBarBinding)ViewDataBinding.<WeightsMetricBarBinding>inflateInternal(inflater, ResourceIds.layout.weights_metric_bar, null, false, component);
    }

    @Deprecated
    public static WeightsMetricBarBinding bind(@NonNull View root, Object component) {
        return (WeightsMetricBarBinding)ViewDataBinding.bind(component, root, ResourceIds.layout.weights_metric_bar);
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and applied. The getter
     * only reads mWeightsMetricBar, so it reflects a model only after that implementation assigns
     * the field.
     */
    public abstract void setWeightsMetricBar(@Nullable WeightsWorkoutMetricViewModel weightsMetricBar);

    @Nullable
    public WeightsWorkoutMetricViewModel getWeightsMetricBar() {
        return mWeightsMetricBar;
    }
}
