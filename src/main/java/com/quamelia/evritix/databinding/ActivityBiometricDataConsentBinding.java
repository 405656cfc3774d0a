/*
 * Gives a typed handle on the activity_biometric_data_consent layout: video and audio consent
 * groups, each with accept and decline radio buttons and a title, plus back and next buttons,
 * title texts, a no-connection container and the nested binding of an included error bar. A
 * concrete subclass resolves each view and passes it to the protected constructor, which stores
 * them in final fields. The inflate and bind overloads all route to ViewDataBinding with this
 * layout id. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ActivityBiometricDataConsentBinding extends ViewDataBinding {
  public final RadioButton audioAccept;

  public final RadioButton audioDecline;

  public final TextView audioPolicyTitle;

  public final RadioGroup audioRadioGroup;

  public final Button biometricDataConsentBack;

  public final Button biometricDataConsentNext;

  public final LinearLayout biometricDataConsentNoConnectionContainer;

  public final TextView biometricSubTitle;

  public final TextView biometricTitle;

  /**
   * This is a nested binding rather than a view, because the error bar comes from an included
   * layout. The subclass registers it as contained so that its bindings run together with this
   * one.
   */
  public final ErrorBarBinding errorBar;

  public final RelativeLayout halContainer;

  public final RadioButton videoAccept;

  public final RadioButton videoDecline;

  public final TextView videoPolicyTitle;

  public final RadioGroup videoRadioGroup;

  /**
   * Arguments are ordered alphabetically by field name, which differs from the slot order a
   * subclass reads, so each subclass must match arguments to fields by name. _localFieldCount
   * sizes the superclass's table of observed fields.
   */
  protected ActivityBiometricDataConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton audioAccept, RadioButton audioDecline,
      TextView audioPolicyTitle, RadioGroup audioRadioGroup, Button biometricDataConsentBack,
      Button biometricDataConsentNext, LinearLayout biometricDataConsentNoConnectionContainer,
      TextView biometricSubTitle, TextView biometricTitle, ErrorBarBinding errorBar,
      RelativeLayout halContainer, RadioButton videoAccept, RadioButton videoDecline,
      TextView videoPolicyTitle, RadioGroup videoRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAccept = audioAccept;
    this.audioDecline = audioDecline;
    this.audioPolicyTitle = audioPolicyTitle;
    this.audioRadioGroup = audioRadioGroup;
    this.biometricDataConsentBack = biometricDataConsentBack;
    this.biometricDataConsentNext = biometricDataConsentNext;
    this.biometricDataConsentNoConnectionContainer = biometricDataConsentNoConnectionContainer;
    this.biometricSubTitle = biometricSubTitle;
    this.biometricTitle = biometricTitle;
    this.errorBar = errorBar;
    this.halContainer = halContainer;
    this.videoAccept = videoAccept;
    this.videoDecline = videoDecline;
    this.videoPolicyTitle = videoPolicyTitle;
    this.videoRadioGroup = videoRadioGroup;
  }

  public static ActivityBiometricDataConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricDataConsentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding returned is the concrete subclass that matches the layout variant chosen for the
    // current configuration, such as the sw600dp one.
    return ((ActivityBiometricDataConsentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_biometric_data_consent, root, attachToRoot, component));
  }

  public static ActivityBiometricDataConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricDataConsentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ActivityBiometricDataConsentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_biometric_data_consent, null, false, component));
  }

  public static ActivityBiometricDataConsentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricDataConsentBinding bind(View view,
      Object component) {
    // Binds views that were already inflated from this layout, such as an activity's content view,
    // instead of inflating new ones.
    return ((ActivityBiometricDataConsentBinding)bind(component, view, ResourceIds.layout.activity_biometric_data_consent));
  }
}
