/*
 * Declares the typed view fields for the channel volume list item, along with static entry points
 * that either inflate that layout or attach to a view that is already inflated. The short
 * overloads add the default DataBindingComponent and forward to the overloads that take a
 * component, which call ViewDataBinding with this layout's resource id. A concrete subclass
 * supplies the actual views through the protected constructor.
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

public abstract  class ListItemRightDrawerChannelVolumeBinding extends ViewDataBinding {
    public final View volumeDividingLine;
    public final ImageView volumeIcon;
    public final LinearLayout volumeLayout;
    public final TextView volumeName;
    public final SeekBar volumeSeekBar;

    /**
     * Stores the views chosen by the subclass; _localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected ListItemRightDrawerChannelVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, View volumeDividingLine, ImageView volumeIcon, LinearLayout volumeLayout, TextView volumeName, SeekBar volumeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volumeDividingLine = volumeDividingLine;
        this.volumeIcon = volumeIcon;
        this.volumeLayout = volumeLayout;
        this.volumeName = volumeName;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * Uses whatever component DataBindingUtil holds as the default, which is null when none has
     * been set.
     */
    public static ListItemRightDrawerChannelVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRightDrawerChannelVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRightDrawerChannelVolumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRightDrawerChannelVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root; attachToRoot decides whether the new view is added to
        // root or root only supplies its layout parameters.
        return ViewDataBinding.<ListItemRightDrawerChannelVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_right_drawer_channel_volume, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemRightDrawerChannelVolumeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned view is unattached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ListItemRightDrawerChannelVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_right_drawer_channel_volume, null, false, component);
    }

    @Deprecated
    public static ListItemRightDrawerChannelVolumeBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (ListItemRightDrawerChannelVolumeBinding)bind(component, view, ResourceIds.layout.list_item_right_drawer_channel_volume);
    }
}
