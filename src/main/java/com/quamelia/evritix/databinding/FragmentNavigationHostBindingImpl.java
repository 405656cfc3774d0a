/*
 * Concrete binding for the navigation host layout, holding two included child bindings: the top
 * tab navigation bar, exposed through the base field, and a no-connection screen, kept privately.
 * Construction maps five slots, registers both children and then invalidates everything. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children once this binding's own flags are handled. Only the navigation bar's changes are
 * watched through onFieldChange, where they set bit 0x1.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentNavigationHostBindingImpl extends FragmentNavigationHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the no-connection layout included inside slot 1; it has no public field here.
     */
    @NonNull
    private final com.quamelia.evritix.databinding.FragmentNoConnection2Binding mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes the top tab navigation layout into slot 2, and the
        // LinearLayout in slot 1 includes the no-connection layout into slot 3.
        sIncludes.setIncludes(0, new String[] {"fragment_top_tab_navigation"}, new int[] {2}, new int[] {ResourceIds.layout.fragment_top_tab_navigation});
        sIncludes.setIncludes(1, new String[] {"fragment_no_connection2"}, new int[] {3}, new int[] {ResourceIds.layout.fragment_no_connection2});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the single view found by id; slots 0 and 1 host the includes, and slots 2 and
        // 3 hold their bindings.
        sViewsWithIds.put(ResourceIds.id.journal_nav_host_fragment_container, 4);
    }

    public FragmentNavigationHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.quamelia.evritix.databinding.FragmentTopTabNavigationBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        setContainedBinding(this.journalNavigationBar);
        this.journalNoConnectionContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which
                // onChangeJournalNavigationBar sets.
                mDirtyFlags = 0x2L;
        }
        journalNavigationBar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (journalNavigationBar.hasPendingBindings()) {
            return true;
        }
        // Checked after the navigation bar, so a pending change in either child returns true. A
        // false result needs this binding and both children to be clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        journalNavigationBar.setLifecycleOwner(lifecycleOwner);
        // Both children receive the owner, so each one tracks the same lifecycle as this host.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJournalNavigationBar((com.quamelia.evritix.databinding.FragmentTopTabNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJournalNavigationBar(com.quamelia.evritix.databinding.FragmentTopTabNavigationBinding JournalNavigationBar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports the change as taken. Any other field id leaves the
                    // flags untouched and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(journalNavigationBar);
        // The children run in order, navigation bar first and then the no-connection screen, both
        // after the local flags reach 0.
        executeBindingsOn(mboundView1);
    }
}
