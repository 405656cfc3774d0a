/*
 * Declares the typed view fields for the master volume list item, along with static entry points
 * that inflate that layout or bind an existing view. The overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one, which pass this
 * layout's resource id to ViewDataBinding. A subclass supplies the concrete views through the
 * protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract  class ListItemRightDrawerMasterVolumeBinding extends ViewDataBinding {
    public final View volumeDividingLine;
    public final ImageView volumeIcon;
    public final LinearLayout volumeLayout;
    public final TextView volumeName;
    public final SeekBar volumeSeekBar;

    /**
     * Keeps the views passed in by the subclass; _localFieldCount is the number of observable
     * fields the base class should track.
     */
    protected ListItemRightDrawerMasterVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, View volumeDividingLine, ImageView volumeIcon, LinearLayout volumeLayout, TextView volumeName, SeekBar volumeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volumeDividingLine = volumeDividingLine;
        this.volumeIcon = volumeIcon;
        this.volumeLayout = volumeLayout;
        this.volumeName = volumeName;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * Fills in the default component from DataBindingUtil, which can be null if none was set.
     */
    public static ListItemRightDrawerMasterVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRightDrawerMasterVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRightDrawerMasterVolumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRightDrawerMasterVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the master volume layout; when attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemRightDrawerMasterVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_right_drawer_master_volume, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemRightDrawerMasterVolumeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view is not attached and takes no layout parameters from
        // a parent.
        return ViewDataBinding.<ListItemRightDrawerMasterVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_right_drawer_master_volume, null, false, component);
    }

    @Deprecated
    public static ListItemRightDrawerMasterVolumeBinding bind(View view, Object component) {
        // Attaches to a view that is already inflated; the cast relies on the view coming from
        // this layout.
        return (ListItemRightDrawerMasterVolumeBinding)bind(component, view, ResourceIds.layout.list_item_right_drawer_master_volume);
    }
}
