/*
 * Turns an inflated create-profile-two view tree into a binding. The tree has a root LinearLayout,
 * an inner LinearLayout hosting two included layouts, and nine views found by id. mapBindings
 * fills a 13-slot array; the private constructor casts the slots into base-class fields, registers
 * both includes as children, and marks everything dirty. mDirtyFlags, guarded by synchronizing on
 * this, records what needs a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both includes.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateProfileTwoBindingImpl extends FragmentCreateProfileTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots are used: 0 is the root, 1 is the LinearLayout hosting the includes, 2 and 3
        // are the included bindings, and 4 to 12 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view in slot 1: error_bar goes to slot 2 and
        // form_radio_select to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"error_bar", "form_radio_select"},
            new int[] {2, 3},
            new int[] {com.quamelia.evritix.ResourceIds.layout.error_bar,
                    com.quamelia.evritix.ResourceIds.layout.form_radio_select});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.create_profile_form_step_two, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.dob, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.gender_layout, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weight_layout, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.height, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.create_profile_step_two_next, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.profile2_header_layout, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.hal_container, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.create_profile_two_back, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateProfileTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProfileTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (com.quamelia.evritix.databinding.FormRadioSelectBinding) bindings[3]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[5]
            , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[2]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[7]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.displayUnitsLayout);
        setContainedBinding(this.errorBarCreateProfileTwo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; outerLayout below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; bits 0x1 and 0x2 belong to the two includes.
                mDirtyFlags = 0x4L;
        }
        errorBarCreateProfileTwo.invalidateAll();
        displayUnitsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, checked error bar first.
        if (errorBarCreateProfileTwo.hasPendingBindings()) {
            return true;
        }
        if (displayUnitsLayout.hasPendingBindings()) {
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
        // The base class gets the owner first, then both includes receive the same one.
        super.setLifecycleOwner(lifecycleOwner);
        errorBarCreateProfileTwo.setLifecycleOwner(lifecycleOwner);
        displayUnitsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 0 with BR._all ORs 0x1 into mDirtyFlags and returns true;
        // localFieldId 1 does the same with 0x2. Any other id, or a property-level fieldId,
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBarCreateProfileTwo((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
            case 1 :
                return onChangeDisplayUnitsLayout((com.quamelia.evritix.databinding.FormRadioSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBarCreateProfileTwo(ErrorBarBinding ErrorBarBinding, int fieldId) {
        if (fieldId == com.quamelia.evritix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayUnitsLayout(FormRadioSelectBinding FormRadioSelectBinding, int fieldId) {
        if (fieldId == com.quamelia.evritix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes rebind, so any flag set during
            // that work survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBarCreateProfileTwo);
        executeBindingsOn(displayUnitsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBarCreateProfileTwo
        flag 1 (0x2L): displayUnitsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
