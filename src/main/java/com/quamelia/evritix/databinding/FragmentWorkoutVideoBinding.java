/*
 * Base type for bindings of the fragment_workout_video layout. It holds public final references to
 * the layout's views, and the concrete variant constructors fill them from their binding arrays.
 * The static inflate and bind methods create or attach a binding through ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CountdownResumeView;

public abstract class FragmentWorkoutVideoBinding extends ViewDataBinding {
    /**
     * Can be null: FragmentWorkoutVideoBindingImpl passes null here, and only
     * FragmentWorkoutVideoBindingLandImpl supplies a view, so callers must check before use.
     */
    public final CountdownResumeView countdownView;
    /**
     * The binding of the included paused-overlay layout. Subclasses register it as a contained
     * binding and forward invalidation and the lifecycle owner to it.
     */
    public final TreadmillPassiveWorkoutPausedOverlayBinding layoutPausedOverlay;
    public final LottieAnimationView localSpinner;
    public final Button mockTreadmillStartButton;
    public final Button mockTreadmillStopButton;
    public final FrameLayout workoutVideoPlayerContainer;
    public final FrameLayout workoutVideoTachContainer;
    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to allocate. Both concrete
     * variants pass 1, for the paused overlay.
     */
    protected FragmentWorkoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountdownResumeView countdownView, TreadmillPassiveWorkoutPausedOverlayBinding layoutPausedOverlay,
            LottieAnimationView localSpinner, Button mockTreadmillStartButton,
            Button mockTreadmillStopButton, FrameLayout workoutVideoPlayerContainer,
            FrameLayout workoutVideoTachContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.layoutPausedOverlay = layoutPausedOverlay;
        this.localSpinner = localSpinner;
        this.mockTreadmillStartButton = mockTreadmillStartButton;
        this.mockTreadmillStopButton = mockTreadmillStopButton;
        this.workoutVideoPlayerContainer = workoutVideoPlayerContainer;
        this.workoutVideoTachContainer = workoutVideoTachContainer;
    }

    /**
     * Inflates the layout under root. When attachToRoot is false, root serves only for layout
     * parameters and the view is not added to it.
     */
    public static FragmentWorkoutVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkoutVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource id lets inflateInternal create the binding that matches the layout
        // variant actually inflated.
        return ViewDataBinding.<FragmentWorkoutVideoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the root view to a hierarchy
     * itself.
     */
    public static FragmentWorkoutVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkoutVideoBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentWorkoutVideoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_video, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated from fragment_workout_video instead of
     * inflating a new one.
     */
    public static FragmentWorkoutVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkoutVideoBinding bind(View view, Object component) {
        return (FragmentWorkoutVideoBinding)bind(component, view, ResourceIds.layout.fragment_workout_video);
    }
}
