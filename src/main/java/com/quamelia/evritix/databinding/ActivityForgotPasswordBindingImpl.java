/*
 * Concrete binding for the forgot-password layout that wires its views and its included layouts
 * and keeps them in step. Static tables tell mapBindings which slot of an 18-element array each
 * view lands in. The constructor casts those slots into the parent's fields, links each included
 * binding to this one and marks everything dirty. mDirtyFlags gets one bit per included binding
 * whose fields all change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the six nested bindings, including the private
 * no-connection one.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots: 0 is the root, 1 and 2 the containers that hold includes, 3 to 8 the
    // included layouts, and 9 to 17 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Layouts included inside slot 1 take slots 3 to 7 in order, so the error bar gets 3, the two
    // form_field includes get 4 and 5, and the password includes get 6 and 7.
    sIncludes.setIncludes(1, 
        new String[] {"error_bar", "form_field", "form_field", "form_field_password", "form_field_password"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {com.quamelia.evritix.ResourceIds.layout.error_bar,
            com.quamelia.evritix.ResourceIds.layout.form_field,
            com.quamelia.evritix.ResourceIds.layout.form_field,
            com.quamelia.evritix.ResourceIds.layout.form_field_password,
            com.quamelia.evritix.ResourceIds.layout.form_field_password});
    sIncludes.setIncludes(2, 
        new String[] {"fragment_no_connection2"},
        new int[] {8},
        new int[] {com.quamelia.evritix.ResourceIds.layout.fragment_no_connection2});
    // Views located by resource id, each mapped to a fixed slot; for example, forgot_cancel goes
    // to slot 10, which the constructor passes on as forgotCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.forgot_header_bar, 9);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.forgot_cancel, 10);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.forgot_screen_hal_container, 11);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.forgot_email_form, 12);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.form_subtitle, 13);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.nextButton, 14);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.resend_confirmation_layout_wrapper, 15);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.resend_confirmation_layout, 16);
    sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.fragment_modal_view, 17);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final FragmentNoConnection2Binding mboundView2;

  public ActivityForgotPasswordBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields, one per included binding, match the five cases in onFieldChange. Slot
    // order differs from field order: slot 7 becomes forgotPasswordConfirm and slot 6 becomes
    // forgotPasswordNew.
    super(bindingComponent, root, 5
      , (com.quamelia.evritix.databinding.FormFieldBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.Button) bindings[10]
      , (com.quamelia.evritix.databinding.FormFieldBinding) bindings[5]
      , (android.widget.ScrollView) bindings[12]
      , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[3]
      , (android.widget.RelativeLayout) bindings[9]
      , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[7]
      , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[6]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.FrameLayout) bindings[17]
      , (android.widget.Button) bindings[14]
      , (com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton) bindings[16]
      , (android.widget.LinearLayout) bindings[15]
      );
    // Registers each included binding with this one as its container.
    setContainedBinding(this.emailField);
    // The tag that let mapBindings place this container in slot 1 is cleared now that the view is
    // stored.
    this.emailLoginForm.setTag(null);
    setContainedBinding(this.forgotCode);
    setContainedBinding(this.forgotErrorBar);
    setContainedBinding(this.forgotPasswordConfirm);
    setContainedBinding(this.forgotPasswordNew);
    this.forgotPasswordNoConnectionContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The no-connection include in slot 8 has no public field, so it is held privately but must
    // still be linked and refreshed along with the others.
    this.mboundView2 = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[8];
    setContainedBinding(this.mboundView2);
    // Tags the root with this binding so a later lookup on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 5, which stands for no single include, then invalidates every nested
        // binding so the whole tree rebinds.
        mDirtyFlags = 0x20L;
    }
    forgotErrorBar.invalidateAll();
    emailField.invalidateAll();
    forgotCode.invalidateAll();
    forgotPasswordNew.invalidateAll();
    forgotPasswordConfirm.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then each nested binding in turn, and returns at
        // the first one with work pending; false comes back only when all six are clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (forgotErrorBar.hasPendingBindings()) {
        return true;
    }
    if (emailField.hasPendingBindings()) {
        return true;
    }
    if (forgotCode.hasPendingBindings()) {
        return true;
    }
    if (forgotPasswordNew.hasPendingBindings()) {
        return true;
    }
    if (forgotPasswordConfirm.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and value, stores nothing and returns true.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to all six nested bindings so they observe against the same lifecycle
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    forgotErrorBar.setLifecycleOwner(lifecycleOwner);
    emailField.setLifecycleOwner(lifecycleOwner);
    forgotCode.setLifecycleOwner(lifecycleOwner);
    forgotPasswordNew.setLifecycleOwner(lifecycleOwner);
    forgotPasswordConfirm.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the include by slot: 0 is the confirm password, 1 the error bar, 2 the
    // code, 3 the email and 4 the new password; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeForgotPasswordConfirm((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
      case 1 :
        return onChangeForgotErrorBar((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
      case 2 :
        return onChangeForgotCode((com.quamelia.evritix.databinding.FormFieldBinding) object, fieldId);
      case 3 :
        return onChangeEmailField((com.quamelia.evritix.databinding.FormFieldBinding) object, fieldId);
      case 4 :
        return onChangeForgotPasswordNew((com.quamelia.evritix.databinding.FormFieldPasswordBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means "all fields changed"
  private boolean onChangeForgotPasswordConfirm(FormFieldPasswordBinding ForgotPasswordConfirm, int fieldId) {
    // Example: a full change here sets bit 0, so flags of 0x20 become 0x21 and hasPendingBindings
    // returns true until executeBindings runs.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeForgotErrorBar(ErrorBarBinding ForgotErrorBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeForgotCode(FormFieldBinding ForgotCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailField(FormFieldBinding EmailField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeForgotPasswordNew(FormFieldPasswordBinding ForgotPasswordNew, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested bindings run, so a change raised while they execute
      // sets a fresh bit that survives this pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(forgotErrorBar);
    executeBindingsOn(emailField);
    executeBindingsOn(forgotCode);
    executeBindingsOn(forgotPasswordNew);
    executeBindingsOn(forgotPasswordConfirm);
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forgotPasswordConfirm
      flag 1 (0x2L): forgotErrorBar
      flag 2 (0x4L): forgotCode
      flag 3 (0x8L): emailField
      flag 4 (0x10L): forgotPasswordNew
      flag 5 (0x20L): null
    flag mapping end*/
}
