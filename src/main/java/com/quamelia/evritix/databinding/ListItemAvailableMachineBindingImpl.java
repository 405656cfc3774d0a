/*
 * Binds the available-machine row. The constructor collects the root and four id-tagged children
 * into an array, hands the children to the base class and keeps the root LinearLayout privately. A
 * pending flag starts set and is cleared by executeBindings. No view content is written during a
 * rebind, so all display updates are left to callers through the public fields.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public class ListItemAvailableMachineBindingImpl extends ListItemAvailableMachineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.machine_icon, 1);
        sViewsWithIds.put(ResourceIds.id.machine_name, 2);
        sViewsWithIds.put(ResourceIds.id.machine_state, 3);
        sViewsWithIds.put(ResourceIds.id.machine_connecting_anim, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemAvailableMachineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAvailableMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation is in slot 4 but is the first argument, while the icon, name and state
        // keep their slot order 1, 2 and 3.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Returns true for any id and value without storing either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
