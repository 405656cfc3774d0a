/*
 * Concrete binding for the muscle demo layout. The constructor maps the inflated tree into a
 * four-slot array, hands slots 1 to 3 to the base class fields and keeps slot 0, the root
 * LinearLayout, privately. The layout declares no variables or observed fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty bit
 * without touching any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentMuscleDemoBindingImpl extends FragmentMuscleDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0, so any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.muscle_demo_back_button, 1);
        sViewsWithIds.put(ResourceIds.id.muscle_group_list_container, 2);
        sViewsWithIds.put(ResourceIds.id.muscle_person, 3);
    }

    public FragmentMuscleDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMuscleDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id and value.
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
}
