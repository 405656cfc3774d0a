/*
 * Binds the workout player popup: a ConstraintLayout root that holds three included layouts, kept
 * in the base fields radioPlayer, spotifyPlayer and sources. The constructor maps the inflated
 * tree into a four-slot array and hands the included bindings to the base class. It then registers
 * them as children and marks everything dirty. Invalidation, pending-work checks, the binding pass
 * and the lifecycle owner are all passed on to the three children. A private bit mask records
 * which child reported a change.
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

public class PopupPlayerWorkoutBindingImpl extends PopupPlayerWorkoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and the three layouts included under it fill
        // slots 1 to 3 in the order radio, spotify, change service. Each is paired with the layout
        // resource it inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_workout_player_radio", "view_workout_player_spotify", "view_change_service"},
            new int[] {1, 2, 3},
            new int[] {ResourceIds.layout.view_workout_player_radio, ResourceIds.layout.view_workout_player_spotify,
                ResourceIds.layout.view_change_service});
        // No plain views with ids need binding here, so the include table alone drives the
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupPlayerWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 entries using the include table above;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupPlayerWorkoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 3 gives one observable slot per included binding, matching the
        // localFieldId cases in onFieldChange. The base constructor takes radio, sources, spotify,
        // so slots 1, 3, 2 are passed in that order rather than by index.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBinding) bindings[1]
            , (com.quamelia.evritix.databinding.ViewChangeServiceBinding) bindings[3]
            , (com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read from this view, since the view is already
        // bound.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a rebind request from a child is
        // routed up through this parent.
        setContainedBinding(this.radioPlayer);
        setContainedBinding(this.sources);
        setContainedBinding(this.spotifyPlayer);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the invalidate-all flag. Assigning it rather than OR-ing it drops
                // the per-child bits, which is fine because each child is invalidated on the next
                // lines.
                mDirtyFlags = 0x8L;
        }
        radioPlayer.invalidateAll();
        spotifyPlayer.invalidateAll();
        sources.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, while the child checks run outside it; the
            // first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (radioPlayer.hasPendingBindings()) {
            return true;
        }
        if (spotifyPlayer.hasPendingBindings()) {
            return true;
        }
        if (sources.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without the value being stored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId selects the child slot: 0 radio, 1 sources, 2 spotify. Any other id is not
        // a tracked field and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioPlayer((com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBinding) observable, fieldId);
            case 1 :
                return onChangeSources((com.quamelia.evritix.databinding.ViewChangeServiceBinding) observable, fieldId);
            case 2 :
                return onChangeSpotifyPlayer((com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBinding) observable, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the included binding changed
    private boolean onChangeRadioPlayer(com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBinding RadioPlayer, int fieldId) {
        // Example: onFieldChange(0, radioPlayer, 0) sets bit 0x1, so hasPendingBindings turns
        // true. A nonzero fieldId leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSources(com.quamelia.evritix.databinding.ViewChangeServiceBinding Sources, int fieldId) {
        // Same rule as onChangeRadioPlayer, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpotifyPlayer(com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBinding SpotifyPlayer, int fieldId) {
        // Same rule again, but sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during the pass sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind; it only flushes each child's pending work,
        // in the order radio, spotify, sources.
        executeBindingsOn(radioPlayer);
        executeBindingsOn(spotifyPlayer);
        executeBindingsOn(sources);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so anything lifecycle-aware inside them follows
        // this popup's owner.
        super.setLifecycleOwner(lifecycleOwner);
        radioPlayer.setLifecycleOwner(lifecycleOwner);
        spotifyPlayer.setLifecycleOwner(lifecycleOwner);
        sources.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): radioPlayer
        flag 1 (0x2L): sources
        flag 2 (0x4L): spotifyPlayer
        flag 3 (0x8L): null
    flag mapping end*/
}
