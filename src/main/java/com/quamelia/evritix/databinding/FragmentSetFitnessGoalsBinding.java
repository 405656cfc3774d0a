/*
 * Gives typed, final references to the views of the fitness-goals layout, plus static factories
 * that inflate or bind that layout into an instance of this abstract type. The non-deprecated
 * factories forward to an overload with DataBindingUtil's default component. The deprecated
 * overloads that take a component cast the result of ViewDataBinding's bind or inflateInternal for
 * R.layout.fragment_set_fitness_goals. Concrete subclasses fill every field once through the
 * protected constructor. A subclass may pass null for a view its layout variant lacks, so some
 * fields can be null.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.R;

public abstract class FragmentSetFitnessGoalsBinding extends ViewDataBinding {
  /**
   * Nested binding for the included error bar; both subclasses pass invalidation, pending checks,
   * rebinding and the lifecycle owner down to it.
   */
  public final ErrorBarBinding errorBar;

  public final Button fitnessGoalsBack;

  public final TextView fitnessGoalsLongTextview;

  public final TextView fitnessGoalsMaxTextview;

  public final Button fitnessGoalsNext;

  public final RecyclerView fitnessGoalsRecyclerView;

  /**
   * Null when the instance is a FragmentSetFitnessGoalsBindingImpl, which passes null here; only
   * the Sw600dp variant supplies a view.
   */
  public final RelativeLayout fitnessGoalsRecyclerViewContainer;

  public final TextView fitnessGoalsShortTextview;

  /**
   * Also null in FragmentSetFitnessGoalsBindingImpl and set only by
   * FragmentSetFitnessGoalsBindingSw600dpImpl, so check it before use.
   */
  public final RelativeLayout fitnessGoalsTextContainer;

  public final RelativeLayout halContainer;

  /**
   * Null in FragmentSetFitnessGoalsBindingSw600dpImpl, so code that works with either variant must
   * check it before use.
   */
  public final LinearLayout layoutListGoals;

  public final NestedScrollView rootListView;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentSetFitnessGoalsBindingImpl and its Sw600dp counterpart pass 1, the slot used for the
   * error bar.
   */
  protected FragmentSetFitnessGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorBarBinding errorBar, Button fitnessGoalsBack, TextView fitnessGoalsLongTextview,
      TextView fitnessGoalsMaxTextview, Button fitnessGoalsNext, RecyclerView fitnessGoalsRecyclerView,
      RelativeLayout fitnessGoalsRecyclerViewContainer, TextView fitnessGoalsShortTextview,
      RelativeLayout fitnessGoalsTextContainer, RelativeLayout halContainer, LinearLayout layoutListGoals,
      NestedScrollView rootListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBar = errorBar;
    this.fitnessGoalsBack = fitnessGoalsBack;
    this.fitnessGoalsLongTextview = fitnessGoalsLongTextview;
    this.fitnessGoalsMaxTextview = fitnessGoalsMaxTextview;
    this.fitnessGoalsNext = fitnessGoalsNext;
    this.fitnessGoalsRecyclerView = fitnessGoalsRecyclerView;
    this.fitnessGoalsRecyclerViewContainer = fitnessGoalsRecyclerViewContainer;
    this.fitnessGoalsShortTextview = fitnessGoalsShortTextview;
    this.fitnessGoalsTextContainer = fitnessGoalsTextContainer;
    this.halContainer = halContainer;
    this.layoutListGoals = layoutListGoals;
    this.rootListView = rootListView;
  }

  /**
   * Expects the root view of an already inflated fragment_set_fitness_goals layout and goes
   * through the deprecated overload with the default component.
   */
  public static FragmentSetFitnessGoalsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetFitnessGoalsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetFitnessGoalsBinding bind(View view,
      Object component) {
    return (FragmentSetFitnessGoalsBinding)bind(component, view, R.layout.fragment_set_fitness_goals);
  }

  @Deprecated
  public static FragmentSetFitnessGoalsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are handed to the inflater as given: with attachToRoot false the
    // returned root view is not added to root.
    return (FragmentSetFitnessGoalsBinding)inflateInternal(inflater, R.layout.fragment_set_fitness_goals, root, attachToRoot, component);
  }

  public static FragmentSetFitnessGoalsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetFitnessGoalsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (FragmentSetFitnessGoalsBinding)inflateInternal(inflater, R.layout.fragment_set_fitness_goals, null, false, component);
  }
}
