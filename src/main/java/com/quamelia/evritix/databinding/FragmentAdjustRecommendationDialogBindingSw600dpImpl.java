/*
 * Supplies a second implementation of the adjust-recommendation dialog binding, with the same
 * eight-slot table and ConstraintLayout root as FragmentAdjustRecommendationDialogBindingImpl. Its
 * constructor looks up the seven id-bearing views and casts them into the superclass fields. A
 * single dirty flag, guarded by the instance lock, tracks whether a rebind is owed. invalidateAll
 * raises the flag and requests a rebind, and executeBindings only clears it.
 */
package com.quamelia.evritix.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentAdjustRecommendationDialogBindingSw600dpImpl extends FragmentAdjustRecommendationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set, so hasPendingBindings reports true before any call.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // The indices stored here are the array positions read back in the private constructor.
        // For example, save_btn is slot 7, which is passed as the Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.left_container, 1);
        sViewsWithIds.put(ResourceIds.id.adjust_workout_container, 2);
        sViewsWithIds.put(ResourceIds.id.adjust_workout_title_tv, 3);
        sViewsWithIds.put(ResourceIds.id.adjust_picker_container, 4);
        sViewsWithIds.put(ResourceIds.id.time_title_tv, 5);
        sViewsWithIds.put(ResourceIds.id.time_picker, 6);
        sViewsWithIds.put(ResourceIds.id.save_btn, 7);
    }

    public FragmentAdjustRecommendationDialogBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 is the root and 1 to 7 come from sViewsWithIds. No includes are
        // declared, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentAdjustRecommendationDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot order. That is why
        // index 4 (the picker container) comes first and index 1 comes fourth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.Button) bindings[7]
                , (com.quamelia.evritix.ui.view.components.CustomPicker) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it replaces the -1L start
                // value.
                mDirtyFlags = 1L;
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
        // The result is the same for any variableId and argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write and the read in hasPendingBindings from
            // interleaving.
            mDirtyFlags = 0;
        }
    }
}
