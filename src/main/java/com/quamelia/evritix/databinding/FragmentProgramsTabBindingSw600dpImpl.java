/*
 * Binds the Sw600dp variant of the programs tab layout. The constructor shows two differences from
 * the default variant: the layout has a resultBracketsTitle view, and the generic error screen
 * include is kept in the private mboundView2 while the public genericErrorScreen field is null. As
 * in the default variant there are no variables. Invalidation, pending checks, the lifecycle owner
 * and binding passes are forwarded to both includes, so they act as one unit with this binding.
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

public class FragmentProgramsTabBindingSw600dpImpl extends FragmentProgramsTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots in all. Slots 1 and 2 are the include containers with their bindings in 3 and
        // 4, and 5 to 15 are views found by id: one more than the default variant because
        // resultBracketsTitle sits at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"fragment_no_connection2"}, new int[] {3}, new int[] {ResourceIds.layout.fragment_no_connection2});
        sIncludes.setIncludes(
            2, new String[] {"generic_error_screen"}, new int[] {4}, new int[] {ResourceIds.layout.generic_error_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.filtersHeader, 5);
        sViewsWithIds.put(ResourceIds.id.filtersTitleResult, 6);
        sViewsWithIds.put(ResourceIds.id.resultBracketsTitle, 7);
        sViewsWithIds.put(ResourceIds.id.clearFiltersTitle, 8);
        sViewsWithIds.put(ResourceIds.id.sortingHeaderTitle, 9);
        sViewsWithIds.put(ResourceIds.id.sortingIcon, 10);
        sViewsWithIds.put(ResourceIds.id.baseCategoriesContainer, 11);
        sViewsWithIds.put(ResourceIds.id.categories_list, 12);
        sViewsWithIds.put(ResourceIds.id.programs_no_content_container, 13);
        sViewsWithIds.put(ResourceIds.id.errors_container, 14);
        sViewsWithIds.put(ResourceIds.id.workout_programs_main_layout, 15);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final FragmentNoConnection2Binding mboundView1;
    /**
     * The only reference to the generic error screen binding in this class, since the inherited
     * genericErrorScreen field is passed null.
     */
    private final GenericErrorScreenBinding mboundView2;

    public FragmentProgramsTabBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsTabBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index after 6 is one higher than in the default variant; for example,
        // clearFiltersTitle comes from slot 8 here and from slot 7 there.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[11]
            , (WorkoutsFilterModeListView) bindings[12]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (GenericErrorScreenBinding) null
            , (WorkoutsNoContentView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FragmentNoConnection2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (GenericErrorScreenBinding) bindings[4];
        // Registers the include so its rebinds go through this binding; the inherited field cannot
        // be used for this because it is null.
        setContainedBinding(this.mboundView2);
        this.workoutProgramsGenericErrorContainer.setTag(null);
        this.workoutProgramsNoConnectionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        // Invalidates the error screen through mboundView2; calling it on genericErrorScreen would
        // throw NullPointerException here.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        // Checks the include's own flags, so a pending change inside it counts as pending for the
        // whole tab.
        if (mboundView2.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the includes follow the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is routed to the error screen handler. The handler only inspects
                // fieldId, so the null inherited field plays no part.
                return onChangeGenericErrorScreen((GenericErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericErrorScreen(GenericErrorScreenBinding GenericErrorScreen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so ViewDataBinding requests a rebind;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset before the includes run. With no expressions here, the pass consists
        // only of the two nested executions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
