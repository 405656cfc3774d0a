/*
 * Binds a second layout of the same modal, whose root is a FrameLayout and which has five views
 * with ids. The constructor collects the root and those five views through mapBindings, passes
 * null in the argument position the other layout fills with its close button, tags the root and
 * schedules a first pass. With no variables, executeBindings only clears the pending bit.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class AppUpdateModalBindingSw600dpImpl extends AppUpdateModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are one lower than in the ConstraintLayout version of this modal because
        // there is no close button. The array size of 6 covers root slot 0 plus slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.app_update_icon, 1);
        sViewsWithIds.put(ResourceIds.id.modal_title, 2);
        sViewsWithIds.put(ResourceIds.id.modal_description, 3);
        sViewsWithIds.put(ResourceIds.id.modal_secondary, 4);
        sViewsWithIds.put(ResourceIds.id.modal_primary, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AppUpdateModalBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Code that reads the close button through the base binding gets null when this layout is in
     * use.
     */
    private AppUpdateModalBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no close button
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. hasPendingBindings reports true from here until
                // executeBindings clears it.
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
        // No variables exist on this layout, so any id is reported as accepted and nothing is
        // stored.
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
     * This starts all ones and is overwritten with 0x1 by invalidateAll in the constructor,
     * because field initializers run after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
