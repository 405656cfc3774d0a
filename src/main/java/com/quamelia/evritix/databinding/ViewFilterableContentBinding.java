/*
 * Typed binding for the view_filterable_content layout, which has a default and a landscape
 * variant. Both subclasses below extend this class and differ only in how their mapped arrays line
 * up with these five fields. Callers reach the views through the static bind and inflate
 * factories, which add DataBindingUtil's default component when none is passed and cast the
 * library's result for this layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView;

public abstract class ViewFilterableContentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView clearFilters;
  @NonNull
  public final WorkoutsFilterModeListView contentData;
  @NonNull
  public final AppCompatTextView resultsCount;
  /**
   * Both subclasses pass their slot-0 view here, so resultsSummary is the root ConstraintLayout of
   * either layout variant.
   */
  @NonNull
  public final ConstraintLayout resultsSummary;
  /**
   * The landscape subclass sets this from slot 3. Under ViewFilterableContentBindingImpl it holds
   * null, so any code that reads it has to check for null first.
   */
  @NonNull
  public final AppCompatTextView selectedFilters;

  /**
   * Arguments follow field-name order, not layout order, so each subclass casts its own array
   * slots into these positions.
   */
  protected ViewFilterableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearFilters, WorkoutsFilterModeListView contentData,
      AppCompatTextView resultsCount, ConstraintLayout resultsSummary,
      AppCompatTextView selectedFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.contentData = contentData;
    this.resultsCount = resultsCount;
    this.resultsSummary = resultsSummary;
    this.selectedFilters = selectedFilters;
  }

  public static ViewFilterableContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFilterableContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterableContentBinding bind(View view, Object bindingComponent) {
    // Resolves the binding from the layout id, so the view must have been inflated from
    // view_filterable_content.
    return (ViewFilterableContentBinding) bind(bindingComponent, view, ResourceIds.layout.view_filterable_content);
  }

  @Deprecated
  public static ViewFilterableContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ViewFilterableContentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_filterable_content, root, attachToRoot, bindingComponent);
  }

  public static ViewFilterableContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterableContentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is created detached and this call does
    // not attach it.
    return (ViewFilterableContentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_filterable_content, null, false, bindingComponent);
  }
}
