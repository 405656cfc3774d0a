/*
 * Concrete binding for the user pairing layout. It maps the inflated hierarchy into 23 slots and
 * hands each view to the superclass constructor. Because it has no variables and no observed
 * fields, its binding pass only clears the single dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ActivityPairUserFourBindingImpl extends ActivityPairUserFourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings fills only slot 0 and the id-mapped slots.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 22 are views found by id; for example, user_one_button
        // fills slot 5 and is passed on as userOneButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.hal_container, 1);
        sViewsWithIds.put(ResourceIds.id.pair_user_skip, 2);
        sViewsWithIds.put(ResourceIds.id.slots_container, 3);
        sViewsWithIds.put(ResourceIds.id.background_circle, 4);
        sViewsWithIds.put(ResourceIds.id.user_one_button, 5);
        sViewsWithIds.put(ResourceIds.id.user_one_initials, 6);
        sViewsWithIds.put(ResourceIds.id.user_one_label, 7);
        sViewsWithIds.put(ResourceIds.id.user_one_name, 8);
        sViewsWithIds.put(ResourceIds.id.connected_device, 9);
        sViewsWithIds.put(ResourceIds.id.user_two_button, 10);
        sViewsWithIds.put(ResourceIds.id.user_two_initials, 11);
        sViewsWithIds.put(ResourceIds.id.user_two_label, 12);
        sViewsWithIds.put(ResourceIds.id.user_two_name, 13);
        sViewsWithIds.put(ResourceIds.id.user_three_button, 14);
        sViewsWithIds.put(ResourceIds.id.user_three_initials, 15);
        sViewsWithIds.put(ResourceIds.id.user_three_label, 16);
        sViewsWithIds.put(ResourceIds.id.user_three_name, 17);
        sViewsWithIds.put(ResourceIds.id.user_four_button, 18);
        sViewsWithIds.put(ResourceIds.id.user_four_initials, 19);
        sViewsWithIds.put(ResourceIds.id.user_four_label, 20);
        sViewsWithIds.put(ResourceIds.id.user_four_name, 21);
        sViewsWithIds.put(ResourceIds.id.pair_user_to_machine, 22);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPairUserFourBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));

    }
    private ActivityPairUserFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The arguments follow the superclass
        // parameter order, so the first one, backgroundCircle, comes from slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[3]
            , (ImageButton) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageButton) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageButton) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Root RelativeLayout from slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value counts as pending.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no property change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push to the views; clearing the flag makes hasPendingBindings
        // return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
