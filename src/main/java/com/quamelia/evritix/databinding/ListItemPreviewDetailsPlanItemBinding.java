/*
 * Holds typed references to the four text views of the plan item row layout and offers static ways
 * to get them. inflate builds the view tree from the layout resource, and bind wraps a view tree
 * that already exists. Every overload ends in the base class with the same layout id, and the
 * overloads without a binding component fill in the default one.
 * ListItemPreviewDetailsPlanItemBindingImpl decides which inflated view goes into which field.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView items;

    @NonNull
    public final TextView rounds;

    @NonNull
    public final TextView title;

    /**
     * The four views arrive in alphabetical field order. All of them are TextViews, so a swapped
     * argument still compiles but fills the wrong field, and the subclass must keep this order.
     * _localFieldCount is passed straight to the base class.
     */
    protected ListItemPreviewDetailsPlanItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView duration, TextView items, TextView rounds,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.items = items;
        this.rounds = rounds;
        this.title = title;
    }

    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and
        // attachToRoot false. The root view comes back detached, and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only when root is non-null, in which case the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Both inflate chains end here or in the overload below with the plan item layout id. The
        // object returned is the subclass instance, with its fields already filled.
        return ViewDataBinding.<ListItemPreviewDetailsPlanItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPreviewDetailsPlanItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan_item, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from the plan item layout, using the default
        // component, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind picks the binding class by the layout id, so the cast relies on view
        // coming from the plan item layout.
        return (ListItemPreviewDetailsPlanItemBinding)bind(bindingComponent, view, ResourceIds.layout.list_item_preview_details_plan_item);
    }
}
