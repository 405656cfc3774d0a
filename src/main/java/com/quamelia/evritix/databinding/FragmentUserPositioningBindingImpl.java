/*
 * Connects the user positioning layout's views to a WeightsWorkoutPositioningViewModel and keeps
 * two included layouts in step with it. The constructor maps the layout into a nine-slot array,
 * stores the views, links the included bindings and marks everything dirty. Setting the model or
 * invalidating records bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits, reads showDiagnostics, and pushes the model into both included bindings and the two
 * session text views. The dirty bits are 0x1 and 0x2 for changes in the two included bindings, 0x4
 * for the model, and 0x8 for invalidate-all.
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
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel;

public class FragmentUserPositioningBindingImpl extends FragmentUserPositioningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per array index used in the constructor; index 0 is the root, which
        // includes the two layouts into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"view_user_positioning_bar", "fragment_positioning_clarification"},
                new int[] {3, 4},
                new int[] {ResourceIds.layout.view_user_positioning_bar, ResourceIds.layout.fragment_positioning_clarification});
        // Views found by id go into slots 5 to 8, while slots 1 and 2 hold the two session text
        // views, which the constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.user_positioning_camera_preview, 5);
        sViewsWithIds.put(ResourceIds.id.camera_preview_guideline, 6);
        sViewsWithIds.put(ResourceIds.id.user_positioning_bar_divider, 7);
        sViewsWithIds.put(ResourceIds.id.low_connectivity_alert, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserPositioningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserPositioningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed included bindings: id 0 is
        // positionClarification and id 1 is userPositioningBar, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.quamelia.evritix.databinding.FragmentPositioningClarificationBinding) bindings[4]
            , (com.quamelia.evritix.databinding.ViewUserPositioningBarBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (com.quamelia.evritix.ui.activeworkout.weightsworkout.HPECameraView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read to locate this view, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.positionClarification);
        setContainedBinding(this.userPositioningBar);
        this.userPositioningSessionEnvironment.setTag(null);
        this.userPositioningSessionLatency.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come last, because it touches fields, including both included bindings, that are
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x8 alone falls inside the 0xc
                // mask that executeBindings tests, so every binding below is redone.
                mDirtyFlags = 0x8L;
        }
        // Each included binding keeps its own flags, so each is invalidated separately.
        userPositioningBar.invalidateAll();
        positionClarification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has changes
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userPositioningBar.hasPendingBindings()) {
            return true;
        }
        if (positionClarification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setPositioning passes to notifyPropertyChanged; any other id
        // returns false, and an object of the wrong type under id 9 throws ClassCastException.
        if (9 == variableId) {
            setPositioning((WeightsWorkoutPositioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositioning(@Nullable WeightsWorkoutPositioningViewModel Positioning) {
        this.mPositioning = Positioning;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next executeBindings reapplies the model
            // and the visibility; the lock matches the one executeBindings takes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userPositioningBar.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both included bindings, since each is a separate binding with its
        // own owner field.
        positionClarification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from either included binding marks this binding dirty; any other local id
        // or field id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangePositionClarification((com.quamelia.evritix.databinding.FragmentPositioningClarificationBinding) object, fieldId);
            case 1 :
                return onChangeUserPositioningBar((com.quamelia.evritix.databinding.ViewUserPositioningBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePositionClarification(FragmentPositioningClarificationBinding PositionClarification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPositioningBar(ViewUserPositioningBarBinding UserPositioningBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving mid-binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean positioningShowDiagnostics = false;
        int positioningShowDiagnosticsViewVISIBLEViewGONE = 0;
        WeightsWorkoutPositioningViewModel positioning = mPositioning;

        // 0xc combines the model bit 0x4 and invalidate-all 0x8; a change only inside an included
        // binding sets 0x1 or 0x2 and skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves showDiagnostics false; for example, setPositioning(null)
                // sets 0x4, this reads false, and both session text views become GONE.
                if (positioning != null) {
                    // read positioning.showDiagnostics
                    positioningShowDiagnostics = positioning.getShowDiagnostics();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(positioningShowDiagnostics) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read positioning.showDiagnostics ? View.VISIBLE : View.GONE
                positioningShowDiagnosticsViewVISIBLEViewGONE = ((positioningShowDiagnostics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both included bindings receive the model, null included, through their own setters.
            this.positionClarification.setPositioning(positioning);
            this.userPositioningBar.setPositioning(positioning);
            this.userPositioningSessionEnvironment.setVisibility(positioningShowDiagnosticsViewVISIBLEViewGONE);
            this.userPositioningSessionLatency.setVisibility(positioningShowDiagnosticsViewVISIBLEViewGONE);
        }
        // Runs on every pass, so the included bindings apply their own pending changes even when
        // none of this binding's bits are set.
        executeBindingsOn(userPositioningBar);
        executeBindingsOn(positionClarification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
