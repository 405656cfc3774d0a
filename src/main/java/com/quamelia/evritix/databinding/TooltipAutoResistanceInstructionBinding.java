/*
 * Declares the four views of the auto-resistance instruction tooltip (dismiss text, content
 * layout, tooltip text and triangle) and static factories for the binding. inflate builds the
 * tooltip_auto_resistance_instruction layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view of it through ViewDataBinding.bind. The overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component.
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

public abstract class TooltipAutoResistanceInstructionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dismissTooltipText;
    @NonNull
    public final LinearLayout tooltipContentLayout;
    @NonNull
    public final AppCompatTextView tooltipText;
    @NonNull
    public final ImageView tooltipTriangle;

    /**
     * The four views arrive in the order the subclass extracts them from its mapped slots, and obj
     * and i pass straight to ViewDataBinding.
     */
    protected TooltipAutoResistanceInstructionBinding(Object obj, View view, int i,  AppCompatTextView dismissTooltipText, LinearLayout tooltipContentLayout, final AppCompatTextView tooltipText, final ImageView tooltipTriangle) {
        super(obj, view, i);
        this.dismissTooltipText = dismissTooltipText;
        this.tooltipContentLayout = tooltipContentLayout;
        this.tooltipText = tooltipText;
        this.tooltipTriangle = tooltipTriangle;
    }

    /**
     * Inflates detached, with no parent, so the caller places the returned root itself.
     */
    public static TooltipAutoResistanceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * viewGroup supplies layout parameters, and the root is also added to it only when
     * attachToParent is true.
     */
    public static TooltipAutoResistanceInstructionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipAutoResistanceInstructionBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceInstructionBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.tooltip_auto_resistance_instruction, (ViewGroup) null, false, dataBindingCompomentView);
    }
    @Deprecated
    public static TooltipAutoResistanceInstructionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceInstructionBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.tooltip_auto_resistance_instruction, viewGroup, attachToParent, dataBindingCompomentView);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static TooltipAutoResistanceInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipAutoResistanceInstructionBinding bind(@NonNull View view, Object dataBindingCompomentView) {
        return (TooltipAutoResistanceInstructionBinding) ViewDataBinding.bind(dataBindingCompomentView, view, ResourceIds.layout.tooltip_auto_resistance_instruction);
    }

}
