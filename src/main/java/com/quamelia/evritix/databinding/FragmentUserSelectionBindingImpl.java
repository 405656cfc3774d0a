/*
 * Builds the user selection binding by locating fourteen views, the root plus thirteen found by
 * id, and storing them in the parent's fields. The layout has no variables, included layouts or
 * observed fields. Its dirty-flag handling therefore only tracks whether a binding pass is still
 * due. invalidateAll sets one bit, and executeBindings clears that bit without touching any view.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.ResourceIds;

public class FragmentUserSelectionBindingImpl extends FragmentUserSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Ids map to slots 1 to 13 of the fourteen-slot array; slot 0 is the root, which is stored
        // as screen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.hal_container, 1);
        sViewsWithIds.put(ResourceIds.id.divider2, 2);
        sViewsWithIds.put(ResourceIds.id.constraintLayout, 3);
        sViewsWithIds.put(ResourceIds.id.textView, 4);
        sViewsWithIds.put(ResourceIds.id.optionsList, 5);
        sViewsWithIds.put(ResourceIds.id.guest_text, 6);
        sViewsWithIds.put(ResourceIds.id.no_connection_container, 7);
        sViewsWithIds.put(ResourceIds.id.no_connection2_title, 8);
        sViewsWithIds.put(ResourceIds.id.no_connection_image, 9);
        sViewsWithIds.put(ResourceIds.id.no_connection_layout, 10);
        sViewsWithIds.put(ResourceIds.id.no_network_connection_msg, 11);
        sViewsWithIds.put(ResourceIds.id.bottom_buttons, 12);
        sViewsWithIds.put(ResourceIds.id.no_connection2_wifi_button, 13);
    }

    public FragmentUserSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since no child object is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag that the mapping step used to locate it.
        this.screen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings clears the bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value is ignored and the method returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
