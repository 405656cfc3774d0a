/*
 * Binds a 19-slot video player view tree to FragmentVideoPlayerBinding; the last slot holds a
 * MetricBarContainer for the modular metric bar. Slot 2 is not kept in a private field but handed
 * to the superclass, and its tag is cleared through the inherited metricBarContainer field.
 * Setting the TachMetricViewModel only records a dirty bit and schedules a pass. executeBindings
 * then pushes the model into the included tach metric bar binding and runs that binding. All dirty
 * state is one long mask, read and written under synchronized(this).
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentVideoPlayerBindingLandImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 covers slots 0 to 18; slot 2 includes tach_metric_bar, which is bound into slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"tach_metric_bar"},
            new int[] {4},
            new int[] {ResourceIds.layout.tach_metric_bar});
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
        // Slot 18 is the entry that FragmentVideoPlayerBindingImpl lacks; it is passed to the
        // superclass as the modular metric bar.
        sViewsWithIds.put(ResourceIds.id.modular_video_player_tach_metric_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Set to 0x8 by invalidateAll in the constructor; setTachMetricBar and the change callbacks OR
     * in 0x4, 0x1 and 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns views by slot, and each cast in the private constructor relies on
        // the slot holding that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[18]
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
        // Slot 2 is reached here through the superclass field rather than a private one.
        this.metricBarContainer.setTag(null);
        this.rootVideoPlayerOverlay.setTag(null);
        setContainedBinding(this.videoPlayerTachMetricBar);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x8 alone already forces the view model push.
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
        // Returns true if either this binding or the included tach bar has unbound changes.
        if (videoPlayerTachMetricBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 16 are the only accepted variables; a value of a mismatched type throws from
        // the cast.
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
            mDirtyFlags |= 0x4L;
        }
        // Observers of property id 11 are told before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Volume is held but not read in executeBindings, so setting it alone causes no rebind.
        this.mVolume = Volume;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns whether the change needs a rebind; only indexes 0 and 1 are known.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerTachMetricBar((com.quamelia.evritix.databinding.TachMetricBarBinding) object, fieldId);
            case 1 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerTachMetricBar(com.quamelia.evritix.databinding.TachMetricBarBinding VideoPlayerTachMetricBar, int fieldId) {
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
        // Field id 0 sets 0x2 and returns true; any other id leaves the flags alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before binding keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.TachMetricViewModel tachMetricBar = mTachMetricBar;
        // Bit 0x8 alone also passes, since 0x8 & 0xc = 0x8, so a full invalidate re-pushes the
        // model even if it is unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.videoPlayerTachMetricBar.setTachMetricBar(tachMetricBar);
        }
        executeBindingsOn(videoPlayerTachMetricBar);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner after this one does.
        videoPlayerTachMetricBar.setLifecycleOwner(lifecycleOwner);
    }
}
