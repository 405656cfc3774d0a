/*
 * Binds a two-button form modal. Nine child views found by id, plus a LinearLayout root, are
 * collected into ten slots, cast, and handed to the TwoButtonFormModalBinding constructor in that
 * constructor's parameter order, which is not slot order. The root is kept in its own field, its
 * layout tag is cleared, and the binding is registered on it. Nothing is observed, so the dirty
 * flag is the only changing state: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * tests it, and executeBindings resets it to 0.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Impl with no variables or observed fields. It only maps view ids to slots.
 */
public class TwoButtonFormModalBindingSw600dpImpl extends TwoButtonFormModalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index. A new id needs an unused index below the slot count passed to
     * mapBindings, or there is nowhere to store it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts, so all nine non-root views come from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.two_button_icon_title_container, 1);
        sViewsWithIds.put(ResourceIds.id.two_button_modal_icon, 2);
        sViewsWithIds.put(ResourceIds.id.two_button_modal_title, 3);
        sViewsWithIds.put(ResourceIds.id.field_container, 4);
        sViewsWithIds.put(ResourceIds.id.two_button_modal_description, 5);
        sViewsWithIds.put(ResourceIds.id.form_field_edit_text, 6);
        sViewsWithIds.put(ResourceIds.id.two_button_button_container, 7);
        sViewsWithIds.put(ResourceIds.id.two_button_modal_secondary, 8);
        sViewsWithIds.put(ResourceIds.id.two_button_modal_primary, 9);
    }
    /**
     * Typed reference to the root; the cast at assignment throws ClassCastException if the root is
     * not a LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;

    public TwoButtonFormModalBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: slot 0 for the root LinearLayout and slots 1 to 9 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Reading the casts top to bottom gives slots 4, 6, 7, 1, 5, 2, 9, 8, 3. Adding a view means
     * placing its slot at the position of the matching parent parameter, not at the end.
     */
    private TwoButtonFormModalBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The secondary Button is in slot 8 and the primary in slot 9. The constructor takes
        // primary first, hence 9 before 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.quamelia.evritix.ui.view.components.UserInteractionEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root that mapBindings was given, so mboundView0 and root refer to the same
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag keeps the view from being seen as an unbound layout tag later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. With no expressions, it only clears the dirty flags.
        invalidateAll();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit. No views are updated because no binding expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
