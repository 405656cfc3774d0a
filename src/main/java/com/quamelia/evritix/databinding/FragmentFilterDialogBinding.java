/*
 * Declares the binding type for fragment_filter_dialog. It exposes an ImageView, a TextView, a
 * RecyclerView, a plain View field named outsideOntainer and two Buttons. The protected
 * constructor stores the views a subclass found. The static inflate and bind overloads create or
 * attach a binding for this layout through ViewDataBinding, defaulting the component with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_filter_dialog.
 */
public abstract class FragmentFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView filtersTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View outsideOntainer;

  @NonNull
  public final android.widget.Button resetBtn;

  @NonNull
  public final android.widget.Button saveBtn;

  /**
   * Argument order must match the subclass call. resetBtn and saveBtn share a type, so a swapped
   * pair still compiles but binds the wrong view.
   */
  protected FragmentFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn,
      android.widget.TextView filtersTitle,
      androidx.recyclerview.widget.RecyclerView list,
      android.view.View outsideOntainer,
      android.widget.Button resetBtn,
      android.widget.Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.filtersTitle = filtersTitle;
    this.list = list;
    this.outsideOntainer = outsideOntainer;
    this.resetBtn = resetBtn;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the only real inflate
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_filter_dialog, null, false, component);
  }

  public static FragmentFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_filter_dialog.
    return (FragmentFilterDialogBinding) bind(component, view, ResourceIds.layout.fragment_filter_dialog);
  }
}
