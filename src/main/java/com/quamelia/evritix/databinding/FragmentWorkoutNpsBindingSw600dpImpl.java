/*
 * Binds the same fragment_workout_nps fields as FragmentWorkoutNpsBindingImpl but for a layout
 * whose views are numbered differently: the rating group takes slot 7 and the description
 * container with its three labels takes slots 3 to 6. mapBindings fills a nine-entry array from
 * the root using the static table, and the private constructor casts each slot into the parent's
 * fields. With no variables or watched fields, invalidateAll and executeBindings just set and
 * clear a dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentWorkoutNpsBindingSw600dpImpl extends FragmentWorkoutNpsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout; each index here must match the one the private
        // constructor reads, and these differ from the default variant for rating_group and
        // description_texts.
        sViewsWithIds.put(ResourceIds.id.btnSkip, 1);
        sViewsWithIds.put(ResourceIds.id.nps_title, 2);
        sViewsWithIds.put(ResourceIds.id.description_texts, 3);
        sViewsWithIds.put(ResourceIds.id.nps_best, 4);
        sViewsWithIds.put(ResourceIds.id.nps_neutral, 5);
        sViewsWithIds.put(ResourceIds.id.nps_worst, 6);
        sViewsWithIds.put(ResourceIds.id.rating_group, 7);
        sViewsWithIds.put(ResourceIds.id.continue_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWorkoutNpsBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutNpsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag stores this binding on it, so later
        // lookups from the view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, as no variable exists to track
                // separately; the initial all-ones value is replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // pending pass is not missed across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set although nothing is stored.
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
            // The only work of a bind pass is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
