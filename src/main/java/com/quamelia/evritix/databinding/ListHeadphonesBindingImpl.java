/*
 * Binds the headphones row. The constructor fills a five-slot array from the inflated tree: the
 * root LinearLayout plus four children found by id. It passes the array slots to the base class in
 * parameter order, tags the root with this binding and requests a first rebind. Rebinds write
 * nothing to the views; they only reset the pending flag.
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

public class ListHeadphonesBindingImpl extends ListHeadphonesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the icon, name, connecting animation and state, in that order; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.headphones_icon, 1);
        sViewsWithIds.put(ResourceIds.id.headphones_name, 2);
        sViewsWithIds.put(ResourceIds.id.headphones_connecting, 3);
        sViewsWithIds.put(ResourceIds.id.headphones_state, 4);
    }

    private long mDirtyFlags = -1L;

    public ListHeadphonesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListHeadphonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The connecting animation comes first in the base constructor but lives in slot 3; the
        // root LinearLayout from slot 0 becomes popupMenuAvailableMachine, the last argument.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Removes the root's layout tag after lookup; setRootTag then stores this binding on the
        // root.
        this.popupMenuAvailableMachine.setTag(null);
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
        // Nothing is stored for any id or value; the method returns true without reading its
        // arguments.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
