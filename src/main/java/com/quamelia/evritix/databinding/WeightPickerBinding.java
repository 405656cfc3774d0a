/*
 * Gives typed access to the number picker and units label of the weight picker layout, and creates
 * that binding by inflating the layout or by binding an existing root view. Each short overload
 * fetches DataBindingUtil's default component and forwards to a deprecated overload. The
 * deprecated overload names the layout resource and casts the result to this type.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class WeightPickerBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker npWeightPickerSpinner;

    @NonNull
    public final TextView tvWeightUnits;

    /**
     * Stores the views resolved by the subclass; the parent constructor keeps the root and the
     * count of observable fields.
     */
    protected WeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  NumberPicker npWeightPickerSpinner, TextView tvWeightUnits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npWeightPickerSpinner = npWeightPickerSpinner;
        this.tvWeightUnits = tvWeightUnits;
    }

    @NonNull
    public static WeightPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightPickerBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeightPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource id is what ties this class to its layout, so both inflate paths and
        // bind must pass the same one.
        return (WeightPickerBinding)ViewDataBinding.<WeightPickerBinding>inflateInternal(inflater, ResourceIds.layout.weight_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WeightPickerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false inflates the picker standalone, so the caller adds it to a
        // container later.
        return (WeightPickerBinding)ViewDataBinding.<WeightPickerBinding>inflateInternal(inflater, ResourceIds.layout.weight_picker, null, false, component);
    }

    @Deprecated
    public static WeightPickerBinding bind(@NonNull View root, Object component) {
        return (WeightPickerBinding)ViewDataBinding.bind(component, root, ResourceIds.layout.weight_picker);
    }
}
