/*
 * Concrete binding for the music player layout. It maps the inflated tree into seventeen slots and
 * wires one included layout, the radio player controls, as a child binding. Lifecycle,
 * invalidation, pending-binding checks and rebind execution are all forwarded to that child. The
 * layout has no variables of its own, so executeBindings only clears local dirty bits and then
 * runs the child's pending bindings. A change reported by the child sets bit 0x1 and invalidateAll
 * sets bit 0x2; either bit keeps hasPendingBindings true until the next execution.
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

public class FragmentMusicPlayerBindingImpl extends FragmentMusicPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 2, the content LinearLayout, holds an include of view_player_controls,
        // and that include's binding is stored in slot 5.
        sIncludes.setIncludes(2, new String[] {"view_player_controls"}, new int[] {5}, new int[] {ResourceIds.layout.view_player_controls});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2 and 5 have no entry here; slot 5 comes from the include above.
        sViewsWithIds.put(ResourceIds.id.spotify_player_controls, 3);
        sViewsWithIds.put(ResourceIds.id.network_error, 4);
        sViewsWithIds.put(ResourceIds.id.playlist_topbar, 6);
        sViewsWithIds.put(ResourceIds.id.playlist_nav_icon, 7);
        sViewsWithIds.put(ResourceIds.id.playlist_title, 8);
        sViewsWithIds.put(ResourceIds.id.active_source_title, 9);
        sViewsWithIds.put(ResourceIds.id.close_playlist, 10);
        sViewsWithIds.put(ResourceIds.id.playlist_header_panel, 11);
        sViewsWithIds.put(ResourceIds.id.playlist_back, 12);
        sViewsWithIds.put(ResourceIds.id.playlist_mode_title, 13);
        sViewsWithIds.put(ResourceIds.id.music_sources_list_wrapper, 14);
        sViewsWithIds.put(ResourceIds.id.music_sources_top_divider, 15);
        sViewsWithIds.put(ResourceIds.id.music_sources_list, 16);
    }

    public FragmentMusicPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included controls binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.quamelia.evritix.databinding.ViewPlayerControlsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.radioPlayerControls);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included controls,
        // not just this layout.
        radioPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (radioPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        radioPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRadioPlayerControls((com.quamelia.evritix.databinding.ViewPlayerControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioPlayerControls(com.quamelia.evritix.databinding.ViewPlayerControlsBinding RadioPlayerControls, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0x2 after invalidateAll, a child change makes them
                    // 0x3, and executeBindings later resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the local flags are cleared, so the child's pending bindings execute as part
        // of this binding's pass.
        executeBindingsOn(radioPlayerControls);
    }
}
