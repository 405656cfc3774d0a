/*
 * Holds typed references to the trainer row's two views, a FallbackImageView icon and a name text
 * view. It gives static ways to get them, either by inflating the layout resource or by wrapping
 * an existing view tree. Overloads without a binding component fall back to the default one, and
 * all paths reach the base class with the same layout id.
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
import com.quamelia.evritix.ui.view.components.FallbackImageView;

public abstract class ListItemPreviewDetailsTrainerBinding extends ViewDataBinding {
    @NonNull
    public final FallbackImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Fields are filled in alphabetical order, icon then name. _localFieldCount is passed straight
     * to the base class.
     */
    protected ListItemPreviewDetailsTrainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FallbackImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ListItemPreviewDetailsTrainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the component overload below with no parent and attachToRoot false, so
        // the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPreviewDetailsTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null, in which case the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The trainer layout id picks both the resource that is inflated and the binding class
        // that is returned.
        return ViewDataBinding.<ListItemPreviewDetailsTrainerBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_trainer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPreviewDetailsTrainerBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_trainer, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemPreviewDetailsTrainerBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from the trainer layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTrainerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind chooses the class by the layout id, so the cast relies on view coming from
        // the trainer layout.
        return (ListItemPreviewDetailsTrainerBinding)bind(bindingComponent, view, ResourceIds.layout.list_item_preview_details_trainer);
    }
}
