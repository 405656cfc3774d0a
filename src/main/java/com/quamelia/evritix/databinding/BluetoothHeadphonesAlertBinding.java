/*
 * Exposes the four views of the layout ResourceIds.layout.bluetooth_headphones_alert as public
 * final fields, and provides static factories to inflate that layout or bind to an existing tree
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and that call returns the concrete subclass that fills the fields.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class BluetoothHeadphonesAlertBinding extends ViewDataBinding {
    /**
     * All four fields are non-null: the one subclass shown registers an id for each.
     */
    @NonNull
    public final AppCompatImageView bluetoothIcon;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    /**
     * Stores the views found by the subclass; _localFieldCount goes to ViewDataBinding, and
     * BluetoothHeadphonesAlertBindingImpl passes 0.
     */
    protected BluetoothHeadphonesAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView bluetoothIcon, @NonNull Button continueButton, @NonNull TextView description, @NonNull TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothIcon = bluetoothIcon;
        this.continueButton = continueButton;
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static BluetoothHeadphonesAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothHeadphonesAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent and attachToRoot false leave the new root detached; the caller must add it
        // to a view group.
        return (BluetoothHeadphonesAlertBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.bluetooth_headphones_alert, null, false, obj);
    }

    @NonNull
    public static BluetoothHeadphonesAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothHeadphonesAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return (BluetoothHeadphonesAlertBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.bluetooth_headphones_alert, root, attachToRoot, obj);
    }

    public static BluetoothHeadphonesAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluetoothHeadphonesAlertBinding bind(@NonNull View view, @Nullable Object obj) {
        // Builds the binding over a view tree that already exists rather than inflating a new one.
        return (BluetoothHeadphonesAlertBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.bluetooth_headphones_alert);
    }
}
