/*
 * Fills the profile details binding from a UserDetailsViewModel. The constructor maps the inflated
 * tree into a 20-slot array, hands the named views to the parent, clears their tags and calls
 * invalidateAll so the first pass is queued. setUserDetails and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads each
 * property of the model once and writes the name, age, gender, height, weight and email texts plus
 * the visibility of the height row. The flags are read and written only inside synchronized
 * blocks.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;
import com.quamelia.evritix.viewmodel.UserDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProfileDetailsBindingImpl extends FragmentProfileDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 19 hold views found by id; slots 0 to 7 are the root and the views carrying
     * binding expressions, located by their tags. Both ranges together need the 20 slots requested
     * in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.outer_layout, 8);
        sViewsWithIds.put(ResourceIds.id.large_profile_image, 9);
        sViewsWithIds.put(ResourceIds.id.view_edit_profile, 10);
        sViewsWithIds.put(ResourceIds.id.details_container, 11);
        sViewsWithIds.put(ResourceIds.id.age_label, 12);
        sViewsWithIds.put(ResourceIds.id.gender_label, 13);
        sViewsWithIds.put(ResourceIds.id.height_label, 14);
        sViewsWithIds.put(ResourceIds.id.weight_label, 15);
        sViewsWithIds.put(ResourceIds.id.email_label, 16);
        sViewsWithIds.put(ResourceIds.id.console_update_container, 17);
        sViewsWithIds.put(ResourceIds.id.console_update_button, 18);
        sViewsWithIds.put(ResourceIds.id.recycler_view_profile_menu, 19);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Row whose visibility follows the model's hasHeight; it has no public field, so only
     * executeBindings changes it.
     */
    private final LinearLayout mboundView4;

    public FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the layout. For example, slot 12 is the age label found by id and
     * slot 2 is the age value bound by an expression; a view of another class at a slot would fail
     * its cast here.
     */
    private FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (CustomUserProfileIconRoundView) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the expression views, so those
        // tags do not stay on the views.
        this.ageValue.setTag(null);
        this.emailValue.setTag(null);
        this.fullName.setTag(null);
        this.genderValue.setTag(null);
        this.heightValue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.weightValue.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Before this line the field initializer leaves every dirty
        // bit set, and afterwards 0x2 is set, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 means redo everything and already
                // covers the 0x1 bit for the model.
                mDirtyFlags = 0x2L;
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
        // Id 14 is the only one this layout accepts and is the same id setUserDetails notifies.
        // Any other id returns false, which tells the caller the variable is not declared here.
        if (14 == variableId) {
            setUserDetails((UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetails(UserDetailsViewModel UserDetails) {
        // A null model is accepted. executeBindings then shows age "0", passes null for the other
        // texts and hides the height row.
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setUserDetails call that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userDetailsHasHeight = false;
        int userDetailsAge = 0;
        int userDetailsHasHeightViewVISIBLEViewGONE = 0;
        UserDetailsViewModel userDetails = mUserDetails;
        String userDetailsFullName = null;
        java.lang.String userDetailsHeight = null;
        java.lang.String stringValueOfUserDetailsAge = null;
        java.lang.String userDetailsWeight = null;
        java.lang.String userDetailsGender = null;
        java.lang.String userDetailsEmail = null;

        // Mask 0x3 covers both triggers: 0x1 from setUserDetails and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userDetails != null) {
                    // read userDetails.fullName
                    userDetailsFullName = userDetails.getFullName();
                    // read userDetails.height
                    userDetailsHeight = userDetails.getHeight();
                    // read userDetails.weight
                    userDetailsWeight = userDetails.getWeight();
                    // read userDetails.hasHeight
                    userDetailsHasHeight = userDetails.getHasHeight();
                    // read userDetails.age
                    userDetailsAge = userDetails.getAge();
                    // read userDetails.gender
                    userDetailsGender = userDetails.getGender();
                    // read userDetails.email
                    userDetailsEmail = userDetails.getEmail();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDetailsHasHeight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Integer.toString(userDetailsAge)
                stringValueOfUserDetailsAge = java.lang.Integer.toString(userDetailsAge);
                // read userDetailsHasHeight ? View.VISIBLE : View.GONE
                userDetailsHasHeightViewVISIBLEViewGONE = ((userDetailsHasHeight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a model with age 34 and hasHeight false yields the text "34" and View.GONE for
        // the height row. With a null model the age text is "0", because the int default is
        // converted to a string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ageValue, stringValueOfUserDetailsAge);
            TextViewBindingAdapter.setText(this.emailValue, userDetailsEmail);
            TextViewBindingAdapter.setText(this.fullName, userDetailsFullName);
            TextViewBindingAdapter.setText(this.genderValue, userDetailsGender);
            TextViewBindingAdapter.setText(this.heightValue, userDetailsHeight);
            this.mboundView4.setVisibility(userDetailsHasHeightViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.weightValue, userDetailsWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
