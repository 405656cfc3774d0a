/*
 * Declares the typed views of the view_camera_preview layout (a FrameLayout container, an
 * AdjustableCameraPreviewContainer guide, a CameraOverlayView and a plain preview View) and the
 * static entry points that produce them. The inflate overloads build a new view tree, and bind
 * attaches to a tree that already exists. Each short overload adds the default
 * DataBindingComponent and calls a longer one, which hands the layout resource id to the library's
 * inflateInternal or bind. A concrete subclass finds the views and passes them through the
 * protected constructor.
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
 * Binding for view_camera_preview.
 */
public abstract class ViewCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cameraContainer;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.AdjustableCameraPreviewContainer cameraDimenGuide;

  @NonNull
  public final com.quamelia.library.vay.presentation.views.CameraOverlayView cameraOverlay;

  @NonNull
  public final android.view.View cameraPreview;

  /**
   * Stores the views in argument order, which must match the order the subclass casts them in;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ViewCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cameraContainer,
      com.quamelia.evritix.ui.view.components.AdjustableCameraPreviewContainer cameraDimenGuide,
      com.quamelia.library.vay.presentation.views.CameraOverlayView cameraOverlay,
      android.view.View cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.cameraDimenGuide = cameraDimenGuide;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
  }

  @NonNull
  public static ViewCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned type comes from the library's lookup for this layout id, so the generic cast
    // only holds for view_camera_preview.
    return ViewDataBinding.<ViewCameraPreviewBinding>inflateInternal(inflater, ResourceIds.layout.view_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root the caller must add
    // to a parent itself.
    return ViewDataBinding.<ViewCameraPreviewBinding>inflateInternal(inflater, ResourceIds.layout.view_camera_preview, null, false, component);
  }

  public static ViewCameraPreviewBinding bind(@NonNull View view) {
    // Uses the default component so callers with an already inflated view need no component of
    // their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only when the view's layout resolves to view_camera_preview.
    return (ViewCameraPreviewBinding) bind(component, view, ResourceIds.layout.view_camera_preview);
  }
}
