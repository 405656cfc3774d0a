/*
 * Wires an inflated video player view tree to FragmentVideoPlayerBinding. mapBindings fills an
 * 18-slot array from the include and id tables, and the private constructor passes those views to
 * the superclass. The one bound value is the TachMetricViewModel: setTachMetricBar stores it and
 * marks it dirty, and executeBindings later pushes it into the included tach metric bar binding. A
 * bitmask guarded by synchronized(this) is the state shared by the setters, the change callbacks
 * and the binding pass. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the included binding.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 includes the tach_metric_bar layout, whose binding fills slot 4; the size 18 must
        // match the count given to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"tach_metric_bar"},
            new int[] {4},
            new int[] {ResourceIds.layout.tach_metric_bar});
        // Maps view ids to array slots; slot 4 comes from the include table instead, and no id
        // here maps to a modular metric bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.topBar, 3);
        sViewsWithIds.put(ResourceIds.id.fragment_video_player, 5);
        sViewsWithIds.put(ResourceIds.id.video_player_view, 6);
        sViewsWithIds.put(ResourceIds.id.fragment_video_player_controls, 7);
        sViewsWithIds.put(ResourceIds.id.outer_gesture_view, 8);
        sViewsWithIds.put(ResourceIds.id.inner_gesture_view, 9);
        sViewsWithIds.put(ResourceIds.id.video_player_overlay_layout, 10);
        sViewsWithIds.put(ResourceIds.id.video_player_overlay, 11);
        sViewsWithIds.put(ResourceIds.id.play_pause_button, 12);
        sViewsWithIds.put(ResourceIds.id.end_button, 13);
        sViewsWithIds.put(ResourceIds.id.video_player_seek_bar, 14);
        sViewsWithIds.put(ResourceIds.id.video_player_metrics_spacer, 15);
        sViewsWithIds.put(ResourceIds.id.video_player_workout_video_tach_container, 16);
        sViewsWithIds.put(ResourceIds.id.skip_button, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Bits: 0x1 included tach bar changed, 0x2 volume changed, 0x4 view model set, 0x8 full
     * rebind; the starting all-ones value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers field 0, the included tach bar, and field 1, volume, as
        // dispatched in onFieldChange. The metric bar container is slot 2, as in the land layout;
        // the modular metric bar is null because this layout lacks it.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , null
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.quamelia.evritix.ui.view.components.seekbar.VideoPlayerProgressView) bindings[14]
            , (com.quamelia.evritix.databinding.TachMetricBarBinding) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootVideoPlayerOverlay.setTag(null);
        // Links the included tach bar as a child of this binding, which needs the superclass
        // fields assigned first.
        setContainedBinding(this.videoPlayerTachMetricBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone makes executeBindings push the view model, so
                // earlier bits need not survive.
                mDirtyFlags = 0x8L;
        }
        videoPlayerTachMetricBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns false only when both
        // are clean.
        if (videoPlayerTachMetricBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong class fails in the cast with
        // ClassCastException, while null is accepted.
        if (11 == variableId) {
            setTachMetricBar((com.quamelia.evritix.viewmodel.TachMetricViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTachMetricBar(@Nullable com.quamelia.evritix.viewmodel.TachMetricViewModel TachMetricBar) {
        this.mTachMetricBar = TachMetricBar;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings push this model, so the tach bar receives it
            // on that pass, not at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mVolume = Volume;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the included tach bar and 1 the volume model; an unknown index returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerTachMetricBar((com.quamelia.evritix.databinding.TachMetricBarBinding) object, fieldId);
            case 1 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerTachMetricBar(com.quamelia.evritix.databinding.TachMetricBarBinding VideoPlayerTachMetricBar, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.TachMetricViewModel tachMetricBar = mTachMetricBar;
        // 0xc is 0x4 | 0x8. After setTachMetricBar the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // model is pushed; after only a tach bar change, 0x1 & 0xc = 0, and the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.videoPlayerTachMetricBar.setTachMetricBar(tachMetricBar);
        }
        // The included binding runs its own pending bindings on every pass.
        executeBindingsOn(videoPlayerTachMetricBar);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle.
        videoPlayerTachMetricBar.setLifecycleOwner(lifecycleOwner);
    }
}
