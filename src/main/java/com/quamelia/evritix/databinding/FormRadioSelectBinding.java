/*
 * Exposes typed references to the form_radio_select layout's label, its RadioGroup and the two
 * AppCompat radio buttons btnFirstImperial and btnSecondMetric. Static factories inflate that
 * layout or bind to an existing view of it. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id and cast the result. The protected constructor
 * assigns the four fields once on behalf of a concrete subclass.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quamelia.evritix.ResourceIds;

public abstract class FormRadioSelectBinding extends ViewDataBinding {
  public final AppCompatRadioButton btnFirstImperial;

  public final AppCompatRadioButton btnSecondMetric;

  public final TextView label;

  public final RadioGroup radioInput;

  /**
   * A subclass must pass the views in this parameter order: the two buttons first, then label,
   * then radioInput. Swapping the two button arguments would compile but wire the wrong views.
   */
  protected FormRadioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnFirstImperial, AppCompatRadioButton btnSecondMetric, TextView label,
      RadioGroup radioInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstImperial = btnFirstImperial;
    this.btnSecondMetric = btnSecondMetric;
    this.label = label;
    this.radioInput = radioInput;
  }

  public static FormRadioSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only provides layout
   * parameters.
   */
  public static FormRadioSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRadioSelectBinding bind(View view, Object component) {
    return (FormRadioSelectBinding)bind(component, view, ResourceIds.layout.form_radio_select);
  }

  @Deprecated
  public static FormRadioSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FormRadioSelectBinding)inflateInternal(inflater, ResourceIds.layout.form_radio_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  public static FormRadioSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRadioSelectBinding inflate(LayoutInflater inflater, Object component) {
    return (FormRadioSelectBinding)inflateInternal(inflater, ResourceIds.layout.form_radio_select, null, false, component);
  }
}
