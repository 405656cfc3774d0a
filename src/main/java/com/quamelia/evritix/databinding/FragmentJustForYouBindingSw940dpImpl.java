/*
 * Concrete binding for the just-for-you layout variant that shows a time label and seekbar and has
 * no constraint layout or change-time button. Its ScrollView root nests a no-connection include in
 * one container and a generic error include in another. The constructor maps nine slots and
 * registers both includes as contained bindings. Bit 0x1 records a change reported by the error
 * include and bit 0x2 a full invalidation. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass through to both includes, so the three bindings move together.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentJustForYouBindingSw940dpImpl extends FragmentJustForYouBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the no-connection LinearLayout, carries the fragment_no_connection2 include at
        // slot 3; slot 2, the error LinearLayout, carries the generic_error_screen include at slot
        // 4; nine slots in all.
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
        // Slots 5 to 8 come from these ids, with the label at 5 and the seekbar at 6; slot 0 is
        // the root ScrollView.
        sViewsWithIds.put(ResourceIds.id.just_for_you_time_label, 5);
        sViewsWithIds.put(ResourceIds.id.just_for_you_time_seekbar, 6);
        sViewsWithIds.put(ResourceIds.id.just_for_you_content_recycler_view, 7);
        sViewsWithIds.put(ResourceIds.id.jfy_no_content_container, 8);
    }
    // views
    private final FragmentNoConnection2Binding mboundView1;

    public FragmentJustForYouBindingSw940dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJustForYouBindingSw940dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, routed to genericErrorInclude;
        // constraintLayoutJustForYou and justForYouChangeTimeBtn are null in this variant.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.quamelia.evritix.databinding.GenericErrorScreenBinding) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.nocontent.JFYNoContentView) bindings[8]
            , (android.widget.Button) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.quamelia.evritix.ui.view.components.JrnySeekBar) bindings[6]
            );
        // Marks the error include as contained by this binding so its rebind requests go through
        // this one.
        setContainedBinding(this.genericErrorInclude);
        // Drops the tags on the root and both containers after mapping.
        this.globalScroll.setTag(null);
        this.jfyGenericErrorContainer.setTag(null);
        this.jfyNoConnectionContainer.setTag(null);
        // Must be assigned before invalidateAll below, which calls invalidateAll on mboundView1
        // and would fail on null.
        this.mboundView1 = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, distinct from the 0x1 bit the error include
                // sets.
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
        // Either include still having work makes this binding report pending work too.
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
            case 0 :
                // Any local field id other than 0 reports no change.
                return onChangeGenericErrorInclude((com.quamelia.evritix.databinding.GenericErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericErrorInclude(com.quamelia.evritix.databinding.GenericErrorScreenBinding GenericErrorInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the include sets bit 0x1 and returns true; other ids leave the
            // flags unchanged.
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
            // Clearing first means a bit set while the includes execute survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Executes each include's pending bindings immediately, since this binding binds nothing
        // itself.
        executeBindingsOn(mboundView1);
        executeBindingsOn(genericErrorInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
