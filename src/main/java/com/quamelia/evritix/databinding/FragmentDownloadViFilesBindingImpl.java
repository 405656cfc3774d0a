/*
 * Binds the download screen layout's views to typed fields. It looks each view id up in a fixed
 * id-to-slot table, fills an array of views once, and hands the slots to the superclass
 * constructor in that constructor's parameter order. The binding holds no variables or observable
 * fields, so its bind cycle only tracks a dirty flag. Construction marks the flag dirty and
 * schedules a rebind, and executeBindings clears it without touching any view; hasPendingBindings
 * reads the same flag under the same lock.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadViFilesBindingImpl extends FragmentDownloadViFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array that mapBindings returns. Slot 0 is left for the
        // root view, so these ten ids plus the root give the size of 11 passed in the constructor
        // below; adding an id means raising that size as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_left_margin, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_right_margin, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_info, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_animation, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_static_runner, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_center_guide, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_progress, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_loading_label, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_loading_percent, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.download_vi_cancel_button, 10);
    }

    public FragmentDownloadViFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts into each slot the view whose id
        // matches. The casts in the next constructor therefore rely on each id naming a view of
        // the cast type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadViFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so onFieldChange never has a field to
        // report. Arguments follow the superclass parameter order, not slot order: for example,
        // slot 4 comes first as the animation view and slot 0, the root, comes fourth as
        // downloadViContainer.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root view.
        this.downloadViContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the frame after construction runs executeBindings once.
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
    /**
     * Although declared last, this initializer runs right after super returns and before the
     * constructor body. invalidateAll then replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
