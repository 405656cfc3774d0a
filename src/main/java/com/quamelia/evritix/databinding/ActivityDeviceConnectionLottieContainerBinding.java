/*
 * Base type for the lottie container binding. It holds a button, five LottieAnimationView
 * references and the current AvailableDevicesViewModel. Its static inflate and bind factories all
 * resolve to the same layout resource. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceConnectionLottieContainerBinding extends ViewDataBinding {
    public final android.widget.Button mirror;
    public final com.airbnb.lottie.LottieAnimationView ringsAttemptingAnimation;
    public final com.airbnb.lottie.LottieAnimationView ringsConnectedAnimation;
    public final com.airbnb.lottie.LottieAnimationView ringsConnectedBigAnimation;
    public final com.airbnb.lottie.LottieAnimationView ringsLookingAnimation;
    public final com.airbnb.lottie.LottieAnimationView ringsNotConnectedAnimation;
  /**
   * Holds whatever the subclass setter last stored, and is null until then. getAvailableDevices
   * returns it unchanged.
   */
  protected com.quamelia.evritix.viewmodel.AvailableDevicesViewModel mAvailableDevices;

    /**
     * Each view field is final and assigned once from the array the subclass built.
     * _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected ActivityDeviceConnectionLottieContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mirror
        , com.airbnb.lottie.LottieAnimationView ringsAttemptingAnimation
        , com.airbnb.lottie.LottieAnimationView ringsConnectedAnimation
        , com.airbnb.lottie.LottieAnimationView ringsConnectedBigAnimation
        , com.airbnb.lottie.LottieAnimationView ringsLookingAnimation
        , com.airbnb.lottie.LottieAnimationView ringsNotConnectedAnimation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mirror = mirror;
        this.ringsAttemptingAnimation = ringsAttemptingAnimation;
        this.ringsConnectedAnimation = ringsConnectedAnimation;
        this.ringsConnectedBigAnimation = ringsConnectedBigAnimation;
        this.ringsLookingAnimation = ringsLookingAnimation;
        this.ringsNotConnectedAnimation = ringsNotConnectedAnimation;
    }

  /**
   * Subclasses store the model and mark themselves dirty; the view updates follow on the next
   * executeBindings.
   */
  public abstract void setAvailableDevices(com.quamelia.evritix.viewmodel.AvailableDevicesViewModel AvailableDevices);

    public com.quamelia.evritix.viewmodel.AvailableDevicesViewModel getAvailableDevices() {
      return mAvailableDevices;
    }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityDeviceConnectionLottieContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityDeviceConnectionLottieContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates the layout and returns the binding created for it, cast to this
      // type.
      return (ActivityDeviceConnectionLottieContainerBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_device_connection_lottie_container, root, attachToRoot, component);
    }

  public static ActivityDeviceConnectionLottieContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityDeviceConnectionLottieContainerBinding inflate(LayoutInflater inflater, Object component) {
      // Passes a null root and false, so the inflated view is detached and the caller must add it
      // somewhere.
      return (ActivityDeviceConnectionLottieContainerBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.activity_device_connection_lottie_container, null, false, component);
    }

  public static ActivityDeviceConnectionLottieContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static ActivityDeviceConnectionLottieContainerBinding bind(View view, Object component) {
      // Builds the binding over a view that is already inflated instead of inflating a new one.
      return (ActivityDeviceConnectionLottieContainerBinding)ViewDataBinding.bind(component, view, com.quamelia.evritix.ResourceIds.layout.activity_device_connection_lottie_container);
    }
}
