/*
 * Declares the typed handle for the fragment_profile_details layout: public final fields for each
 * view a caller touches, plus one data variable of type UserDetailsViewModel. The static inflate
 * and bind factories go through ViewDataBinding, which picks the concrete subclass for the layout
 * id. That subclass's constructor fills these fields once, so they never change afterwards.
 * Callers then pass a model to setUserDetails, whose subclass implementation stores it in
 * mUserDetails and schedules the view updates; getUserDetails only reads that field back.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;
import com.quamelia.evritix.viewmodel.UserDetailsViewModel;

public abstract class FragmentProfileDetailsBinding extends ViewDataBinding {

    public final TextView ageLabel;

    public final TextView ageValue;

    public final TextView consoleUpdateButton;

    public final LinearLayout consoleUpdateContainer;

    public final LinearLayout detailsContainer;

    public final TextView emailLabel;

    public final TextView emailValue;

    public final TextView fullName;

    public final TextView genderLabel;

    public final TextView genderValue;

    public final TextView heightLabel;

    public final TextView heightValue;

    public final CustomUserProfileIconRoundView largeProfileImage;

    public final LinearLayout outerLayout;

    public final RecyclerView recyclerViewProfileMenu;

    public final TextView viewEditProfile;

    public final TextView weightLabel;

    public final TextView weightValue;

    /**
     * Written only by setUserDetails in the subclass and null until that call, so getUserDetails
     * returns null before any model is bound.
     */
    protected UserDetailsViewModel mUserDetails;

    /**
     * Receives views the subclass has already located and cast from its bindings array;
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may track.
     */
    protected FragmentProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ageLabel, TextView ageValue, TextView consoleUpdateButton,
        LinearLayout consoleUpdateContainer, LinearLayout detailsContainer, TextView emailLabel,
        TextView emailValue, TextView fullName, TextView genderLabel, TextView genderValue,
        TextView heightLabel, TextView heightValue, CustomUserProfileIconRoundView largeProfileImage,
        LinearLayout outerLayout, RecyclerView recyclerViewProfileMenu, TextView viewEditProfile,
        TextView weightLabel, TextView weightValue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ageLabel = ageLabel;
      this.ageValue = ageValue;
      this.consoleUpdateButton = consoleUpdateButton;
      this.consoleUpdateContainer = consoleUpdateContainer;
      this.detailsContainer = detailsContainer;
      this.emailLabel = emailLabel;
      this.emailValue = emailValue;
      this.fullName = fullName;
      this.genderLabel = genderLabel;
      this.genderValue = genderValue;
      this.heightLabel = heightLabel;
      this.heightValue = heightValue;
      this.largeProfileImage = largeProfileImage;
      this.outerLayout = outerLayout;
      this.recyclerViewProfileMenu = recyclerViewProfileMenu;
      this.viewEditProfile = viewEditProfile;
      this.weightLabel = weightLabel;
      this.weightValue = weightValue;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * change in a later binding pass rather than inside this call.
     */
    public abstract void setUserDetails(UserDetailsViewModel userDetails);

    public UserDetailsViewModel getUserDetails() {
      return mUserDetails;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; a non-null root also supplies
     * layout parameters. The default component fills the last argument.
     */
    public static FragmentProfileDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile_details, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and no attachment, so the layout root gets no layout parameters
     * from a container until a caller adds it somewhere.
     */
    public static FragmentProfileDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileDetailsBinding inflate(LayoutInflater inflater,
        Object component) {
      return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_profile_details, null, false, component);
    }

    /**
     * For a view already inflated from fragment_profile_details; the binding is built against that
     * layout id with the default component and cast to this type.
     */
    public static FragmentProfileDetailsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileDetailsBinding bind(View view,
        Object component) {
      return (FragmentProfileDetailsBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_profile_details);
    }
}
