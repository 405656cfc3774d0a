/*
 * Declares the three views of the auto-resistance tooltip layout and the static ways to get a
 * binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. Each result is the concrete subclass cast to this type, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class TooltipAutoResistanceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tooltipContentLayout;
    @NonNull
    public final AppCompatTextView tooltipText;
    @NonNull
    public final ImageView tooltipTriangle;

    /**
     * obj is the binding component and i the count of observed local fields; both go straight to
     * ViewDataBinding.
     */
    protected TooltipAutoResistanceBinding(Object obj, View view, int i,  LinearLayout tooltipContentLayout, final AppCompatTextView tooltipText, final ImageView tooltipTriangle) {
        super(obj, view, i);
        this.tooltipContentLayout = tooltipContentLayout;
        this.tooltipText = tooltipText;
        this.tooltipTriangle = tooltipTriangle;
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root to
     * a view tree.
     */
    public static TooltipAutoResistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout parameters.
     */
    public static TooltipAutoResistanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipAutoResistanceBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.tooltip_auto_resistance, (ViewGroup) null, false, dataBindingCompomentView);
    }
    @Deprecated
    public static TooltipAutoResistanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.tooltip_auto_resistance, viewGroup, attachToParent, dataBindingCompomentView);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static TooltipAutoResistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipAutoResistanceBinding bind(@NonNull View view, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceBinding) ViewDataBinding.bind(dataBindingCompomentView, view, ResourceIds.layout.tooltip_auto_resistance);
    }

}
