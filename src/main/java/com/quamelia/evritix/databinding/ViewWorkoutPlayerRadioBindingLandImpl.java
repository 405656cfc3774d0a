/*
 * Landscape binding for the workout radio player. It puts an included player-controls layout into
 * the view tree and exposes the song, artist, progress and station views through the shared base
 * class. The included FeedfmPlayerControlsBinding is registered as a contained binding, so its
 * change notices set this binding's 0x1 bit. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner all forward to it as well. Bit 0x2 is set by a full invalidation.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public class ViewWorkoutPlayerRadioBindingLandImpl extends ViewWorkoutPlayerRadioBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		// The player controls layout is included inside view slot 1 and its binding fills slot 2;
		// 12 slots cover index 0 to 11.
		sIncludes.setIncludes(1, new String[]{"feedfm_player_controls"}, new int[]{2}, new int[]{R.layout.feedfm_player_controls});
		sViewsWithIds = new android.util.SparseIntArray();
		// Ids take slots 3 to 11, after the root LinearLayout (0), the LinearLayout holding the
		// include (1) and the include's binding (2).
		sViewsWithIds.put(R.id.text_view_song, 3);
		sViewsWithIds.put(R.id.text_view_artist, 4);
		sViewsWithIds.put(R.id.progress_bar_feedfm, 5);
		sViewsWithIds.put(R.id.text_view_song_progress, 6);
		sViewsWithIds.put(R.id.text_view_song_duration, 7);
		sViewsWithIds.put(R.id.stations_container, 8);
		sViewsWithIds.put(R.id.image_view_station_back, 9);
		sViewsWithIds.put(R.id.text_view_station_name, 10);
		sViewsWithIds.put(R.id.image_view_station_next, 11);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	/**
	 * Every bit starts set; the constructor's invalidateAll replaces this with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ViewWorkoutPlayerRadioBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 matches the slot count given to IncludedLayouts, so the include slot 2 and the id
		// slots up to 11 all fit.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ViewWorkoutPlayerRadioBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The fifth view argument, radioDescr, is passed as null, so that field is always null for
		// this layout.
		super(bindingComponent, root, 1, (ImageView) bindings[9], (ImageView) bindings[11], (ProgressBar) bindings[5], (FeedfmPlayerControlsBinding) bindings[2], (TextView) null, (CardView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10]);
		// The two LinearLayouts are not among the base class's views, so this class keeps them in
		// private fields.
		mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (LinearLayout) bindings[1];
		mboundView1.setTag(null);
		// Registers the included binding as local field 0 so its changes reach
		// onChangeRadioControls.
		setContainedBinding(radioControls);
		// Records this binding on the root after the mapping tags are cleared, so a later bind on
		// the same root finds it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included controls also counts, so a caller waiting for bindings to
		// settle waits for both.
		if (radioControls.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending 0x1 from the controls is replaced by the
			// full-invalidation bit.
			mDirtyFlags = 0x2L;
		}
		// The full rebind reaches the included binding too; otherwise its views would not refresh
		// with this one.
		radioControls.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables, yet every id is reported as set.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the contained radioControls binding, and no other local field exists,
		// so any other id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeRadioControls((FeedfmPlayerControlsBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRadioControls(FeedfmPlayerControlsBinding RadioControls, int fieldId) {
		// Only field id 0 from the controls marks this binding dirty. Other ids return false and
		// cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing of its own to bind, so the flags are simply cleared and only the
			// included controls are executed.
			mDirtyFlags = 0;
		}
		// Runs the included binding's pending work inside this pass, so both bindings settle
		// together.
		executeBindingsOn(radioControls);
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner so its LiveData observers follow the same
		// lifecycle.
		radioControls.setLifecycleOwner(lifecycleOwner);
	}
}
