/*
 * Concrete binding for activity_biometric_data_consent. The static tables describe an 18-slot
 * layout, with two included layouts nested under slots 1 and 2 and thirteen id-bearing views in
 * slots 5 to 17. The constructor lets mapBindings fill the slots, passes the typed views up,
 * registers both nested bindings as contained and marks everything dirty. Invalidation, pending
 * checks, lifecycle owners and binding execution all cascade to the no-connection binding and the
 * error bar binding. Bit 0x1 records a change reported by the error bar.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class ActivityBiometricDataConsentBindingImpl extends ActivityBiometricDataConsentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The error_bar include sits inside the view at slot 1, and its binding lands in slot 4. The
    // no-connection include sits inside slot 2 and lands in slot 3.
    sIncludes.setIncludes(1
        , new String[] {"error_bar"}
        , new int[] {4}
        , new int[] {ResourceIds.layout.error_bar});
    sIncludes.setIncludes(2
        , new String[] {"fragment_no_connection2"}
        , new int[] {3}
        , new int[] {ResourceIds.layout.fragment_no_connection2});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.biometric_data_consent_back, 5);
    sViewsWithIds.put(ResourceIds.id.hal_container, 6);
    sViewsWithIds.put(ResourceIds.id.biometric_title, 7);
    sViewsWithIds.put(ResourceIds.id.biometric_sub_title, 8);
    sViewsWithIds.put(ResourceIds.id.video_policy_title, 9);
    sViewsWithIds.put(ResourceIds.id.video_radio_group, 10);
    sViewsWithIds.put(ResourceIds.id.video_accept, 11);
    sViewsWithIds.put(ResourceIds.id.video_decline, 12);
    sViewsWithIds.put(ResourceIds.id.audio_policy_title, 13);
    sViewsWithIds.put(ResourceIds.id.audio_radio_group, 14);
    sViewsWithIds.put(ResourceIds.id.audio_accept, 15);
    sViewsWithIds.put(ResourceIds.id.audio_decline, 16);
    sViewsWithIds.put(ResourceIds.id.biometric_data_consent_next, 17);
  }

  private final android.widget.FrameLayout mboundView0;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  private final FragmentNoConnection2Binding mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityBiometricDataConsentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 is the slot count: the root, two containers, two included bindings and the thirteen views
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBiometricDataConsentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (ErrorBarBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioGroup) bindings[10]
        );
    this.biometricDataConsentNoConnectionContainer.setTag(null);
    setContainedBinding(this.errorBar);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FragmentNoConnection2Binding) bindings[3];
    // Links the nested binding to this one, so the nested binding's rebind requests go through
    // this binding.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation. The children are invalidated too, so their own views
        // refresh on the next pass.
        mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    errorBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after this binding's own flags, so a pending change anywhere in the
    // tree reports true.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (errorBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorBar((ErrorBarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 means the whole included binding changed, and that sets bit 0x1. Other field ids
   * are ignored and return false, so no rebind is requested for them.
   */
  private boolean onChangeErrorBar(ErrorBarBinding ErrorBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    errorBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run, so a change reported during
      // their execution is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(errorBar);
  }
}
