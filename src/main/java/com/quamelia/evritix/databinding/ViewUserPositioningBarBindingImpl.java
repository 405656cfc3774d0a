/*
 * Keeps a positioning bar layout in step with a WeightsWorkoutPositioningViewModel. Eight LiveData
 * values from the view model control the visibility of cards, checkmarks, images and spinning
 * borders, the searching state of two borders, and one text, and two buttons call back into the
 * view model. A LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags and asks
 * for a rebind; setPositioning sets bit 8 and invalidateAll sets only bit 9. executeBindings later
 * takes and clears those bits, re-reads each LiveData whose group mask overlaps them, and writes
 * only the views of those groups. Outside the field's initial value, mDirtyFlags is read and
 * changed under the binding's own lock.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the two OnClickListener objects created in the
 * constructor send every click back to _internalCallbackOnClick, tagged with the source id they
 * were built with.
 */
public class ViewUserPositioningBarBindingImpl extends ViewUserPositioningBarBinding implements com.quamelia.evritix.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the array slots 15 to 18 of the bindings array, so mapBindings places
        // these views by id at the indices the constructor reads from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.voice_assistant_view, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.interval_text_barrier, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.large_positioning_image, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.large_iup_positioning_checkmark, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These three unnamed image views are kept private because only executeBindings drives them:
     * slot 10 follows showLayingActive, slot 11 follows showStandingActive, and slot 6 shows the
     * inverse of showStandingPoseCheckmark.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Both callbacks are created once and do not hold the view model; they read mPositioning only
     * when a click arrives, so replacing the view model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills an array of 19 slots, indices 0 to 18, which
     * is the highest index the private constructor reads.
     */
    public ViewUserPositioningBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observation slots, 0 to 7, which match the ids given to
     * updateLiveDataRegistration and the cases of onFieldChange. Each array entry is cast to the
     * view type the layout is expected to hold at that index.
     */
    private ViewUserPositioningBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.quamelia.evritix.ui.view.components.SpinningRectangleView) bindings[2]
            , (com.quamelia.evritix.ui.view.components.SpinningRectangleView) bindings[8]
            , (com.quamelia.evritix.ui.view.components.SpinningRectangleView) bindings[4]
            , (com.quamelia.evritix.ui.view.components.VoiceAssistantView) bindings[15]
            );
        // Clearing the tags that marked these views for binding leaves each view's tag free for
        // other use once the views are placed in fields.
        this.formCoachingPositioningCancel.setTag(null);
        this.intervalDescriptionText.setTag(null);
        this.iupLayingCard.setTag(null);
        this.iupLayingCheckmark.setTag(null);
        this.iupSkipButton.setTag(null);
        this.iupStandingCard.setTag(null);
        this.iupStandingCheckmark.setTag(null);
        this.largeIupPositioningCard.setTag(null);
        this.largePositioningSpinningBorder.setTag(null);
        this.layingSpinningBorder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.standingSpinningBorder.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 2);
        // This must come after both callbacks are assigned, because the first pass it schedules
        // carries bit 9, the only bit that attaches them to the buttons.
        invalidateAll();
    }

    /**
     * Replaces every bit with bit 9 alone, which also overwrites the all-ones starting value.
     * Every group mask in executeBindings includes 0x200, so the next pass re-reads all eight
     * LiveData values and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a LiveData change, a new view model or a full invalidation, means
     * a pass is still due.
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

    /**
     * Only id 9, the positioning variable, is accepted; any other id leaves the binding unchanged
     * and returns false. An object of the wrong type under id 9 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: variable id of "positioning"
        if (9 == variableId) {
            setPositioning((com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is part of every group mask, so a new or null view model makes the next pass
     * re-read and re-register all eight LiveData values. notifyPropertyChanged(9) tells anyone
     * observing this binding that the variable changed, and requestRebind schedules the pass.
     */
    @Override
    public void setPositioning(@Nullable com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel Positioning) {
        this.mPositioning = Positioning;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings. Each case sets
     * the matching bit 0 to 7, and an unknown slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePositioningShowLargePositioningCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePositioningShowStandingPoseCheckmark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePositioningShowLayingPoseCheckmark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePositioningShowLayingActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePositioningPositioningStateDebugText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePositioningShowStandingActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePositioningAnimateLargePositioningBorder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePositioningShowSmallPositioningCards((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. Returning true lets the base class schedule a
     * rebind. The other seven handlers follow the same pattern for their own bit: for example, a
     * change in showLayingActive at slot 3 sets 0x8.
     */
    private boolean onChangePositioningShowLargePositioningCard(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowLargePositioningCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningShowStandingPoseCheckmark(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowStandingPoseCheckmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningShowLayingPoseCheckmark(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowLayingPoseCheckmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningShowLayingActive(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowLayingActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only slot that observes a String LiveData rather than a Boolean one.
     */
    private boolean onChangePositioningPositioningStateDebugText(androidx.lifecycle.LiveData<java.lang.String> PositioningPositioningStateDebugText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningShowStandingActive(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowStandingActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningAnimateLargePositioningBorder(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningAnimateLargePositioningBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePositioningShowSmallPositioningCards(androidx.lifecycle.LiveData<java.lang.Boolean> PositioningShowSmallPositioningCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, every group whose mask overlaps the taken bits reads its value
     * from the view model. Then every group with the same mask writes those values to its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them in one locked step means a change that arrives during
        // the pass sets fresh bits and brings another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against one instance even if
        // setPositioning runs in the middle of it.
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel positioning = mPositioning;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowLargePositioningCard = null;
        java.lang.Boolean positioningShowLargePositioningCardGetValue = null;
        boolean positioningShowLargePositioningCardGetValueJavaLangObjectNull = false;
        // The default 0 equals View.VISIBLE. It is never written to a view, because each apply
        // block below tests the same mask as the block that computes its value.
        int positioningShowLargePositioningCardViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowStandingPoseCheckmark = null;
        java.lang.Boolean positioningShowStandingPoseCheckmarkGetValue = null;
        boolean positioningShowStandingPoseCheckmarkGetValueJavaLangObjectNull = false;
        int positioningShowStandingPoseCheckmarkViewVISIBLEViewINVISIBLE = 0;
        int positioningShowStandingPoseCheckmarkViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowLayingPoseCheckmark = null;
        java.lang.Boolean positioningShowLayingPoseCheckmarkGetValue = null;
        boolean positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNull = false;
        int positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowLayingActive = null;
        java.lang.Boolean positioningShowLayingActiveGetValue = null;
        boolean positioningShowLayingActiveGetValueJavaLangObjectNull = false;
        int positioningShowLayingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> positioningPositioningStateDebugText = null;
        java.lang.String positioningPositioningStateDebugTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowStandingActive = null;
        java.lang.Boolean positioningShowStandingActiveGetValue = null;
        boolean positioningShowStandingActiveGetValueJavaLangObjectNull = false;
        int positioningShowStandingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningAnimateLargePositioningBorder = null;
        java.lang.Boolean positioningAnimateLargePositioningBorderGetValue = null;
        boolean positioningAnimateLargePositioningBorderGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> positioningShowSmallPositioningCards = null;
        java.lang.Boolean positioningShowSmallPositioningCardsGetValue = null;
        boolean positioningShowSmallPositioningCardsGetValueJavaLangObjectNull = false;
        int positioningShowSmallPositioningCardsGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;

        // 0x3ff covers bits 0 to 9: any of the eight LiveData values, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 for this LiveData plus 0x100 for a new view model and 0x200 for a
            // full pass. For example, a pass caused only by showStandingActive (0x20) skips this
            // block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (positioning != null) {
                        // read positioning.showLargePositioningCard
                        positioningShowLargePositioningCard = positioning.getShowLargePositioningCard();
                    }
                    // Registering again on every pass means that, after a view model swap, the new
                    // view model's LiveData is the one that reports to slot 0.
                    updateLiveDataRegistration(0, positioningShowLargePositioningCard);


                    // When the view model, the LiveData or its value is null, safeUnbox gives
                    // false. The large card and its border then end up INVISIBLE, with no
                    // exception.
                    if (positioningShowLargePositioningCard != null) {
                        // read positioning.showLargePositioningCard.getValue()
                        positioningShowLargePositioningCardGetValue = positioningShowLargePositioningCard.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(positioning.showLargePositioningCard.getValue())
                    positioningShowLargePositioningCardGetValueJavaLangObjectNull = safeUnbox(positioningShowLargePositioningCardGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(positioningShowLargePositioningCardGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(positioning.showLargePositioningCard.getValue()) ? View.VISIBLE : View.INVISIBLE
                    positioningShowLargePositioningCardViewVISIBLEViewINVISIBLE = (positioningShowLargePositioningCardGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

    // 0x380 is bit 7 for showSmallPositioningCards plus bits 8 and 9. Both small cards share the
    // one visibility computed here.
    if ((dirtyFlags & 0x380L) != 0) {


        // read positioning.showSmallPositioningCards
        if (positioning != null) {
            positioningShowSmallPositioningCards = positioning.getShowSmallPositioningCards();
        }
        // Slot 7 ties this LiveData to case 7 of onFieldChange.
        updateLiveDataRegistration(7, positioningShowSmallPositioningCards);


        // read positioning.showSmallPositioningCards.getValue()
        if (positioningShowSmallPositioningCards != null) {
            positioningShowSmallPositioningCardsGetValue = positioningShowSmallPositioningCards.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.showSmallPositioningCards.getValue())
        positioningShowSmallPositioningCardsGetValueJavaLangObjectNull = safeUnbox(positioningShowSmallPositioningCardsGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(positioningShowSmallPositioningCardsGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }


        // read ViewDataBinding.safeUnbox(positioning.showSmallPositioningCards.getValue()) ? View.VISIBLE : View.INVISIBLE
        positioningShowSmallPositioningCardsGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = (positioningShowSmallPositioningCardsGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    // 0x302 gathers bit 1 with bits 8 and 9. Two opposite visibilities are derived from the one
    // value. With true, the standing checkmark becomes VISIBLE and image slot 6 becomes INVISIBLE;
    // with false or null, the reverse.
    if ((dirtyFlags & 0x302L) != 0) {


        // read positioning.showStandingPoseCheckmark
        if (positioning != null) {
            positioningShowStandingPoseCheckmark = positioning.getShowStandingPoseCheckmark();
        }
        updateLiveDataRegistration(1, positioningShowStandingPoseCheckmark);


        // read positioning.showStandingPoseCheckmark.getValue()
        if (positioningShowStandingPoseCheckmark != null) {
            positioningShowStandingPoseCheckmarkGetValue = positioningShowStandingPoseCheckmark.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.showStandingPoseCheckmark.getValue())
        positioningShowStandingPoseCheckmarkGetValueJavaLangObjectNull = safeUnbox(positioningShowStandingPoseCheckmarkGetValue);
    if((dirtyFlags & 0x302L) != 0) {
        if(positioningShowStandingPoseCheckmarkGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x800L | 0x8000L;
        }
        else {
                dirtyFlags |= 0x400L | 0x4000L;
        }
    }


        // read ViewDataBinding.safeUnbox(positioning.showStandingPoseCheckmark.getValue()) ? View.VISIBLE : View.INVISIBLE
        positioningShowStandingPoseCheckmarkViewVISIBLEViewINVISIBLE = (positioningShowStandingPoseCheckmarkGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;


        // read ViewDataBinding.safeUnbox(positioning.showStandingPoseCheckmark.getValue()) ? View.INVISIBLE : View.VISIBLE
        positioningShowStandingPoseCheckmarkViewINVISIBLEViewVISIBLE = (positioningShowStandingPoseCheckmarkGetValueJavaLangObjectNull) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
    }

    // 0x304 covers bit 2 with bits 8 and 9. Only the laying checkmark depends on this value.
    if ((dirtyFlags & 0x304L) != 0) {


        // read positioning.showLayingPoseCheckmark
        if (positioning != null) {
            positioningShowLayingPoseCheckmark = positioning.getShowLayingPoseCheckmark();
        }
        updateLiveDataRegistration(2, positioningShowLayingPoseCheckmark);


        // read positioning.showLayingPoseCheckmark.getValue()
        if (positioningShowLayingPoseCheckmark != null) {
            positioningShowLayingPoseCheckmarkGetValue = positioningShowLayingPoseCheckmark.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.showLayingPoseCheckmark.getValue())
        positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNull = safeUnbox(positioningShowLayingPoseCheckmarkGetValue);
    if((dirtyFlags & 0x304L) != 0) {
        if(positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
    }


        // read ViewDataBinding.safeUnbox(positioning.showLayingPoseCheckmark.getValue()) ? View.VISIBLE : View.INVISIBLE
        positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = (positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    // 0x320 covers bit 5 with bits 8 and 9. The unboxed boolean is kept as well as the visibility,
    // because the standing border's searching state uses it directly.
    if ((dirtyFlags & 0x320L) != 0) {


        // read positioning.showStandingActive
        if (positioning != null) {
            positioningShowStandingActive = positioning.getShowStandingActive();
        }
        updateLiveDataRegistration(5, positioningShowStandingActive);


        // read positioning.showStandingActive.getValue()
        if (positioningShowStandingActive != null) {
            positioningShowStandingActiveGetValue = positioningShowStandingActive.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.showStandingActive.getValue())
        positioningShowStandingActiveGetValueJavaLangObjectNull = safeUnbox(positioningShowStandingActiveGetValue);
    if((dirtyFlags & 0x320L) != 0) {
        if(positioningShowStandingActiveGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
    }


        // read ViewDataBinding.safeUnbox(positioning.showStandingActive.getValue()) ? View.VISIBLE : View.INVISIBLE
        positioningShowStandingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = (positioningShowStandingActiveGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    // 0x308 covers bit 3 with bits 8 and 9. Its visibility is shared by the laying border and
    // image slot 10.
    if ((dirtyFlags & 0x308L) != 0) {


        // read positioning.showLayingActive
        if (positioning != null) {
            positioningShowLayingActive = positioning.getShowLayingActive();
        }
        updateLiveDataRegistration(3, positioningShowLayingActive);


        // read positioning.showLayingActive.getValue()
        if (positioningShowLayingActive != null) {
            positioningShowLayingActiveGetValue = positioningShowLayingActive.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.showLayingActive.getValue())
        positioningShowLayingActiveGetValueJavaLangObjectNull = safeUnbox(positioningShowLayingActiveGetValue);
    if((dirtyFlags & 0x308L) != 0) {
        if(positioningShowLayingActiveGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
    }


        // read ViewDataBinding.safeUnbox(positioning.showLayingActive.getValue()) ? View.VISIBLE : View.INVISIBLE
        positioningShowLayingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = (positioningShowLayingActiveGetValueJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    // 0x310 covers bit 4 with bits 8 and 9. This value is not unboxed: it stays a String, null
    // when the view model, the LiveData or its value is missing, and goes to setText as it is.
    if ((dirtyFlags & 0x310L) != 0) {


        // read positioning.positioningStateDebugText
        if (positioning != null) {
            positioningPositioningStateDebugText = positioning.getPositioningStateDebugText();
        }
        updateLiveDataRegistration(4, positioningPositioningStateDebugText);


        // read positioning.positioningStateDebugText.getValue()
        if (positioningPositioningStateDebugText != null) {
            positioningPositioningStateDebugTextGetValue = positioningPositioningStateDebugText.getValue();
        }
    }

    // 0x340 covers bit 6 with bits 8 and 9. Only the boolean is computed here, with no visibility,
    // because this value only turns the large border's searching on or off.
    if ((dirtyFlags & 0x340L) != 0) {


        // read positioning.animateLargePositioningBorder
        if (positioning != null) {
            positioningAnimateLargePositioningBorder = positioning.getAnimateLargePositioningBorder();
        }
        updateLiveDataRegistration(6, positioningAnimateLargePositioningBorder);


        // read positioning.animateLargePositioningBorder.getValue()
        if (positioningAnimateLargePositioningBorder != null) {
            positioningAnimateLargePositioningBorderGetValue = positioningAnimateLargePositioningBorder.getValue();
        }


        // read ViewDataBinding.safeUnbox(positioning.animateLargePositioningBorder.getValue())
        positioningAnimateLargePositioningBorderGetValueJavaLangObjectNull = safeUnbox(positioningAnimateLargePositioningBorderGetValue);
    }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full pass (bit 9). A view model swap alone does not
            // attach them again, because the callbacks look up mPositioning at click time.
            this.formCoachingPositioningCancel.setOnClickListener(mCallback1);
            this.iupSkipButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null text from a missing view model or LiveData value is passed through to the
            // adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalDescriptionText, positioningPositioningStateDebugTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Both small cards always share one visibility.
            this.iupLayingCard.setVisibility(positioningShowSmallPositioningCardsGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.iupStandingCard.setVisibility(positioningShowSmallPositioningCardsGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.iupLayingCheckmark.setVisibility(positioningShowLayingPoseCheckmarkGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The checkmark and image slot 6 always hold opposite visibilities.
            this.iupStandingCheckmark.setVisibility(positioningShowStandingPoseCheckmarkViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(positioningShowStandingPoseCheckmarkViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The large card and its spinning border share one visibility.
            this.largeIupPositioningCard.setVisibility(positioningShowLargePositioningCardViewVISIBLEViewINVISIBLE);
            this.largePositioningSpinningBorder.setVisibility(positioningShowLargePositioningCardViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // This border takes its visibility from showLargePositioningCard (0x301) and its
            // searching state from animateLargePositioningBorder (0x340). Each is written only
            // when its own group is dirty, so one can change without touching the other.
            this.largePositioningSpinningBorder.setSearching(positioningAnimateLargePositioningBorderGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.layingSpinningBorder.setVisibility(positioningShowLayingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.mboundView10.setVisibility(positioningShowLayingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView11.setVisibility(positioningShowStandingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.standingSpinningBorder.setVisibility(positioningShowStandingActiveGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            // Searching follows showStandingActive rather than a separate LiveData, so this border
            // becomes visible and starts searching together, and stops both together.
            this.standingSpinningBorder.setSearching(positioningShowStandingActiveGetValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // formCoachingPositioningCancel and 2 for iupSkipButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // positioning
                com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel positioning = mPositioning;
                // positioning != null
                boolean positioningJavaLangObjectNull = false;



                // Copying the field first and testing the copy means that a concurrent
                // setPositioning(null) cannot clear it between the check and the call. With no
                // view model, the click does nothing.
                positioningJavaLangObjectNull = (positioning) != (null);
                if (positioningJavaLangObjectNull) {




                    positioning.cancelWorkout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // positioning
                com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel positioning = mPositioning;
                // positioning != null
                boolean positioningJavaLangObjectNull = false;



                positioningJavaLangObjectNull = (positioning) != (null);
                if (positioningJavaLangObjectNull) {




                    // The skip button moves on to the workout, with the same null rule as case 1.
                    positioning.continueToWorkout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positioning.showLargePositioningCard
        flag 1 (0x2L): positioning.showStandingPoseCheckmark
        flag 2 (0x4L): positioning.showLayingPoseCheckmark
        flag 3 (0x8L): positioning.showLayingActive
        flag 4 (0x10L): positioning.positioningStateDebugText
        flag 5 (0x20L): positioning.showStandingActive
        flag 6 (0x40L): positioning.animateLargePositioningBorder
        flag 7 (0x80L): positioning.showSmallPositioningCards
        flag 8 (0x100L): positioning
        flag 9 (0x200L): null
    flag mapping end*/
}
