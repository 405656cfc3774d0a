/*
 * Declares the two TextView fields of a settings table row and the static entry points that
 * inflate the row's layout or bind an inflated view. Overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * ViewDataBinding with this layout's resource id. A subclass supplies the views through the
 * protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract  class ListItemSettingsTableBinding extends ViewDataBinding {
    public final TextView detailOption;
    public final TextView detailValue;

    /**
     * Stores the two text views passed in by the subclass; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ListItemSettingsTableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailOption, TextView detailValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailOption = detailOption;
        this.detailValue = detailValue;
    }

    /**
     * Fills in the default component, which is null if none has been set.
     */
    public static ListItemSettingsTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSettingsTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSettingsTableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSettingsTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row; with attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<ListItemSettingsTableBinding>inflateInternal(inflater, ResourceIds.layout.list_item_settings_table, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemSettingsTableBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the row is returned unattached.
        return ViewDataBinding.<ListItemSettingsTableBinding>inflateInternal(inflater, ResourceIds.layout.list_item_settings_table, null, false, component);
    }

    @Deprecated
    public static ListItemSettingsTableBinding bind(View view, Object component) {
        // Binds an existing view; the cast assumes it came from this layout.
        return (ListItemSettingsTableBinding)bind(component, view, ResourceIds.layout.list_item_settings_table);
    }
}
