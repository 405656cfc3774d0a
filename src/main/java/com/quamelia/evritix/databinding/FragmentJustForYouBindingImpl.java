/*
 * Concrete binding for the just-for-you layout with a ScrollView root nesting two includes: a
 * no-connection screen inside the no-connection container and a generic error screen inside the
 * error container. The constructor maps nine slots, hands views and the error include to the
 * parent, keeps the no-connection include privately, and registers both includes as contained
 * bindings. Dirty tracking uses bit 0x1 for a change the error include reports and bit 0x2 for
 * full invalidation. Invalidation, the pending check, execution and the lifecycle owner are each
 * forwarded to both includes.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentJustForYouBindingImpl extends FragmentJustForYouBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 1, the no-connection LinearLayout, holds the fragment_no_connection2
        // include at slot 3, and slot 2, the error LinearLayout, holds the generic_error_screen
        // include at slot 4.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_connection2"},
            new int[] {3},
            new int[] {ResourceIds.layout.fragment_no_connection2});
        sIncludes.setIncludes(2, 
            new String[] {"generic_error_screen"},
            new int[] {4},
            new int[] {ResourceIds.layout.generic_error_screen});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are views found by id; slot 0 is the root ScrollView.
        sViewsWithIds.put(ResourceIds.id.constraint_layout_just_for_you, 5);
        sViewsWithIds.put(ResourceIds.id.just_for_you_change_time_btn, 6);
        sViewsWithIds.put(ResourceIds.id.just_for_you_content_recycler_view, 7);
        sViewsWithIds.put(ResourceIds.id.jfy_no_content_container, 8);
    }
    // views
    private final FragmentNoConnection2Binding mboundView1;

    public FragmentJustForYouBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJustForYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange maps to genericErrorInclude; the
        // time label and seekbar are null in this variant.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quamelia.evritix.databinding.GenericErrorScreenBinding) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.nocontent.JFYNoContentView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) null
            , (com.quamelia.evritix.ui.view.components.JrnySeekBar) null
            );
        // Registers the include as contained by this binding so its rebind requests are routed
        // through this one.
        setContainedBinding(this.genericErrorInclude);
        // Clears the tags on the root and the two containers once mapping no longer needs them.
        this.globalScroll.setTag(null);
        this.jfyGenericErrorContainer.setTag(null);
        this.jfyNoConnectionContainer.setTag(null);
        // mboundView1 must be assigned before the invalidateAll call below, which calls
        // invalidateAll on it and would fail on null.
        this.mboundView1 = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, kept apart from the 0x1 bit set by the error
                // include.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        genericErrorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here even when this binding's own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (genericErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        genericErrorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed; any other id reports no change.
            case 0 :
                return onChangeGenericErrorInclude((com.quamelia.evritix.databinding.GenericErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericErrorInclude(com.quamelia.evritix.databinding.GenericErrorScreenBinding GenericErrorInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the include counts as a change and sets bit 0x1; other field ids
            // return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a bit set while they execute is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, since this binding has no work of its own.
        executeBindingsOn(mboundView1);
        executeBindingsOn(genericErrorInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
