/*
 * Concrete binding for the calorie chart layout. It resolves seven views by id when constructed
 * and accepts one variable, calorieSummary, through setVariable or the typed setter. No expression
 * reads that variable, so storing it never causes view updates. invalidateAll sets the dirty flag
 * and requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentJournalCalorieChartBindingImpl extends FragmentJournalCalorieChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the base constructor's parameter order. Slot 0 is the root, so
    // mapBindings is sized 8.
    sViewsWithIds.put(ResourceIds.id.calories_chart, 1);
    sViewsWithIds.put(ResourceIds.id.grid_chart, 2);
    sViewsWithIds.put(ResourceIds.id.xAxisContainer, 3);
    sViewsWithIds.put(ResourceIds.id.xAxisLabels, 4);
    sViewsWithIds.put(ResourceIds.id.chart_axis, 5);
    sViewsWithIds.put(ResourceIds.id.journal_no_workouts_text, 6);
    sViewsWithIds.put(ResourceIds.id.journal_no_calories_error, 7);
  }

  public FragmentJournalCalorieChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentJournalCalorieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two slots are cast to BarChart. If the chart class in the layout changes without these casts
    // changing, construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (com.github.mikephil.charting.charts.BarChart) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Runs after the root's layout tag is cleared, and records this binding on the root.
    setRootTag(root);
    // Leaves one bind pending for the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag that is ever set.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Assumes the id matches, and is switched to false when it does not.
    boolean variableSet = true;
    // For example, setVariable(BR.calorieSummary, vm) stores vm and returns true. Any other id
    // leaves mCalorieSummary as it was and returns false. A non-null object of another type throws
    // ClassCastException at the cast.
    if (com.quamelia.evritix.BR.calorieSummary == variableId) {
      setCalorieSummary((com.quamelia.evritix.viewmodel.CalorieSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCalorieSummary(@Nullable com.quamelia.evritix.viewmodel.CalorieSummaryViewModel CalorieSummary) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from it.
    this.mCalorieSummary = CalorieSummary;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the view model never rebind this
    // layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass writes nothing to the views. It only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll changes this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
