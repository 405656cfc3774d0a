/*
 * Binds the default fragment_workout_nps layout by numbering its views: the static table gives
 * each view id a slot in a nine-entry array, mapBindings walks the root to fill that array, and
 * the private constructor casts each slot into the parent's fields. The layout has no variables
 * and no watched fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a dirty flag and never touches a view.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentWorkoutNpsBindingImpl extends FragmentWorkoutNpsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root FrameLayout, so ids start at 1; each number here must equal the
        // index the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.btnSkip, 1);
        sViewsWithIds.put(ResourceIds.id.nps_title, 2);
        sViewsWithIds.put(ResourceIds.id.rating_group, 3);
        sViewsWithIds.put(ResourceIds.id.description_texts, 4);
        sViewsWithIds.put(ResourceIds.id.nps_best, 5);
        sViewsWithIds.put(ResourceIds.id.nps_neutral, 6);
        sViewsWithIds.put(ResourceIds.id.nps_worst, 7);
        sViewsWithIds.put(ResourceIds.id.continue_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWorkoutNpsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus eight views in slots 1 to 8; a ninth id in
        // the table would also need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutNpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; hasPendingBindings stays true
        // until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing else can be dirty; the field starts with
                // every bit set until this runs.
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
        // Returns true for any variableId without storing the value, since the layout declares no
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
            // Clearing the flag is the whole bind pass here, as no view reads any data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
