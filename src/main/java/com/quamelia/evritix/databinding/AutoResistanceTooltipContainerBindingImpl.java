/*
 * Builds the container binding from a FrameLayout root and two included tooltip layouts, and keeps
 * all three bindings in step. sIncludes tells mapBindings to create child bindings for the
 * includes at slots 1 and 2 under the root. The constructor then links those children to this
 * binding as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both children, so a pass on the container also brings the
 * children up to date.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class AutoResistanceTooltipContainerBindingImpl extends AutoResistanceTooltipContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: 0 for the root, and 1 and 2 for the includes. setIncludes
        // registers the includes under slot 0, pairing each layout name with a slot and a layout
        // id by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"tooltip_auto_resistance", "tooltip_auto_resistance_instruction"}
            , new int[] {1, 2}
            , new int[] {ResourceIds.layout.tooltip_auto_resistance,
                ResourceIds.layout.tooltip_auto_resistance_instruction});
        // No views are looked up by id, because the only entries besides the root are the two
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AutoResistanceTooltipContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoResistanceTooltipContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives onFieldChange ids 0 and 1, one per child binding.
        super(bindingComponent, root, 2
            , (com.quamelia.evritix.databinding.TooltipAutoResistanceBinding) bindings[1]
            , (com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBinding) bindings[2]
            );
        // A contained child forwards its rebind requests to this binding, so the child's work runs
        // inside this binding's executeBindings.
        setContainedBinding(this.autoResistanceTooltip);
        setContainedBinding(this.autoResistanceTooltipInstruction);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of the container also refreshes both
        // tooltips.
        autoResistanceTooltip.invalidateAll();
        autoResistanceTooltipInstruction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because that work runs through this binding's pass.
        if (autoResistanceTooltip.hasPendingBindings()) {
            return true;
        }
        if (autoResistanceTooltipInstruction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives the children the same lifecycle owner for any LiveData they
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
        autoResistanceTooltip.setLifecycleOwner(lifecycleOwner);
        autoResistanceTooltipInstruction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoResistanceTooltip((com.quamelia.evritix.databinding.TooltipAutoResistanceBinding) object, fieldId);
            case 1 :
                return onChangeAutoResistanceTooltipInstruction((com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoResistanceTooltip(com.quamelia.evritix.databinding.TooltipAutoResistanceBinding AutoResistanceTooltip, int fieldId) {
        // Only a whole-object notification (field id 0) sets bit 0x1. Other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoResistanceTooltipInstruction(com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBinding AutoResistanceTooltipInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the child-change bits 0x1 and 0x2, before the children
            // run.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, the tooltip first and then the instruction.
        executeBindingsOn(autoResistanceTooltip);
        executeBindingsOn(autoResistanceTooltipInstruction);
    }
    /**
     * This starts all ones and is overwritten with 0x4 by invalidateAll in the constructor,
     * because field initializers run after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoResistanceTooltip
        flag 1 (0x2L): autoResistanceTooltipInstruction
        flag 2 (0x4L): null
    flag mapping end*/
}
