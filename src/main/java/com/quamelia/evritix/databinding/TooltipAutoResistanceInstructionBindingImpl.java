/*
 * Concrete binding for the instruction tooltip layout, which has no variables or expressions. The
 * constructor maps five views: the root is kept privately and the four id-bearing views go to the
 * base class. The only rebind work is clearing the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class TooltipAutoResistanceInstructionBindingImpl extends TooltipAutoResistanceInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes hasPendingBindings true until the first executeBindings; invalidateAll replaces it
     * with 1.
     */
    private long mDirtyFlags = -1;
    /**
     * The root in slot 0, held here because no base class field takes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public TooltipAutoResistanceInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the tagged root at 0 and the four views listed in sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TooltipAutoResistanceInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order differs from slot order: dismiss text is slot 3, content layout 1,
        // tooltip text 2, triangle 4.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root was found by a binding tag, so only its tag is cleared.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slots must match the casts in the private constructor, or the views would be cast
        // to the wrong types.
        sparseIntArray.put(ResourceIds.id.tooltip_content_layout, 1);
        sViewsWithIds.put(ResourceIds.id.tooltip_text, 2);
        sViewsWithIds.put(ResourceIds.id.dismiss_tooltip_text, 3);
        sViewsWithIds.put(ResourceIds.id.tooltip_triangle, 4);
        sIncludes = null;
    }
}
