/*
 * Gives typed access to the two FrameLayout containers of the fragment_journal_overview layout.
 * The binding is created either by inflating that layout or by binding a view that already holds
 * it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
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
 * Binding for fragment_journal_overview.
 */
public abstract class FragmentJournalOverviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; the subclass supplies it from the view
   * it found for this layout.
   */
  @NonNull
  public final android.widget.FrameLayout journalLatestWorkout;

  @NonNull
  public final android.widget.FrameLayout journalOverviewDetails;

  /**
   * Only subclasses call this, and they pass views already looked up from the inflated tree;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentJournalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout journalLatestWorkout,
      android.widget.FrameLayout journalOverviewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalLatestWorkout = journalLatestWorkout;
    this.journalOverviewDetails = journalOverviewDetails;
  }

  @NonNull
  public static FragmentJournalOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout id here must be the one this class
    // was built for.
    return ViewDataBinding.<FragmentJournalOverviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentJournalOverviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_overview, null, false, component);
  }

  public static FragmentJournalOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJournalOverviewBinding) bind(component, view, ResourceIds.layout.fragment_journal_overview);
  }
}
