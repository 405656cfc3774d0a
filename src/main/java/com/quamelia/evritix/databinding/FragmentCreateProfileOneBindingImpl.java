/*
 * Turns an inflated create-profile-one view tree into a binding. The tree has a root
 * RelativeLayout, an inner LinearLayout holding three included layouts, and nine views found by
 * id. The public constructor has mapBindings fill a 14-slot array; the private one casts each slot
 * into the base-class fields, registers the three included bindings as children, and marks
 * everything dirty. Dirty state lives in mDirtyFlags, guarded by synchronizing on this.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three included bindings, so the whole tree refreshes as one.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateProfileOneBindingImpl extends FragmentCreateProfileOneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots are used: 0 is the root, 1 is the LinearLayout hosting the includes, 2 to 4 are
        // the included bindings, and 5 to 13 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view in slot 1: error_bar goes to slot 2, the first
        // form_field_password to slot 3, and the second to slot 4; the constructor gives slot 3 to
        // passwordCreateProfile and slot 4 to confirmPassword.
        sIncludes.setIncludes(1, 
            new String[] {"error_bar", "form_field_password", "form_field_password"},
            new int[] {2, 3, 4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.error_bar,
                    com.quamelia.evritix.ResourceIds.layout.form_field_password,
                    com.quamelia.evritix.ResourceIds.layout.form_field_password});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.create_profile_form, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.first_name, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.last_name, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.email_create_profile, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.create_profile_one_next, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.profile1_header_layout, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.cancel_create_profile, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.hal_container, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.login, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreateProfileOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProfileOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[8]
            , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[2]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.confirmPassword);
        setContainedBinding(this.errorBarCreateProfileOne);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.outerLayout.setTag(null);
        setContainedBinding(this.passwordCreateProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag; bits 0x1, 0x2 and 0x4 belong to the three
                // includes, as the flag mapping below lists.
                mDirtyFlags = 0x8L;
        }
        errorBarCreateProfileOne.invalidateAll();
        passwordCreateProfile.invalidateAll();
        confirmPassword.invalidateAll();
        // Includes are invalidated before the rebind is requested, so their own pending state is
        // already set when the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the checks run error bar, password,
        // then confirm password, and the first hit returns.
        if (errorBarCreateProfileOne.hasPendingBindings()) {
            return true;
        }
        if (passwordCreateProfile.hasPendingBindings()) {
            return true;
        }
        if (confirmPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each include receives the same owner, so all
        // four bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorBarCreateProfileOne.setLifecycleOwner(lifecycleOwner);
        passwordCreateProfile.setLifecycleOwner(lifecycleOwner);
        confirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 1 with fieldId BR._all goes to onChangePasswordCreateProfile,
        // which ORs 0x2 into mDirtyFlags and returns true. An unknown id, or any fieldId other
        // than BR._all, returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBarCreateProfileOne((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
            case 1 :
                return onChangePasswordCreateProfile((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
            case 2 :
                return onChangeConfirmPassword((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBarCreateProfileOne(ErrorBarBinding ErrorBarBinding, int fieldId) {
        // Only a whole-object change marks this include dirty; property-level ids are ignored.
        if (fieldId == com.quamelia.evritix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordCreateProfile(FormFieldPasswordBinding FormFieldPasswordBinding, int fieldId) {
        if (fieldId == com.quamelia.evritix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(FormFieldPasswordBinding FormFieldPasswordBinding, int fieldId) {
        if (fieldId == com.quamelia.evritix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a flag set while they
            // rebind is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // The includes rebind within this same pass, in a fixed order.
        executeBindingsOn(errorBarCreateProfileOne);
        executeBindingsOn(passwordCreateProfile);
        executeBindingsOn(confirmPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBarCreateProfileOne
        flag 1 (0x2L): passwordCreateProfile
        flag 2 (0x4L): confirmPassword
        flag 3 (0x8L): null
    flag mapping end*/
}
