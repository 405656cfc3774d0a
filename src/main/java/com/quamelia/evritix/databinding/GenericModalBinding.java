/*
 * Gives typed access to the ten views of the generic modal layout and provides static inflate and
 * bind entry points. The fields are final and filled by a concrete subclass through the protected
 * constructor, which takes them in one fixed order. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated forms.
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
 * Binding for generic_modal.
 */
public abstract class GenericModalBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 1.
   */
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  /**
   * This is the AppCompat image view, distinct from closeButtonContainer, which is the FrameLayout
   * holding it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final android.widget.FrameLayout closeButtonContainer;

  @NonNull
  public final android.widget.TextView modalDescription;

  /**
   * This is a TextView separate from modalDescription, so an error code can be shown on its own.
   */
  @NonNull
  public final android.widget.TextView modalErrorCode;

  @NonNull
  public final android.widget.ImageView modalIcon;

  @NonNull
  public final android.widget.TextView modalPrimary;

  @NonNull
  public final android.widget.TextView modalSecondary;

  @NonNull
  public final android.widget.TextView modalTitle;

  /**
   * Typed as AppCompatButton, so a subclass must cast its slot to that type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton primaryButton;

  /**
   * The ten view parameters arrive in alphabetical field order, and the subclasses shown pass
   * slots 1 to 10 in exactly this order.
   */
  protected GenericModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      androidx.appcompat.widget.AppCompatImageView closeButton,
      android.widget.FrameLayout closeButtonContainer,
      android.widget.TextView modalDescription,
      android.widget.TextView modalErrorCode,
      android.widget.ImageView modalIcon,
      android.widget.TextView modalPrimary,
      android.widget.TextView modalSecondary,
      android.widget.TextView modalTitle,
      androidx.appcompat.widget.AppCompatButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.modalDescription = modalDescription;
    this.modalErrorCode = modalErrorCode;
    this.modalIcon = modalIcon;
    this.modalPrimary = modalPrimary;
    this.modalSecondary = modalSecondary;
    this.modalTitle = modalTitle;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public static GenericModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the modal layout under root and returns its binding.
    return ViewDataBinding.<GenericModalBinding>inflateInternal(inflater, ResourceIds.layout.generic_modal, root, attachToRoot, component);
  }

  @NonNull
  public static GenericModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the modal view is created detached.
    return ViewDataBinding.<GenericModalBinding>inflateInternal(inflater, ResourceIds.layout.generic_modal, null, false, component);
  }

  public static GenericModalBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the modal layout.
    return (GenericModalBinding) bind(component, view, ResourceIds.layout.generic_modal);
  }
}
