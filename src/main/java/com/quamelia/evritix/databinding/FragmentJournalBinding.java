/*
 * Binds the fragment_journal layout. It exposes a fragment container, a no-connection container
 * and a nested binding for the included top tab navigation layout. The nested binding is itself a
 * ViewDataBinding, so callers reach the tab bar's views through it rather than through a view
 * field. The inflate and bind overloads all pass the layout id to ViewDataBinding, which returns
 * the concrete binding that sets these fields once.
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
 * Binding for fragment_journal.
 */
public abstract class FragmentJournalBinding extends ViewDataBinding {
  /**
   * Holds the host for the journal's child fragments. Callers add those fragments through the
   * fragment manager, not through this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView journalNavHostFragmentContainer;

  /**
   * This is a binding, not a view. Its root view sits inside this layout, and its own fields give
   * access to the tab bar's children.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.FragmentTopTabNavigationBinding journalNavigationBar;

  /**
   * Shown or hidden by the caller. This binding sets no visibility on it.
   */
  @NonNull
  public final android.widget.LinearLayout journalNoConnectionContainer;

  /**
   * The nested binding comes in already built, together with the two views found by id.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView journalNavHostFragmentContainer,
      com.quamelia.evritix.databinding.FragmentTopTabNavigationBinding journalNavigationBar,
      android.widget.LinearLayout journalNoConnectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalNavHostFragmentContainer = journalNavHostFragmentContainer;
    this.journalNavigationBar = journalNavigationBar;
    this.journalNoConnectionContainer = journalNoConnectionContainer;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal, null, false, component);
  }

  public static FragmentJournalBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_journal layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the base bind to FragmentJournalBinding.
    return (FragmentJournalBinding) bind(component, view, ResourceIds.layout.fragment_journal);
  }
}
