/*
 * Builds the password-change binding from a nine-slot array. The RelativeLayout root is slot 0 and
 * the outer LinearLayout slot 1. The four included layouts (an error bar and three password
 * fields) take slots 2 to 5, and the ScrollView, save button and cancel button take slots 6 to 8.
 * The included bindings are registered as contained bindings and tracked as local fields 0 to 3.
 * Each local field has its own dirty bit, and bit 4 marks the whole binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then fan out to all four children.
 */
package com.quamelia.evritix.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentChangeUserPasswordBindingImpl extends FragmentChangeUserPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): oldPassword
        flag 1 (0x2L): confirmNewPassword
        flag 2 (0x4L): errorBarPasswordChange
        flag 3 (0x8L): newPassword
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // setIncludes(1, ...) records that slots 2 to 5 are includes inside the view at slot 1,
        // and pairs each slot with a layout. Slot 2 therefore receives an ErrorBarBinding, and
        // slots 3, 4 and 5 receive FormFieldPasswordBinding objects instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"error_bar", "form_field_password", "form_field_password", "form_field_password"}
            , new int[] {2, 3, 4, 5}
            , new int[] {ResourceIds.layout.error_bar, ResourceIds.layout.form_field_password, ResourceIds.layout.form_field_password, ResourceIds.layout.form_field_password});
        // Only the three views that are neither root, outer layout nor include need an id lookup,
        // and they take slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.update_password_form, 6);
        sViewsWithIds.put(ResourceIds.id.save_button, 7);
        sViewsWithIds.put(ResourceIds.id.cancel_change_password, 8);
    }

    public FragmentChangeUserPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 1 root, 1 outer layout, 4 includes and 3 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentChangeUserPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding, matching onFieldChange cases 0 to
        // 3. The slot-to-field pairing is 2 error bar, 3 oldPassword, 4 newPassword and 5
        // confirmNewPassword.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[8]
                , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[5]
                , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[2]
                , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[4]
                , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.ScrollView) bindings[6]
        );
        // Each included binding is linked to this one as its containing binding. The calls rely on
        // super(...) having already assigned these fields.
        setContainedBinding(this.confirmNewPassword);
        setContainedBinding(this.errorBarPasswordChange);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.newPassword);
        setContainedBinding(this.oldPassword);
        // outerLayout holds the includes, and its tag is cleared just as the root's is before
        // setRootTag.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16L is bit 4, the whole-binding flag in the mapping above, and it replaces any
                // bits set earlier. Each child is then invalidated as well, so a full rebind
                // reaches all four included layouts.
                mDirtyFlags = 16L;
        }
        errorBarPasswordChange.invalidateAll();
        oldPassword.invalidateAll();
        newPassword.invalidateAll();
        confirmNewPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, the binding checks each child in order. The first child with
        // pending work returns true, so a false result means all five checks passed.
        if (errorBarPasswordChange.hasPendingBindings()) {
            return true;
        }
        if (oldPassword.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (confirmNewPassword.hasPendingBindings()) {
            return true;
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
        // Local ids 0 to 3 route by the flag mapping: 0 oldPassword, 1 confirmNewPassword, 2 error
        // bar, 3 newPassword. Any other id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOldPassword((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
            case 1 :
                return onChangeConfirmNewPassword((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
            case 2 :
                return onChangeErrorBarPasswordChange((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
            case 3 :
                return onChangeNewPassword((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit. Starting from clean flags of 0, a call with fieldId 0 leaves
     * mDirtyFlags at 0x1 and returns true. Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeOldPassword(com.quamelia.evritix.databinding.FormFieldPasswordBinding OldPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Uses the same pattern with bit 0x2. OR keeps earlier bits, so if 0x1 is already set the
     * result is 0x3.
     */
    private boolean onChangeConfirmNewPassword(com.quamelia.evritix.databinding.FormFieldPasswordBinding ConfirmNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the error bar, but only for field id 0.
     */
    private boolean onChangeErrorBarPasswordChange(com.quamelia.evritix.databinding.ErrorBarBinding ErrorBarPasswordChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8 for newPassword. For example, with 0x3 already set, the flags become 0xB.
     */
    private boolean onChangeNewPassword(com.quamelia.evritix.databinding.FormFieldPasswordBinding NewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // After setting this binding's own owner, it passes the same owner to all four included
        // bindings so that each child follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBarPasswordChange.setLifecycleOwner(lifecycleOwner);
        this.oldPassword.setLifecycleOwner(lifecycleOwner);
        this.newPassword.setLifecycleOwner(lifecycleOwner);
        this.confirmNewPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit that stays pending. Each child then executes its own pending
            // bindings, in the same order as invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBarPasswordChange);
        executeBindingsOn(oldPassword);
        executeBindingsOn(newPassword);
        executeBindingsOn(confirmNewPassword);
    }
}
