/*
 * Holds a typed reference to the single tag text view of the plan tag layout. It gives static ways
 * to get it, either by inflating the layout resource or by wrapping a view tree that already
 * exists. Each overload without a component fills in the default one. All of them end in the base
 * class with the same layout id, which decides the concrete binding returned.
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

public abstract class ListItemPreviewDetailsPlanTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tag;

    /**
     * Here tag is the text view taken from the inflated tree, not a view tag. _localFieldCount
     * goes straight to the base class.
     */
    protected ListItemPreviewDetailsPlanTagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
    }

    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot matters only when root is non-null, in which case the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate chains end here or in the overload below with the plan tag layout id.
        return ViewDataBinding.<ListItemPreviewDetailsPlanTagBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan_tag, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPreviewDetailsPlanTagBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_plan_tag, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding bind(@NonNull View view) {
        // Reuses a view tree already inflated from the plan tag layout rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsPlanTagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind chooses the binding by the layout id, and the cast relies on view coming
        // from that layout.
        return (ListItemPreviewDetailsPlanTagBinding)bind(bindingComponent, view, ResourceIds.layout.list_item_preview_details_plan_tag);
    }
}
