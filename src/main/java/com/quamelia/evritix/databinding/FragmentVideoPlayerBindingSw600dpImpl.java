/*
 * Binds a 19-slot video player view tree, including a MetricBarContainer in slot 18, to
 * FragmentVideoPlayerBinding. Unlike FragmentVideoPlayerBindingLandImpl, this class keeps slot 2
 * in the private mboundView2 and passes null in its place to the superclass. Code using the shared
 * binding must therefore allow that view to be absent. The TachMetricViewModel set on it is marked
 * dirty, scheduled, and pushed into the included tach metric bar binding during executeBindings,
 * with a synchronized long bitmask tracking what changed.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.ResourceIds;

@SuppressWarnings("unchecked")
public class FragmentVideoPlayerBindingSw600dpImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots; slot 2 hosts the include, and the tach bar binding lands in slot 4.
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
        // Slot 18 is the modular metric bar passed to the superclass.
        sViewsWithIds.put(ResourceIds.id.modular_video_player_tach_metric_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Flag bits: 0x1 tach bar binding, 0x2 volume, 0x4 view model, 0x8 everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument is null here, while slot 2 is kept in mboundView2 below.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[9]
            , null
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
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // Tags on the mapped views are cleared once mapping is done, and the root is then tagged
        // with this binding.
        this.mboundView2.setTag(null);
        this.rootVideoPlayerOverlay.setTag(null);
        // Made a child binding after super, so videoPlayerTachMetricBar is already set.
        setContainedBinding(this.videoPlayerTachMetricBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches the tach bar.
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
        // A clean parent still reports pending work while the included tach bar has any.
        if (videoPlayerTachMetricBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; the boolean result tells the caller whether the id belongs to
        // this layout.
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
        // The model is stored before the flag is set, so the pass that sees 0x4 reads the new
        // value.
        this.mTachMetricBar = TachMetricBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // A plain field store, with no dirty bit and no rebind request.
        this.mVolume = Volume;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included tach bar binding and 1 the volume model.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerTachMetricBar((com.quamelia.evritix.databinding.TachMetricBarBinding) object, fieldId);
            case 1 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerTachMetricBar(com.quamelia.evritix.databinding.TachMetricBarBinding VideoPlayerTachMetricBar, int fieldId) {
        // Sets 0x1 and returns true only for field id 0.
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
        synchronized(this) {
            // Read under the same lock the setters use, then reset to 0 for the next round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.TachMetricViewModel tachMetricBar = mTachMetricBar;
        // Example: a tach bar change plus a new model give flags 0x5, and 0x5 & 0xc = 0x4, so the
        // model is pushed once.
        if ((dirtyFlags & 0xcL) != 0) {
            this.videoPlayerTachMetricBar.setTachMetricBar(tachMetricBar);
        }
        // Runs even when nothing here changed, so the included binding's own flags are honoured.
        executeBindingsOn(videoPlayerTachMetricBar);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner reaches the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayerTachMetricBar.setLifecycleOwner(lifecycleOwner);
    }
}
