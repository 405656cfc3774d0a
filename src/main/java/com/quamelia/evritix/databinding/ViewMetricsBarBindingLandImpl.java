/*
 * Binds the landscape metrics bar variant, whose layout has only a settings icon and a
 * LinearLayout metricContainer below a ConstraintLayout root. mapBindings fills a three-slot
 * array: the root in slot 0, metrics_settings in slot 1 and metric_container in slot 2. Every
 * guideline, cell and phoneMetricContainer is passed to the base class as null. The root stays in
 * the private mboundView0. With no variables or observed fields, a bind pass only clears
 * mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ViewMetricsBarBindingLandImpl extends ViewMetricsBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are mapped, so slots 1 and 2 are the sole child views this variant exposes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.metrics_settings, 1);
        sViewsWithIds.put(ResourceIds.id.metric_container, 2);
    }
    /**
     * Holds the root because no public base field takes it in this variant.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMetricsBarBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMetricsBarBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen leading nulls plus the trailing null leave phoneMetricContainer empty;
        // bindings[2] becomes metricContainer and bindings[1] becomes metricsSettings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) null , (androidx.constraintlayout.widget.Guideline) null , (androidx.constraintlayout.widget.Guideline) null , (androidx.constraintlayout.widget.Guideline) null , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, as there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a bind pass does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, then is narrowed to 0x1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
