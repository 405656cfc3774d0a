/*
 * Gives typed access to the title and subtitle text views of the empty workouts layout, with
 * static factories that either inflate that layout or bind an already inflated view. The short
 * inflate and bind overloads fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those overloads name the layout resource and cast the library's result to
 * this type. A subclass supplies the views through the constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewWorkoutsNoContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView workoutsNoContentSubtitle;

    @NonNull
    public final TextView workoutsNoContentTitle;

    /**
     * A subclass passes the views it resolved plus the number of observable fields it tracks; the
     * parent keeps the root and that count.
     */
    protected ViewWorkoutsNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView workoutsNoContentSubtitle, TextView workoutsNoContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutsNoContentSubtitle = workoutsNoContentSubtitle;
        this.workoutsNoContentTitle = workoutsNoContentTitle;
    }

    @NonNull
    public static ViewWorkoutsNoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWorkoutsNoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWorkoutsNoContentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWorkoutsNoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewWorkoutsNoContentBinding)ViewDataBinding.<ViewWorkoutsNoContentBinding>inflateInternal(inflater, ResourceIds.layout.view_workouts_no_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewWorkoutsNoContentBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the layout is inflated standalone with no layout
        // parameters taken from a parent.
        return (ViewWorkoutsNoContentBinding)ViewDataBinding.<ViewWorkoutsNoContentBinding>inflateInternal(inflater, ResourceIds.layout.view_workouts_no_content, null, false, component);
    }

    @Deprecated
    public static ViewWorkoutsNoContentBinding bind(@NonNull View root, Object component) {
        return (ViewWorkoutsNoContentBinding)ViewDataBinding.bind(component, root, ResourceIds.layout.view_workouts_no_content);
    }
}
