/*
 * Builds the weight picker binding from a single root view. The constructor maps the layout into a
 * three-slot array, hands slots 1 and 2 to the parent as the picker and units label, and keeps
 * slot 0 as the ConstraintLayout root. No variables are bound, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class WeightPickerBindingImpl extends WeightPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The picker and units views are found by resource id rather than by binding tag, and this
        // table puts them in slots 1 and 2, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.np_weight_picker_spinner, 1);
        sViewsWithIds.put(ResourceIds.id.tv_weight_units, 2);
    }

    /**
     * The layout's root, held so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public WeightPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeightPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[1]
            , (TextView) bindings[2]
            );
        // The cast requires the layout's root element to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
