/*
 * Binds the default variant of the programs tab layout. It has no data variable of its own and
 * wires two included layouts, a no-connection screen and a generic error screen, into the parent
 * binding. The constructor maps the tree into 15 slots, hands the views to the parent, registers
 * both includes as contained bindings and queues a first pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both includes, so a call on this binding
 * also reaches the nested ones.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView;
import com.quamelia.evritix.ui.view.components.nocontent.WorkoutsNoContentView;

public class FragmentProgramsTabBindingImpl extends FragmentProgramsTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the no-connection container, holds an include of fragment_no_connection2 whose
        // binding lands in slot 3. Slot 2, the error container, holds generic_error_screen in slot
        // 4. Slots 5 to 14 are views found by id, 15 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1, new String[] {"fragment_no_connection2"}, new int[] {3}, new int[] {ResourceIds.layout.fragment_no_connection2});
        sIncludes.setIncludes(
            2, new String[] {"generic_error_screen"}, new int[] {4}, new int[] {ResourceIds.layout.generic_error_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.filtersHeader, 5);
        sViewsWithIds.put(ResourceIds.id.filtersTitleResult, 6);
        sViewsWithIds.put(ResourceIds.id.clearFiltersTitle, 7);
        sViewsWithIds.put(ResourceIds.id.sortingHeaderTitle, 8);
        sViewsWithIds.put(ResourceIds.id.sortingIcon, 9);
        sViewsWithIds.put(ResourceIds.id.baseCategoriesContainer, 10);
        sViewsWithIds.put(ResourceIds.id.categories_list, 11);
        sViewsWithIds.put(ResourceIds.id.programs_no_content_container, 12);
        sViewsWithIds.put(ResourceIds.id.errors_container, 13);
        sViewsWithIds.put(ResourceIds.id.workout_programs_main_layout, 14);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final FragmentNoConnection2Binding mboundView1;

    public FragmentProgramsTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // resultBracketsTitle is passed as null because this layout has no such view. A local
        // field count of 1 reserves field 0, which onFieldChange maps to the generic error screen.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[10]
            , (WorkoutsFilterModeListView) bindings[11]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (GenericErrorScreenBinding) bindings[4]
            , (WorkoutsNoContentView) bindings[12]
            , (TextView) null
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FragmentNoConnection2Binding) bindings[3];
        // Links the include to this binding so that its rebind requests run through this binding's
        // pass.
        setContainedBinding(this.mboundView1);
        this.workoutProgramsGenericErrorContainer.setTag(null);
        this.workoutProgramsNoConnectionContainer.setTag(null);
        setContainedBinding(this.genericErrorScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Propagates the full invalidation so the included views are redone in the same pass.
        mboundView1.invalidateAll();
        genericErrorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in either include even when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (genericErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they observe with the same lifecycle as this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        genericErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenericErrorScreen((GenericErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericErrorScreen(GenericErrorScreenBinding GenericErrorScreen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks the error screen as changed. Returning true makes
                        // ViewDataBinding request a rebind; any other field id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because this layout has no expressions of its own. A pass
        // therefore consists of running each include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(genericErrorScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
