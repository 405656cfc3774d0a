/*
 * Holds typed references to the views of the preview title layout: three text views and a watched
 * icon image. It gives static ways to get them, either by inflating the layout resource or by
 * wrapping an existing view tree. Overloads without a binding component use the default one, and
 * every path reaches the base class with the same layout id.
 * ListItemPreviewDetailsTitleBindingImpl decides which inflated view lands in which field.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView previewDescription;

    @NonNull
    public final TextView previewSubtitle;

    @NonNull
    public final TextView previewTitle;

    @NonNull
    public final ImageView watchedIc;

    /**
     * Parameters follow alphabetical field order. The three TextViews share a type, so a swapped
     * argument would compile and fill the wrong field. _localFieldCount is passed straight to the
     * base class.
     */
    protected ListItemPreviewDetailsTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView previewDescription, TextView previewSubtitle,
            TextView previewTitle, ImageView watchedIc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewDescription = previewDescription;
        this.previewSubtitle = previewSubtitle;
        this.previewTitle = previewTitle;
        this.watchedIc = watchedIc;
    }

    @NonNull
    public static ListItemPreviewDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and
        // attachToRoot false, leaving the caller to attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPreviewDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the new view is added to root. With a
        // null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The title layout id here selects both the resource that is inflated and the concrete
        // binding type that is returned.
        return ViewDataBinding.<ListItemPreviewDetailsTitleBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPreviewDetailsTitleBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_title, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemPreviewDetailsTitleBinding bind(@NonNull View view) {
        // Binds to a view tree inflated earlier from the title layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPreviewDetailsTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind picks the class by the layout id, so the cast holds only when view came
        // from the title layout.
        return (ListItemPreviewDetailsTitleBinding)bind(bindingComponent, view, ResourceIds.layout.list_item_preview_details_title);
    }
}
