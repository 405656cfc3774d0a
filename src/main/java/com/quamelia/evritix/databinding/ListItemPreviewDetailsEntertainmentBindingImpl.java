/*
 * Concrete binding for the entertainment preview layout: it finds the layout's views once, hands
 * them to the parent constructor, and then runs the ViewDataBinding dirty-flag cycle. mapBindings
 * walks the root and puts each view whose id is in sViewsWithIds into the array slot that table
 * names, with the root ConstraintLayout in slot 0. The layout declares no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags. No view content is ever written from here.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsEntertainmentBindingImpl extends ListItemPreviewDetailsEntertainmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide the casts in the private constructor. For example, etw_icon
        // maps to 4, so bindings[4] becomes etwIcon. Changing one side without the other mixes up
        // the fields or makes a cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.title, 1);
        sViewsWithIds.put(ResourceIds.id.radio_icon, 2);
        sViewsWithIds.put(ResourceIds.id.radio_text, 3);
        sViewsWithIds.put(ResourceIds.id.etw_icon, 4);
        sViewsWithIds.put(ResourceIds.id.etw_text, 5);
        sViewsWithIds.put(ResourceIds.id.streaming_icon, 6);
        sViewsWithIds.put(ResourceIds.id.streaming_text, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreviewDetailsEntertainmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 8 is slot 0 for the root plus the seven ids in sViewsWithIds, numbered 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsEntertainmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // that a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled, even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, and any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist in this layout, so the value is dropped and true is returned for
        // every variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
