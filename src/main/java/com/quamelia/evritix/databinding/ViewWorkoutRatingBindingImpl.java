/*
 * Binds the six views of a workout rating layout that has no variables. The public constructor has
 * the data binding library map the root views into a six-slot array, and the private constructor
 * hands those slots to the parent as typed fields. A dirty flag records whether a rebind is
 * pending, and because nothing is bound, executeBindings only clears that flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWorkoutRatingBindingImpl extends ViewWorkoutRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1,
     * and executeBindings sets it to 0 so hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public ViewWorkoutRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Both lookup tables are null, so the six slots are filled only from the binding tags set
        // on views in the layout.
        this(bindingComponent, roots,  ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewWorkoutRatingBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order is fixed by those tags: slot 0 is notGreatTitle, 1 goodTitle, 2 awesomeTitle,
        // and 3, 4 and 5 are the not great, good and awesome icons.
        super(bindingComponent, root[0]
            , 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (TextView) bindings[0]
            );
        // The tags were needed only to find the views during mapping, so each is cleared once its
        // view is held in a field.
        this.awesomeTitle.setTag(null);
        this.goodTitle.setTag(null);
        this.iconAwesome.setTag(null);
        this.iconGood.setTag(null);
        this.iconNotGreat.setTag(null);
        this.notGreatTitle.setTag(null);
        // Records this binding on the root views so the library can find it from them later.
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
