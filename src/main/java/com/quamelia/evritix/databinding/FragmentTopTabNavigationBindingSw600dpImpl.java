/*
 * Fills the top tab navigation binding for a layout that holds two journal buttons and two
 * LinearLayout journal containers, with the root exposed as workoutHistoryNavigationBar. The
 * constructor maps five views into an array and passes the four found by id, plus the root, to the
 * superclass. It passes null for the hamburger container, hamburger view, relative layout and
 * selected-tab button. It then tags the root and marks the binding dirty, and a binding pass only
 * clears the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

public class FragmentTopTabNavigationBindingSw600dpImpl extends FragmentTopTabNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for an
        // array of 5.
        sViewsWithIds.put(R.id.journal_overview_container, 1);
        sViewsWithIds.put(R.id.journal_overview, 2);
        sViewsWithIds.put(R.id.journal_past_container, 3);
        sViewsWithIds.put(R.id.journal_past, 4);
    }

    public FragmentTopTabNavigationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopTabNavigationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four null arguments leave hamburgerMenuContainer, hamburgerView,
        // topTabNavigationRelativeLayout and topTabNavigationSelectedTab null, so callers must
        // check them before use.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) null
            , (com.airbnb.lottie.LottieAnimationView) null
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) null
            , (android.widget.Button) null
            , (android.view.View) bindings[0]
            );
        // Slot 0 is the root, so workoutHistoryNavigationBar and root are the same view here.
        this.workoutHistoryNavigationBar.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
