/*
 * Declares typed handles for the machine-button layout, an ImageView icon and a TextView name,
 * plus the static factories that produce them. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * name view_machine_button as the layout resource when inflating or binding through the library.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewMachineButtonBinding extends ViewDataBinding {
    public final android.widget.ImageView machineIcon;
    public final android.widget.TextView machineName;

    /**
     * Subclasses supply the icon and name views they have located; the base class receives the
     * root and field count unchanged.
     */
    protected ViewMachineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView machineIcon
        , android.widget.TextView machineName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.machineIcon = machineIcon;
        this.machineName = machineName;
    }
    /**
     * Passing root with attachToRoot false gives the layout correct parameters without adding it
     * to root.
     */
    public static ViewMachineButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMachineButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates view_machine_button and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_machine_button, root, attachToRoot, component);
    }
    public static ViewMachineButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMachineButtonBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with no attach, so the caller must place the returned root into a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_machine_button, null, false, component);
    }
    public static ViewMachineButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMachineButtonBinding bind(View view, Object component) {
        // Wraps an existing view from view_machine_button without inflating anything.
        return (ViewMachineButtonBinding)bind(component, view, ResourceIds.layout.view_machine_button);
    }
}
