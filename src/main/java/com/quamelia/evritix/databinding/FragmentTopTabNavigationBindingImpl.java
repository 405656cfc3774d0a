/*
 * Fills the top tab navigation binding for a layout that holds a hamburger menu container, a
 * LottieAnimationView and a selected-tab button inside a RelativeLayout, with the root itself
 * exposed as workoutHistoryNavigationBar. The constructor maps five views into an array and passes
 * the four found by id, plus the root, to the superclass. It passes null for both journal buttons
 * and both journal containers, then tags the root and marks the binding dirty. A binding pass only
 * clears the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

public class FragmentTopTabNavigationBindingImpl extends FragmentTopTabNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for an
        // array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_tab_navigation_relative_layout, 1);
        sViewsWithIds.put(R.id.hamburger_menu_container, 2);
        sViewsWithIds.put(R.id.hamburger_view, 3);
        sViewsWithIds.put(R.id.top_tab_navigation_selected_tab, 4);
    }

    public FragmentTopTabNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopTabNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Code that reads journalOverview, journalOverviewContainer, journalPast or
        // journalPastContainer through this class gets null and must check for it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.Button) null
            , (android.widget.LinearLayout) null
            , (android.widget.Button) null
            , (android.widget.LinearLayout) null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[4]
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
