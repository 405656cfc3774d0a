/*
 * Binds a weights-workout pause overlay layout to a WeightsWorkoutViewModel and a VolumeViewModel.
 * Each setter and each observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, reads only the LiveData values and the
 * volume icon whose bits are set, and re-registers observers on the current LiveData instances. It
 * then pushes visibility, text, max lines and the volume drawable onto the views. A click on the
 * restart button goes through callback id 1 to _internalCallbackOnClick, which calls
 * restartExercise on the workout model when one is set. Bit map: 0x1 restart visibility, 0x2 max
 * lines, 0x4 round text, 0x8 skip visibility, 0x10 volume object, 0x20 exercise name, 0x40 rounds
 * visibility, 0x80 workout variable, 0x100 volume property 17, 0x200 full reset.
 */
package com.quamelia.evritix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quamelia.evritix.R;
import com.quamelia.evritix.generated.callback.OnClickListener;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewWeightsPauseOverlayBindingImpl extends ViewWeightsPauseOverlayBinding implements OnClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Views that have ids but no binding expressions are mapped by id to fixed slots 8, 9 and
		// 10 of the bindings array, so mapBindings can place them next to the tagged views in
		// slots 0 to 7.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.weights_pause_overlay_play_button, 8);
		sViewsWithIds.put(R.id.weights_pause_overlay_end_button, 9);
		sViewsWithIds.put(R.id.weights_pause_overlay_touch_view, 10);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	private long mDirtyFlags = -1L;

	public ViewWeightsPauseOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree under root and fills an 11-slot array, indices 0 to 10.
		// No layouts are included, so sIncludes is null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ViewWeightsPauseOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 is the number of observable slots, 0 to 6, that onFieldChange handles. The
		// bindings indices are reordered to match the parameter order of the superclass
		// constructor.
		super(bindingComponent, root, 7, (ImageView) bindings[3], (Button) bindings[9], (TextView) bindings[5], (ImageView) bindings[1], (ImageButton) bindings[8], (Button) bindings[6], (TextView) bindings[4], (Button) bindings[7], (View) bindings[10], (ImageView) bindings[2]);
		mboundView0 = (ConstraintLayout) bindings[0];
		// Clearing the tags removes the binding markers that mapBindings used to find these views,
		// so each tag is free for other use afterwards.
		mboundView0.setTag(null);
		weightsPauseOverlayBluetoothIcon.setTag(null);
		weightsPauseOverlayIntervalNameTextView.setTag(null);
		weightsPauseOverlayMusicIcon.setTag(null);
		weightsPauseOverlayRestartButton.setTag(null);
		weightsPauseOverlayRoundTextView.setTag(null);
		weightsPauseOverlaySkipButton.setTag(null);
		weightsPauseOverlayVolumeIcon.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new OnClickListener(this, 1);
		// Only 0x200 is set here, but every mask tested in executeBindings includes 0x200, so the
		// first pass binds every view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including bits set by LiveData changes that have not
			// been executed yet.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing. Narrower bits that are still pending are covered anyway,
			// because every mask includes 0x200.
			mDirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 19 and 16 are the same ids these setters pass to notifyPropertyChanged. For any other id
		// the method returns false, so the caller can see that nothing was set.
		if (19 == variableId) {
			setWeightsWorkout((com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel) variable);
		} else if (16 == variableId) {
			setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setWeightsWorkout(@Nullable com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel WeightsWorkout) {
		// The model itself is not observed. Its LiveData fields are registered in executeBindings
		// instead. Bit 0x80 is part of each per-field mask (0x281, 0x282, 0x284, 0x288, 0x2a0,
		// 0x2c0), so a new model makes all six fields be read again.
		this.mWeightsWorkout = WeightsWorkout;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
		// Slot 4 observes the VolumeViewModel as a whole, so its property changes reach
		// onChangeVolume. Registering a new value in the slot drops the observer on the previous
		// one.
		updateRegistration(4, Volume);
		this.mVolume = Volume;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration or
		// updateLiveDataRegistration. Returning true tells the base class to schedule a rebind,
		// and unknown slots return false.
		switch (localFieldId) {
			case 0:
				return onChangeWeightsWorkoutShowPauseOverlayRestartButton((LiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeWeightsWorkoutCurrentExerciseMaxLines((LiveData<Integer>) object, fieldId);
			case 2:
				return onChangeWeightsWorkoutPauseOverlayCurrentRoundText((LiveData<String>) object, fieldId);
			case 3:
				return onChangeWeightsWorkoutShowPauseOverlaySkipButton((LiveData<Boolean>) object, fieldId);
			case 4:
				return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
			case 5:
				return onChangeWeightsWorkoutCurrentExerciseName((LiveData<String>) object, fieldId);
			case 6:
				return onChangeWeightsWorkoutShowPauseOverlayRoundsText((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutShowPauseOverlayRestartButton(LiveData<Boolean> WeightsWorkoutShowPauseOverlayRestartButton, int fieldId) {
		// For LiveData slots, fieldId 0 means the value changed. Each handler of this kind ORs in
		// only its own bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutCurrentExerciseMaxLines(LiveData<Integer> WeightsWorkoutCurrentExerciseMaxLines, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutPauseOverlayCurrentRoundText(LiveData<String> WeightsWorkoutPauseOverlayCurrentRoundText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutShowPauseOverlaySkipButton(LiveData<Boolean> WeightsWorkoutShowPauseOverlaySkipButton, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
		// fieldId 0 means the whole object changed (0x10) and fieldId 17 means one property
		// changed (0x100). Both bits are in mask 0x310, so the volume icon is read again; other
		// property ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == 17) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutCurrentExerciseName(LiveData<String> WeightsWorkoutCurrentExerciseName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWeightsWorkoutShowPauseOverlayRoundsText(LiveData<Boolean> WeightsWorkoutShowPauseOverlayRoundsText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change that arrives during binding sets
		// fresh bits and causes another pass, so it is not lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawable volumeVolumeIconDrawable = null;
		int weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE = 0;
		boolean weightsWorkoutShowPauseOverlayRoundsText = false;
		boolean weightsWorkoutShowPauseOverlayRestartButton = false;
		int weightsWorkoutCurrentExerciseMaxLines = 0;
		boolean weightsWorkoutShowPauseOverlaySkipButton = false;
		LiveData<Boolean> weightsWorkoutShowPauseOverlayRoundsText1 = null;
		WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
		LiveData<Boolean> weightsWorkoutShowPauseOverlayRestartButton1 = null;
		String weightsWorkoutPauseOverlayCurrentRoundTextValue = null;
		int weightsWorkoutShowPauseOverlayRestartButtonViewVISIBLEViewGONE = 0;
		LiveData<Integer> weightsWorkoutCurrentExerciseMaxLines1 = null;
		LiveData<String> weightsWorkoutPauseOverlayCurrentRoundText = null;
		VolumeViewModel volume = mVolume;
		int weightsWorkoutShowPauseOverlaySkipButtonViewVISIBLEViewGONE = 0;
		String weightsPauseOverlayRoundText = null;
		LiveData<String> weightsWorkoutCurrentExerciseName = null;
		LiveData<Boolean> weightsWorkoutShowPauseOverlaySkipButton1 = null;
		int volumeVolumeIcon = 0;
		String weightsWorkoutCurrentExerciseName1 = null;

		// 0x2ef is every workout bit plus 0x200. When only volume bits are dirty, for example
		// 0x100, the whole block is skipped.
		if ((dirtyFlags & 0x2efL) != 0) {
			if ((dirtyFlags & 0x281L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.showPauseOverlayRestartButton
					weightsWorkoutShowPauseOverlayRestartButton1 = weightsWorkout.getShowPauseOverlayRestartButton();
				}
				// Registering on every pass moves the observer when the model or its LiveData
				// instance changes. A null value leaves slot 0 with nothing observed.
				updateLiveDataRegistration(0, weightsWorkoutShowPauseOverlayRestartButton1);

				// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlayRestartButton.getValue())
				weightsWorkoutShowPauseOverlayRestartButton = ViewDataBinding.safeUnbox(weightsWorkoutShowPauseOverlayRestartButton1 != null ? weightsWorkoutShowPauseOverlayRestartButton1.getValue() : null);

				// The inner test repeats the outer one. The 0x8000 and 0x4000 bits go only into
				// the local copy and never into mDirtyFlags.
				if((dirtyFlags & 0x281L) != 0) {
					if(weightsWorkoutShowPauseOverlayRestartButton) {
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x4000L;
					}
				}

					// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlayRestartButton.getValue()) ? View.VISIBLE : View.GONE
					weightsWorkoutShowPauseOverlayRestartButtonViewVISIBLEViewGONE = ((weightsWorkoutShowPauseOverlayRestartButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// With no model or a null value, safeUnbox gives 0, so max lines becomes 0.
			if ((dirtyFlags & 0x282L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.currentExerciseMaxLines
					weightsWorkoutCurrentExerciseMaxLines1 = weightsWorkout.getCurrentExerciseMaxLines();
				}
				updateLiveDataRegistration(1, weightsWorkoutCurrentExerciseMaxLines1);

						// read ViewDataBinding.safeUnbox(weightsWorkout.currentExerciseMaxLines.getValue())
						weightsWorkoutCurrentExerciseMaxLines = ViewDataBinding.safeUnbox(weightsWorkoutCurrentExerciseMaxLines1 != null ? weightsWorkoutCurrentExerciseMaxLines1.getValue() : null);
			}
			// Mask 0x284. Even when the round value is null, it is still passed as the format
			// argument of the string resource.
			if ((dirtyFlags & 0x284L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.pauseOverlayCurrentRoundText
					weightsWorkoutPauseOverlayCurrentRoundText = weightsWorkout.getPauseOverlayCurrentRoundText();
				}
				updateLiveDataRegistration(2, weightsWorkoutPauseOverlayCurrentRoundText);


				if (weightsWorkoutPauseOverlayCurrentRoundText != null) {
					// read weightsWorkout.pauseOverlayCurrentRoundText.getValue()
					weightsWorkoutPauseOverlayCurrentRoundTextValue = weightsWorkoutPauseOverlayCurrentRoundText.getValue();
				}


						// read weightsPauseOverlayRoundTextView.getResources().getString(R.string.weights_pause_overlay_current_round_text, weightsWorkout.pauseOverlayCurrentRoundText.getValue())
						weightsPauseOverlayRoundText = weightsPauseOverlayRoundTextView.getResources().getString(R.string.weights_pause_overlay_current_round_text, weightsWorkoutPauseOverlayCurrentRoundTextValue);
			}
			// Mask 0x288. safeUnbox maps a null Boolean to false, so the skip button becomes GONE
			// when there is no model.
			if ((dirtyFlags & 0x288L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.showPauseOverlaySkipButton
					weightsWorkoutShowPauseOverlaySkipButton1 = weightsWorkout.getShowPauseOverlaySkipButton();
				}
				updateLiveDataRegistration(3, weightsWorkoutShowPauseOverlaySkipButton1);

				// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlaySkipButton.getValue())
				weightsWorkoutShowPauseOverlaySkipButton = ViewDataBinding.safeUnbox(weightsWorkoutShowPauseOverlaySkipButton1 != null ? weightsWorkoutShowPauseOverlaySkipButton1.getValue() : null);

				if((dirtyFlags & 0x288L) != 0) {
					if(weightsWorkoutShowPauseOverlaySkipButton) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}

					// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlaySkipButton.getValue()) ? View.VISIBLE : View.GONE
					weightsWorkoutShowPauseOverlaySkipButtonViewVISIBLEViewGONE = ((weightsWorkoutShowPauseOverlaySkipButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// Mask 0x2a0. The name is passed through without unboxing, so a null value reaches
			// setText as null.
			if ((dirtyFlags & 0x2a0L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.currentExerciseName
					weightsWorkoutCurrentExerciseName = weightsWorkout.getCurrentExerciseName();
				}
				updateLiveDataRegistration(5, weightsWorkoutCurrentExerciseName);


				if (weightsWorkoutCurrentExerciseName != null) {
					// read weightsWorkout.currentExerciseName.getValue()
					weightsWorkoutCurrentExerciseName1 = weightsWorkoutCurrentExerciseName.getValue();
				}
			}
			// Mask 0x2c0. This single boolean drives the visibility of four views further down.
			if ((dirtyFlags & 0x2c0L) != 0) {
				if (weightsWorkout != null) {
					// read weightsWorkout.showPauseOverlayRoundsText
					weightsWorkoutShowPauseOverlayRoundsText1 = weightsWorkout.getShowPauseOverlayRoundsText();
				}
				updateLiveDataRegistration(6, weightsWorkoutShowPauseOverlayRoundsText1);

				// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlayRoundsText.getValue())
				weightsWorkoutShowPauseOverlayRoundsText = ViewDataBinding.safeUnbox(weightsWorkoutShowPauseOverlayRoundsText1 != null ? weightsWorkoutShowPauseOverlayRoundsText1.getValue() : null);

				if((dirtyFlags & 0x2c0L) != 0) {
					if(weightsWorkoutShowPauseOverlayRoundsText) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}

					// read ViewDataBinding.safeUnbox(weightsWorkout.showPauseOverlayRoundsText.getValue()) ? View.VISIBLE : View.GONE
					weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE = ((weightsWorkoutShowPauseOverlayRoundsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		// Mask 0x310 covers a reset, a new volume object and a change to property 17. The drawable
		// is looked up by the resource id that getVolumeIcon returns.
		if ((dirtyFlags & 0x310L) != 0) {


			if (volume != null) {
				// read volume.volumeIcon
				volumeVolumeIcon = volume.getVolumeIcon();
			}


					// read getRoot().getContext().getResources().getDrawable(volume.volumeIcon)
					volumeVolumeIconDrawable = getRoot().getContext().getResources().getDrawable(volumeVolumeIcon);
		}
		// batch finished
		if ((dirtyFlags & 0x2c0L) != 0) {
			// The Bluetooth, music, round-text and volume views always show or hide together.
			this.weightsPauseOverlayBluetoothIcon.setVisibility(weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE);
			this.weightsPauseOverlayMusicIcon.setVisibility(weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE);
			this.weightsPauseOverlayRoundTextView.setVisibility(weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE);
			this.weightsPauseOverlayVolumeIcon.setVisibility(weightsWorkoutShowPauseOverlayRoundsTextViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x282L) != 0) {
			// The interval name's line limit follows currentExerciseMaxLines.
			this.weightsPauseOverlayIntervalNameTextView.setMaxLines(weightsWorkoutCurrentExerciseMaxLines);
		}
		if ((dirtyFlags & 0x2a0L) != 0) {
			TextViewBindingAdapter.setText(this.weightsPauseOverlayIntervalNameTextView, weightsWorkoutCurrentExerciseName1);
		}
		if ((dirtyFlags & 0x200L) != 0) {
			// This runs only on a full reset, because the listener does not depend on any
			// variable.
			this.weightsPauseOverlayRestartButton.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0x281L) != 0) {
			// VISIBLE or GONE, from showPauseOverlayRestartButton.
			this.weightsPauseOverlayRestartButton.setVisibility(weightsWorkoutShowPauseOverlayRestartButtonViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x284L) != 0) {
			TextViewBindingAdapter.setText(this.weightsPauseOverlayRoundTextView, weightsPauseOverlayRoundText);
		}
		if ((dirtyFlags & 0x288L) != 0) {
			this.weightsPauseOverlaySkipButton.setVisibility(weightsWorkoutShowPauseOverlaySkipButtonViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x310L) != 0) {
			// Bit 0x10 or 0x100 (volume) or 0x200 (reset) replaces the icon.
			ImageViewBindingAdapter.setImageDrawable(this.weightsPauseOverlayVolumeIcon, volumeVolumeIconDrawable);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// weightsWorkout != null
		boolean weightsWorkoutJavaLangObjectNull = false;
		// weightsWorkout
		com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;

		// The field is read once into a local, so the null check and the call use the same model
		// even if setWeightsWorkout runs meanwhile. sourceId is not checked, because 1 is the only
		// callback. With no model set, a click does nothing.
		weightsWorkoutJavaLangObjectNull = (weightsWorkout) != null;
		if (weightsWorkoutJavaLangObjectNull) {




			weightsWorkout.restartExercise();
		}
	}
}
