/*
 * Concrete binding for fragment_right_drawer that finds its views by id and passes them to the
 * abstract parent. The public constructor runs mapBindings over the root to fill a five-slot
 * array, and the private constructor casts each slot into the parent's fields and then marks the
 * binding dirty. The layout binds no variables, so executeBindings only clears the dirty flag, and
 * setVariable returns true without storing anything.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentRightDrawerBindingImpl extends FragmentRightDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings returns. Slot 0 holds the root
        // view, so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.right_drawer_left_side_overlay_layout, 1);
        sViewsWithIds.put(ResourceIds.id.right_drawer_layout, 2);
        sViewsWithIds.put(ResourceIds.id.right_drawer_tabLayout, 3);
        sViewsWithIds.put(ResourceIds.id.right_drawer_viewPager, 4);
    }
    private final LinearLayout mboundView0;

    public FragmentRightDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is one root slot plus the four mapped ids. Adding an entry to sViewsWithIds needs this
        // count raised too, or the new view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRightDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[2] is
        // right_drawer_layout and comes first, ahead of the overlay in slot 1. A 0 local field
        // count means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.quamelia.evritix.ui.view.components.NoSlideViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag, then setRootTag stores this binding on root, so later
        // DataBindingUtil lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set here. Any nonzero value makes hasPendingBindings return true
            // until executeBindings resets it.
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
        // Accepts every variable id and ignores the value, because the layout declares no
        // variables.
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
            // Clearing the flags is all the work there is. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
