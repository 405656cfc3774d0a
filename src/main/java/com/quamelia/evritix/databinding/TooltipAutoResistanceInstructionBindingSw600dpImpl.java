/*
 * Binds the views of a tooltip layout whose root is a ConstraintLayout and passes four id-tagged
 * children to the parent class, with no variables or observed fields. Construction maps the view
 * tree, clears the root tag, stores this binding on the root and marks it dirty; executeBindings
 * then only clears the flags, so a rebind changes no view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class TooltipAutoResistanceInstructionBindingSw600dpImpl extends TooltipAutoResistanceInstructionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills, with slot 0 taken by the
        // root; tooltip_text therefore lands in bindings[2] and is passed as the third view
        // argument below.
        sViewsWithIds.put(ResourceIds.id.tooltip_content_layout, 1);
        sViewsWithIds.put(ResourceIds.id.tooltip_text, 2);
        sViewsWithIds.put(ResourceIds.id.dismiss_tooltip_text, 3);
        sViewsWithIds.put(ResourceIds.id.tooltip_triangle, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TooltipAutoResistanceInstructionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root slot plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TooltipAutoResistanceInstructionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and asks for a rebind, so the first frame
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads any flag here, so clearing them is the whole rebind and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
