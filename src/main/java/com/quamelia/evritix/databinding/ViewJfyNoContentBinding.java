/*
 * Declares typed handles for the no-content layout's title and subtitle TextViews, plus the static
 * entry points that build them. Each overload without a component argument reads DataBindingUtil's
 * default component and forwards to its deprecated counterpart. That counterpart passes the
 * view_jfy_no_content layout resource to the data binding library and returns the binding it
 * yields.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewJfyNoContentBinding extends ViewDataBinding {
    public final android.widget.TextView workoutsNoContentSubtitle;
    public final android.widget.TextView workoutsNoContentTitle;

    /**
     * Only subclasses call this, passing views they have already found in the inflated hierarchy;
     * the local field count goes to the base unchanged.
     */
    protected ViewJfyNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView workoutsNoContentSubtitle
        , android.widget.TextView workoutsNoContentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutsNoContentSubtitle = workoutsNoContentSubtitle;
        this.workoutsNoContentTitle = workoutsNoContentTitle;
    }
    public static ViewJfyNoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewJfyNoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_jfy_no_content, root, attachToRoot, component);
    }
    public static ViewJfyNoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewJfyNoContentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_jfy_no_content, null, false, component);
    }
    public static ViewJfyNoContentBinding bind(View view) {
        // Uses the default component, so views bound this way share the same adapter setup as
        // those inflated above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewJfyNoContentBinding bind(View view, Object component) {
        // Wraps a view already inflated from view_jfy_no_content instead of inflating a new one.
        return (ViewJfyNoContentBinding)bind(component, view, ResourceIds.layout.view_jfy_no_content);
    }
}
