/*
 * Gives typed access to the views of the fragment_workout_nps layout: a skip text, a title, a
 * rating group, three rating labels inside a description container and a continue button. The
 * static inflate and bind methods only pass the layout id and a component to ViewDataBinding,
 * which resolves the concrete subclass registered for that id, so callers never construct this
 * type. The constructor only stores views it is handed; finding them in the tree is the
 * subclasses' job.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings({"unused", "deprecation"})
public abstract class FragmentWorkoutNpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout descriptionTexts;

  @NonNull
  public final TextView npsBest;

  @NonNull
  public final TextView npsNeutral;

  @NonNull
  public final TextView npsTitle;

  @NonNull
  public final TextView npsWorst;

  @NonNull
  public final LinearLayout ratingGroup;

  // View parameters come in alphabetical order of field name, not layout order, so a subclass must
  // cast each bindings slot to the matching parameter position; _localFieldCount goes straight to
  // ViewDataBinding.
  protected FragmentWorkoutNpsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnSkip, @NonNull Button continueButton,
      @NonNull ConstraintLayout descriptionTexts, @NonNull TextView npsBest,
      @NonNull TextView npsNeutral, @NonNull TextView npsTitle, @NonNull TextView npsWorst,
      @NonNull LinearLayout ratingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.continueButton = continueButton;
    this.descriptionTexts = descriptionTexts;
    this.npsBest = npsBest;
    this.npsNeutral = npsNeutral;
    this.npsTitle = npsTitle;
    this.npsWorst = npsWorst;
    this.ratingGroup = ratingGroup;
  }

  @NonNull
  public static FragmentWorkoutNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new root view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<FragmentWorkoutNpsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_nps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is neither attached nor given parent layout
    // params; the caller must add it somewhere.
    return ViewDataBinding.<FragmentWorkoutNpsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_nps, null, false, component);
  }

  public static FragmentWorkoutNpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutNpsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind looks up the binding for this layout id; the cast
    // holds only because that id maps to a subclass of this type.
    return (FragmentWorkoutNpsBinding)bind(component, view, ResourceIds.layout.fragment_workout_nps);
  }
}
