/*
 * Abstract binding for layout_custom_picker, exposing a down button, a NumberPicker from the
 * com.shawnlin numberpicker library and an up button. The constructor only stores views located by
 * the concrete subclass. The static inflate and bind factories route through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout's id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for layout_custom_picker.
 */
public abstract class LayoutCustomPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button downBtn;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker picker;

  @NonNull
  public final android.widget.Button upBtn;

  /**
   * Arguments arrive as downBtn, picker, upBtn, matching the subclass's array slots 0, 1 and 2.
   */
  protected LayoutCustomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button downBtn,
      com.shawnlin.numberpicker.NumberPicker picker,
      android.widget.Button upBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downBtn = downBtn;
    this.picker = picker;
    this.upBtn = upBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPickerBinding>inflateInternal(inflater, ResourceIds.layout.layout_custom_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the component is passed through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPickerBinding>inflateInternal(inflater, ResourceIds.layout.layout_custom_picker, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout.
   */
  public static LayoutCustomPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomPickerBinding) bind(component, view, ResourceIds.layout.layout_custom_picker);
  }
}
