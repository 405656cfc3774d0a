/*
 * Concrete binding for the features preview layout: one mapBindings walk fills a three-slot array.
 * The private constructor casts slots 2 and 1 to the RecyclerView and the title TextView, and the
 * root ConstraintLayout in slot 0 stays in mboundView0. With no variables or observed fields, the
 * dirty-flag cycle only sets, tests and clears mDirtyFlags, and nothing in this class writes to
 * the views.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsFeaturesBindingImpl extends ListItemPreviewDetailsFeaturesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is slot 1 and list is slot 2. That is why the constructor passes bindings[2]
        // first: the parent expects list before title.
        sViewsWithIds.put(ResourceIds.id.title, 1);
        sViewsWithIds.put(ResourceIds.id.list, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreviewDetailsFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the binding reports pending until its first executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
