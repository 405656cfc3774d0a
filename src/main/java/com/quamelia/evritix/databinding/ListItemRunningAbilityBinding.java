/*
 * Declares the view fields for the running ability list item (a description TextView, a Lottie
 * checkbox animation and an unchecked ImageView) and the static ways to inflate or bind that
 * layout. The short overloads add the default DataBindingComponent and forward to the overloads
 * that take a component, which hand this layout's resource id to ViewDataBinding. The concrete
 * views come from a subclass through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract  class ListItemRunningAbilityBinding extends ViewDataBinding {
    public final TextView itemDescription;
    public final LottieAnimationView lottieCheckbox;
    public final ImageView uncheckedImageview;

    /**
     * Stores the three views chosen by the subclass; _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected ListItemRunningAbilityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemDescription, LottieAnimationView lottieCheckbox, ImageView uncheckedImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDescription = itemDescription;
        this.lottieCheckbox = lottieCheckbox;
        this.uncheckedImageview = uncheckedImageview;
    }

    /**
     * Uses DataBindingUtil's default component, which is null when none has been set.
     */
    public static ListItemRunningAbilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRunningAbilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRunningAbilityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRunningAbilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout; attachToRoot decides whether the view is added to root or root only
        // provides layout parameters.
        return ViewDataBinding.<ListItemRunningAbilityBinding>inflateInternal(inflater, ResourceIds.layout.list_item_running_ability, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemRunningAbilityBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the returned view is unattached.
        return ViewDataBinding.<ListItemRunningAbilityBinding>inflateInternal(inflater, ResourceIds.layout.list_item_running_ability, null, false, component);
    }

    @Deprecated
    public static ListItemRunningAbilityBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the cast assumes the view was inflated from this
        // layout.
        return (ListItemRunningAbilityBinding)bind(component, view, ResourceIds.layout.list_item_running_ability);
    }
}
