/*
 * Abstract binding for a user pairing layout that holds one final reference per view: four user
 * slots, each with an image button and initials, label and name texts, plus a few shared views.
 * The constructor receives every view from the concrete binding and stores it, and the fields
 * never change afterwards. The static factories either inflate the layout or bind an existing
 * view, and return the binding that data binding creates for this layout. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ActivityPairUserFourBinding extends ViewDataBinding {

    protected ActivityPairUserFourBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView backgroundCircle, @NonNull Button connectedDevice, @NonNull RelativeLayout halContainer, @NonNull TextView pairUserSkip, @NonNull TextView pairUserToMachine, @NonNull ConstraintLayout slotsContainer, @NonNull ImageButton userFourButton, @NonNull TextView userFourInitials, @NonNull TextView userFourLabel, @NonNull TextView userFourName, @NonNull ImageButton userOneButton, @NonNull TextView userOneInitials, @NonNull TextView userOneLabel, @NonNull TextView userOneName, @NonNull ImageButton userThreeButton, @NonNull TextView userThreeInitials, @NonNull TextView userThreeLabel, @NonNull TextView userThreeName, @NonNull ImageButton userTwoButton, @NonNull TextView userTwoInitials, @NonNull TextView userTwoLabel, @NonNull TextView userTwoName) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once here, which is what lets every field be final and
        // non-null for the binding's lifetime.
        this.backgroundCircle = backgroundCircle;
        this.connectedDevice = connectedDevice;
        this.halContainer = halContainer;
        this.pairUserSkip = pairUserSkip;
        this.pairUserToMachine = pairUserToMachine;
        this.slotsContainer = slotsContainer;
        this.userFourButton = userFourButton;
        this.userFourInitials = userFourInitials;
        this.userFourLabel = userFourLabel;
        this.userFourName = userFourName;
        this.userOneButton = userOneButton;
        this.userOneInitials = userOneInitials;
        this.userOneLabel = userOneLabel;
        this.userOneName = userOneName;
        this.userThreeButton = userThreeButton;
        this.userThreeInitials = userThreeInitials;
        this.userThreeLabel = userThreeLabel;
        this.userThreeName = userThreeName;
        this.userTwoButton = userTwoButton;
        this.userTwoInitials = userTwoInitials;
        this.userTwoLabel = userTwoLabel;
        this.userTwoName = userTwoName;
    }

    @NonNull
    public final ImageView backgroundCircle;

    @NonNull
    public final Button connectedDevice;

    @NonNull
    public final RelativeLayout halContainer;

    @NonNull
    public final TextView pairUserSkip;

    @NonNull
    public final TextView pairUserToMachine;

    @NonNull
    public final ConstraintLayout slotsContainer;

    @NonNull
    public final ImageButton userFourButton;

    @NonNull
    public final TextView userFourInitials;

    @NonNull
    public final TextView userFourLabel;

    @NonNull
    public final TextView userFourName;

    /**
     * Each user slot repeats the same four views: button, initials, label and name.
     */
    @NonNull
    public final ImageButton userOneButton;

    @NonNull
    public final TextView userOneInitials;

    @NonNull
    public final TextView userOneLabel;

    @NonNull
    public final TextView userOneName;

    @NonNull
    public final ImageButton userThreeButton;

    @NonNull
    public final TextView userThreeInitials;

    @NonNull
    public final TextView userThreeLabel;

    @NonNull
    public final TextView userThreeName;

    @NonNull
    public final ImageButton userTwoButton;

    @NonNull
    public final TextView userTwoInitials;

    @NonNull
    public final TextView userTwoLabel;

    @NonNull
    public final TextView userTwoName;

    @NonNull
    public static ActivityPairUserFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPairUserFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stays detached, and the
        // caller must add it to a hierarchy.
        return (ActivityPairUserFourBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_pair_user_four, null, false, component);
    }

    @NonNull
    public static ActivityPairUserFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPairUserFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root
        // before the binding is returned.
        return (ActivityPairUserFourBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_pair_user_four, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPairUserFourBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPairUserFourBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that data binding builds the binding registered for
        // activity_pair_user_four; the cast assumes the view was inflated from that layout.
        return (ActivityPairUserFourBinding)bind(component, view, ResourceIds.layout.activity_pair_user_four);
    }
}
