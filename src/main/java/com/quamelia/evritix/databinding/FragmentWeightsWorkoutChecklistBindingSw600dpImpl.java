/*
 * Does the same wiring as the phone checklist binding for the Sw600dp layout, with the views in
 * different slots. The constructor gathers ten views, passes them to the parent, creates click
 * callbacks for source ids 1 and 2 and schedules a first bind. executeBindings then attaches the
 * callbacks to the form coach and skip buttons. Unlike the phone binding it sets no nav bar title.
 * Taps reach the view model stored by setChecklist through _internalCallbackOnClick.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeightsWorkoutChecklistBindingSw600dpImpl extends FragmentWeightsWorkoutChecklistBinding implements com.quamelia.evritix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps id-only views to their array slots. Slots 0 to 2 are the tagged views whose tags
        // the constructor clears, and here the nav bar is found by id at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.top_nav_bar, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_items_title, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_animation_view_guideline, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_setup_animation, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.bullet_list, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_position_phone_text, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_standing_position_text, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWeightsWorkoutChecklistBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutChecklistBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Compared with the phone binding, this one fills the first ConstraintLayout and first
        // TextView slots. It passes null for two TextView slots that the phone layout fills, so
        // code shared by both must null-check these fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) null
            , (com.quamelia.evritix.ui.view.components.TopNavBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only three views carry binding tags here. The nav bar is found by id, so its tag is left
        // alone.
        this.checklistButtonSkip.setTag(null);
        this.checklistSetupFormCoachButton.setTag(null);
        this.weightsWorkoutChecklistMainContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select continue and skip in _internalCallbackOnClick.
        mCallback4 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind so the buttons get their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending checklist bit 0x1, which executeBindings never reads
                // anyway.
                mDirtyFlags = 0x2L;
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
        // Any id other than the checklist's returns false and stores nothing.
        if (4 == variableId) {
            setChecklist((com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecklist(@Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            // The checklist bit triggers a rebind pass that changes no view, since executeBindings
            // acts only on 0x2. Clicks read mChecklist when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a change arriving mid-bind queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners, and this layout sets no title.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checklistButtonSkip.setOnClickListener(mCallback4);
            this.checklistSetupFormCoachButton.setOnClickListener(mCallback3);
        }
    }

    // source 1: form coach button, source 2: skip button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // checklist != null
        boolean checklistJavaLangObjectNull = false;
        // checklist
        com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel checklist = mChecklist;



        // Uses the local copy of mChecklist so the reference cannot change between the null check
        // and the call. With no view model set, a tap is ignored.
        switch(sourceId) {
            case 1: {
                checklistJavaLangObjectNull = (checklist) != (null);
                if (checklistJavaLangObjectNull) {
                    checklist.completeChecklistWithContinue();
                }
                break;
            }
            case 2: {
                checklistJavaLangObjectNull = (checklist) != (null);
                if (checklistJavaLangObjectNull) {
                    checklist.completeChecklistWithSkip();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): checklist
        flag 1 (0x2): null
    flag mapping end*/
}
