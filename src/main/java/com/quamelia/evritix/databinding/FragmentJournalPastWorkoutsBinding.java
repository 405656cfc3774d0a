/*
 * Typed holder for the journal past-workouts layout. It keeps four public view references and
 * offers static factories that inflate or bind that layout, then cast the inherited result to this
 * type. The constructor only stores what a concrete subclass hands it, so the subclass decides
 * which references are real views and which are null. Each non-deprecated factory supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to the inherited bind or inflateInternal.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentJournalPastWorkoutsBinding extends ViewDataBinding {
  public final TextView pastWorkoutNoWorkoutsText;

  public final FragmentContainerView workoutHistoryContainer;

  public final LinearLayout workoutHistoryLayout;

  public final FragmentContainerView workoutHistoryList;

  /**
   * Any of the four view arguments may be null when a layout variant lacks that view, so callers
   * should not assume every field is set.
   */
  protected FragmentJournalPastWorkoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pastWorkoutNoWorkoutsText,
      FragmentContainerView workoutHistoryContainer, LinearLayout workoutHistoryLayout,
      FragmentContainerView workoutHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastWorkoutNoWorkoutsText = pastWorkoutNoWorkoutsText;
    this.workoutHistoryContainer = workoutHistoryContainer;
    this.workoutHistoryLayout = workoutHistoryLayout;
    this.workoutHistoryList = workoutHistoryList;
  }

  public static FragmentJournalPastWorkoutsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJournalPastWorkoutsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalPastWorkoutsBinding bind(View view,
      Object component) {
    // The cast relies on the inherited lookup producing a binding for this layout id from the
    // given view.
    return (FragmentJournalPastWorkoutsBinding)bind(component, view, ResourceIds.layout.fragment_journal_past_workouts);
  }

  @Deprecated
  public static FragmentJournalPastWorkoutsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentJournalPastWorkoutsBinding)inflateInternal(inflater, ResourceIds.layout.fragment_journal_past_workouts, root, attachToRoot, component);
  }

  public static FragmentJournalPastWorkoutsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalPastWorkoutsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return (FragmentJournalPastWorkoutsBinding)inflateInternal(inflater, ResourceIds.layout.fragment_journal_past_workouts, null, false, component);
  }
}
