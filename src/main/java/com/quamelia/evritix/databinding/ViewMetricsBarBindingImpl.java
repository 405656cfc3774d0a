/*
 * Binds the default metrics bar variant, a ConstraintLayout root with four guidelines, a
 * three-by-three grid of cells and a settings icon. mapBindings walks the root once into a
 * fifteen-slot array, with slot 0 for the root and slots 1 to 14 assigned by sViewsWithIds. The
 * constructor sends those slots to the base class in its field order and passes null for
 * metricContainer, which this variant lacks. With no variables or observed fields, the rebind
 * cycle only sets and clears mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ViewMetricsBarBindingImpl extends ViewMetricsBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are not in field order: the guidelines take 1 to 4, the cells run backwards from
        // 14 (cell 1_1) to 7 (cell 3_2), and cell 3_3 takes 5, beside the settings icon at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.gl_v_33, 1);
        sViewsWithIds.put(ResourceIds.id.gl_v_66, 2);
        sViewsWithIds.put(ResourceIds.id.gl_h_33, 3);
        sViewsWithIds.put(ResourceIds.id.gl_h_66, 4);
        sViewsWithIds.put(ResourceIds.id.metric_cell_3_3, 5);
        sViewsWithIds.put(ResourceIds.id.metrics_settings, 6);
        sViewsWithIds.put(ResourceIds.id.metric_cell_3_2, 7);
        sViewsWithIds.put(ResourceIds.id.metric_cell_3_1, 8);
        sViewsWithIds.put(ResourceIds.id.metric_cell_2_3, 9);
        sViewsWithIds.put(ResourceIds.id.metric_cell_2_2, 10);
        sViewsWithIds.put(ResourceIds.id.metric_cell_2_1, 11);
        sViewsWithIds.put(ResourceIds.id.metric_cell_1_3, 12);
        sViewsWithIds.put(ResourceIds.id.metric_cell_1_2, 13);
        sViewsWithIds.put(ResourceIds.id.metric_cell_1_1, 14);
    }

    public ViewMetricsBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 15 is the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMetricsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, metric_cell_1_1 is put in slot 14, so bindings[14] becomes metricCell11;
        // metricContainer gets null, and slot 0 becomes phoneMetricContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3] , (androidx.constraintlayout.widget.Guideline) bindings[4] , (androidx.constraintlayout.widget.Guideline) bindings[1] , (androidx.constraintlayout.widget.Guideline) bindings[2] , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) null
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root's layout tag is cleared; setRootTag then stores this binding on it.
        this.phoneMetricContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first bind pass.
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
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a pass, since no view depends on bound values.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll call lowers this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
