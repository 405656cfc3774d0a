/*
 * Concrete binding for fragment_right_drawer_metrics, shaped like the plain right drawer binding.
 * mapBindings fills a five-slot array from the root, with slot 0 as the root LinearLayout and ids
 * in slots 1 to 4. The constructor casts these into the parent's fields, registers itself on the
 * root and marks itself dirty. With no variables or observables, executeBindings only clears the
 * flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentRightDrawerMetricsBindingImpl extends FragmentRightDrawerMetricsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so mapped ids start at 1. The constructor must read matching
        // indexes.
        sViewsWithIds.put(ResourceIds.id.right_drawer_metrics_left_side_overlay_layout, 1);
        sViewsWithIds.put(ResourceIds.id.right_drawer_metrics_layout, 2);
        sViewsWithIds.put(ResourceIds.id.right_drawer_metrics_tabLayout, 3);
        sViewsWithIds.put(ResourceIds.id.right_drawer_metrics_viewPager, 4);
    }
    private final LinearLayout mboundView0;

    public FragmentRightDrawerMetricsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRightDrawerMetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent-parameter order: bindings[2], the metrics layout, comes before the
        // overlay in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.quamelia.evritix.ui.view.components.NoSlideMetricsViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's plain tag, then setRootTag stores this binding on root for later
        // DataBindingUtil lookups.
        setRootTag(root);
        // Ensures the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and ignored, since the layout has no variables.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
