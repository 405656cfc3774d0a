/*
 * Fills the four text view fields of the plan item binding from an inflated tree and keeps a
 * single dirty flag. The public constructor has the base class collect the views into an array.
 * Slot 0 is the root ConstraintLayout, and slots 1 to 4 come from the id-to-slot table in the
 * static block. There are no variables or observed fields, so a binding pass only clears the flag.
 * invalidateAll sets the flag, hasPendingBindings reports it and executeBindings resets it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsPlanItemBindingImpl extends ListItemPreviewDetailsPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. The private constructor
        // reads those exact slots, so any change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.duration, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.rounds, 3);
        sViewsWithIds.put(ResourceIds.id.items, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemPreviewDetailsPlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by the table above: duration 1, items 4, rounds 3, title 2. This
        // matches the parent's alphabetical parameter order. The 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so the binding can
        // later be found from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run and set every flag bit. invalidateAll narrows the
        // flag to bit 0 and requests the first pass.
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
            // Any nonzero bit counts as pending. After executeBindings the flag stays 0 until the
            // next invalidateAll.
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
            // No view receives data here. The pass only marks the binding clean, under the same
            // lock that the other users of the flag take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
