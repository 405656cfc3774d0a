/*
 * Binds the app update modal layout: the constructor uses mapBindings to collect the
 * ConstraintLayout root and six views found by id into one array, passes the six views to the
 * AppUpdateModalBinding constructor, tags the root with this binding and schedules a first pass.
 * The layout declares no variables, so the dirty bits only record that a pass is pending.
 * executeBindings clears those bits and changes no view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class AppUpdateModalBindingImpl extends AppUpdateModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array size given to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.close_button, 1);
        sViewsWithIds.put(ResourceIds.id.app_update_icon, 2);
        sViewsWithIds.put(ResourceIds.id.modal_title, 3);
        sViewsWithIds.put(ResourceIds.id.modal_description, 4);
        sViewsWithIds.put(ResourceIds.id.modal_secondary, 5);
        sViewsWithIds.put(ResourceIds.id.modal_primary, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppUpdateModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppUpdateModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. A new
        // view therefore needs both an id entry above and an argument in the matching position
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. While it is set, hasPendingBindings returns true,
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     * Field initializers run right after the super call and before the rest of the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
