/*
 * Declares the binding type for the weights-workout pause overlay layout. It exposes ten view
 * references: icons, a play image button, end, restart and skip buttons, round and interval text
 * views, and a touch view. It also holds two variables, a VolumeViewModel and a
 * WeightsWorkoutViewModel. The setters are abstract: a concrete subclass stores each value in the
 * protected field that the getters return, and decides how the views react. The static inflate and
 * bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * ResourceIds.layout.view_weights_pause_overlay. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

public abstract class ViewWeightsPauseOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView weightsPauseOverlayBluetoothIcon;

    @NonNull
    public final Button weightsPauseOverlayEndButton;

    @NonNull
    public final TextView weightsPauseOverlayIntervalNameTextView;

    @NonNull
    public final ImageView weightsPauseOverlayMusicIcon;

    @NonNull
    public final ImageButton weightsPauseOverlayPlayButton;

    @NonNull
    public final Button weightsPauseOverlayRestartButton;

    @NonNull
    public final TextView weightsPauseOverlayRoundTextView;

    @NonNull
    public final Button weightsPauseOverlaySkipButton;

    /**
     * Declared as a plain View rather than a widget type.
     */
    @NonNull
    public final View weightsPauseOverlayTouchView;

    @NonNull
    public final ImageView weightsPauseOverlayVolumeIcon;

    /**
     * Written only through the subclass's setVolume and setWeightsWorkout; both read null until
     * set.
     */
    protected VolumeViewModel mVolume;
    protected WeightsWorkoutViewModel mWeightsWorkout;

    /**
     * Only stores the view references the subclass mapped; the order of the parameters fixes which
     * mapped view lands in which field.
     */
    protected ViewWeightsPauseOverlayBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView weightsPauseOverlayBluetoothIcon,
                                             Button weightsPauseOverlayEndButton, TextView weightsPauseOverlayIntervalNameTextView,
                                             ImageView weightsPauseOverlayMusicIcon, ImageButton weightsPauseOverlayPlayButton,
                                             Button weightsPauseOverlayRestartButton, TextView weightsPauseOverlayRoundTextView,
                                             Button weightsPauseOverlaySkipButton, View weightsPauseOverlayTouchView,
                                             ImageView weightsPauseOverlayVolumeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightsPauseOverlayBluetoothIcon = weightsPauseOverlayBluetoothIcon;
        this.weightsPauseOverlayEndButton = weightsPauseOverlayEndButton;
        this.weightsPauseOverlayIntervalNameTextView = weightsPauseOverlayIntervalNameTextView;
        this.weightsPauseOverlayMusicIcon = weightsPauseOverlayMusicIcon;
        this.weightsPauseOverlayPlayButton = weightsPauseOverlayPlayButton;
        this.weightsPauseOverlayRestartButton = weightsPauseOverlayRestartButton;
        this.weightsPauseOverlayRoundTextView = weightsPauseOverlayRoundTextView;
        this.weightsPauseOverlaySkipButton = weightsPauseOverlaySkipButton;
        this.weightsPauseOverlayTouchView = weightsPauseOverlayTouchView;
        this.weightsPauseOverlayVolumeIcon = weightsPauseOverlayVolumeIcon;
    }

    @NonNull
    public static ViewWeightsPauseOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot decides whether the overlay is added to root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeightsPauseOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewWeightsPauseOverlayBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_weights_pause_overlay,
            root, attachToRoot, component);
    }

    @NonNull
    public static ViewWeightsPauseOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeightsPauseOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The no-parent path always passes null and false, so the caller must add the returned
        // root view itself.
        return (ViewWeightsPauseOverlayBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_weights_pause_overlay,
                null, false, component);
    }

    public static ViewWeightsPauseOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWeightsPauseOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the pause overlay layout.
        return (ViewWeightsPauseOverlayBinding)bind(component, view, ResourceIds.layout.view_weights_pause_overlay);
    }

    /**
     * The concrete binding decides what a new volume model triggers; this class only defines the
     * contract.
     */
    public abstract void setVolume(@Nullable VolumeViewModel volume);

    @Nullable
    public VolumeViewModel getVolume() {
        // Returns the last value stored by the subclass's setVolume, or null.
        return mVolume;
    }

    /**
     * Accepts null, which the concrete binding has to handle when it reads the model.
     */
    public abstract void setWeightsWorkout(@Nullable WeightsWorkoutViewModel weightsWorkout);

    @Nullable
    public WeightsWorkoutViewModel getWeightsWorkout() {
        return mWeightsWorkout;
    }
}
