/*
 * Fills the update user profile binding, including two form_radio_select layouts nested inside
 * innerLayout, and keeps their state in step with its own. The constructor maps 17 slots, links
 * both nested bindings to this one, tags the root and calls invalidateAll, which marks this
 * binding and both nested ones dirty. A change reported by a nested binding sets that binding's
 * bit in mDirtyFlags. executeBindings clears the bits and runs each nested binding's pending work,
 * and setLifecycleOwner forwards the owner to both nested bindings.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

public class FragmentUpdateUserProfileBindingImpl extends FragmentUpdateUserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included layouts sit inside the view in slot 1 (innerLayout), and their bindings
        // land in slots 2 and 3; the size 17 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"form_radio_select", "form_radio_select"},
            new int[] {2, 3},
            new int[] {com.quamelia.evritix.R.layout.form_radio_select,
                com.quamelia.evritix.R.layout.form_radio_select});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views found by id fill slots 4 to 16, after the root and the two nested bindings.
        sViewsWithIds.put(R.id.create_profile_form_step_two, 4);
        sViewsWithIds.put(R.id.profile_update_image_profile, 5);
        sViewsWithIds.put(R.id.first_name_update_profile, 6);
        sViewsWithIds.put(R.id.last_name_update_profile, 7);
        sViewsWithIds.put(R.id.email_update_profile, 8);
        sViewsWithIds.put(R.id.additional_details, 9);
        sViewsWithIds.put(R.id.birthday_update_profile, 10);
        sViewsWithIds.put(R.id.gender_update_profile, 11);
        sViewsWithIds.put(R.id.weight_update_profile, 12);
        sViewsWithIds.put(R.id.height_update_profile, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.cancel_update_profile, 15);
        sViewsWithIds.put(R.id.save, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdateUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the superclass's local field slots, and onFieldChange treats local field 0
        // as displayUnitsUpdateProfile and local field 1 as burnRateCalorieOrWattsUpdateProfile.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[10]
            , (com.quamelia.evritix.databinding.FormRadioSelectBinding) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (com.quamelia.evritix.databinding.FormRadioSelectBinding) bindings[2]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[8]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[6]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[11]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[7]
            , (com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (com.quamelia.evritix.ui.view.components.FormInputView) bindings[12]
            );
        // Links each nested binding to this one as its container.
        setContainedBinding(this.burnRateCalorieOrWattsUpdateProfile);
        setContainedBinding(this.displayUnitsUpdateProfile);
        this.innerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops the nested-binding bits 0x1 and 0x2; the
                // nested bindings are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        displayUnitsUpdateProfile.invalidateAll();
        burnRateCalorieOrWattsUpdateProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, so a caller waiting on
        // this binding also waits on both included forms.
        if (displayUnitsUpdateProfile.hasPendingBindings()) {
            return true;
        }
        if (burnRateCalorieOrWattsUpdateProfile.hasPendingBindings()) {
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
        // Any localFieldId other than 0 or 1 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayUnitsUpdateProfile((com.quamelia.evritix.databinding.FormRadioSelectBinding) object, fieldId);
            case 1 :
                return onChangeBurnRateCalorieOrWattsUpdateProfile((com.quamelia.evritix.databinding.FormRadioSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayUnitsUpdateProfile(FormRadioSelectBinding displayUnitsUpdateProfile, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x4, and a change with field id 0 makes
            // them 0x4 | 0x1 = 0x5; any other field id leaves 0x4 and returns false.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBurnRateCalorieOrWattsUpdateProfile(FormRadioSelectBinding burnRateCalorieOrWattsUpdateProfile, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets bit 0x2, so 0x4 after invalidateAll becomes 0x6; returning true reports that
            // this binding needs a rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes run, so a change reported during those
            // passes sets a fresh bit that stays set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(displayUnitsUpdateProfile);
        executeBindingsOn(burnRateCalorieOrWattsUpdateProfile);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayUnitsUpdateProfile
        flag 1 (0x2L): burnRateCalorieOrWattsUpdateProfile
        flag 2 (0x4L): whole layout
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both nested bindings get the same owner as this binding, so any lifecycle-aware data
        // they observe follows the same lifecycle.
        displayUnitsUpdateProfile.setLifecycleOwner(owner);
        burnRateCalorieOrWattsUpdateProfile.setLifecycleOwner(owner);
    }
}
