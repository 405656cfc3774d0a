/*
 * Binds the phone checklist layout to a WeightsWorkoutChecklistViewModel. The constructor gathers
 * the layout's views into a ten-slot array, passes them to the parent binding, creates two click
 * callbacks and schedules a first bind. executeBindings then attaches the callbacks to the form
 * coach and skip buttons and sets the nav bar title. Taps come back through
 * _internalCallbackOnClick, which forwards them to whichever view model setChecklist last stored.
 * mDirtyFlags is touched only while holding this object's lock, so setters and the binding pass
 * agree on what is pending.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the shared OnClickListener objects can hand each tap back
 * here with its source id.
 */
public class FragmentWeightsWorkoutChecklistBindingImpl extends FragmentWeightsWorkoutChecklistBinding implements com.quamelia.evritix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are the four
        // views whose tags the constructor clears, and mapBindings fills those by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_setup_animation, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_animation_view_guideline, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_position_phone_text, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_standing_position_text, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_mirroring_text, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.checklist_warning_text, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentWeightsWorkoutChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 0 through 9, one for each view index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. The two nulls leave those parent fields
        // null for this layout, so shared code must check them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.quamelia.evritix.ui.view.components.TopNavBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags held the markers mapBindings used to locate these four views, and clearing them
        // leaves the tags free for other use.
        this.checklistButtonSkip.setTag(null);
        this.checklistSetupFormCoachButton.setTag(null);
        this.topNavBar.setTag(null);
        this.weightsWorkoutChecklistMainContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where they select
        // continue or skip.
        mCallback6 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and the title, since a fresh
        // binding has nothing set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, because a full refresh covers everything, and
                // executeBindings never reads the checklist bit 0x1.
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
        // Only the checklist variable id is handled. Any other id returns false, reporting that
        // the variable is not part of this layout.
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
            // Marks the checklist bit even though executeBindings ignores it, so a new view model
            // changes nothing on screen. Clicks still use it because they read mChecklist at tap
            // time.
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
            // Snapshot and clear under the lock, so flags set while views are being updated
            // trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit 0x2 binds anything, because neither the listeners nor the
        // title depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checklistButtonSkip.setOnClickListener(mCallback6);
            this.checklistSetupFormCoachButton.setOnClickListener(mCallback5);
            {
                // The title is a fixed string resource read through the nav bar's own resources,
                // not a value from the view model.
                String topNavBarLogoTitle = this.topNavBar.getResources().getString(com.quamelia.evritix.ResourceIds.string.weights_workout_checklist_navbar_title);
                this.topNavBar.setTitleText(topNavBarLogoTitle);
            }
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



        // mChecklist was copied to a local above, so the null check and the call use one
        // reference. A tap with no view model set does nothing.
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
