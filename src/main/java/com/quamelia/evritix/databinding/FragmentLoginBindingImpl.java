/*
 * Concrete binding for the login layout that wires twelve view slots into the FragmentLoginBinding
 * fields; three of the slots are nested bindings from included layouts. The constructor maps views
 * by id into an array, hands the slots to the parent, registers the nested bindings and schedules
 * a first rebind. Dirty tracking is a single bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the email, errorBar
 * and password bindings, so the whole tree stays in step. No variables or observable fields exist,
 * so the variable and field-change hooks always report false.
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

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots match the array size given to mapBindings; slot 0 is the root, whose included
    // layouts fill slots 1 to 3 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"form_field", "error_bar", "form_field_password"},
        new int[] {1, 2, 3},
        new int[] {ResourceIds.layout.form_field,
            ResourceIds.layout.error_bar,
            ResourceIds.layout.form_field_password});
    // Each id maps to a fixed slot from 4 to 11, and the constructor's casts read exactly these
    // indexes, so a change here must be matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.cancel, 4);
    sViewsWithIds.put(ResourceIds.id.email_sign_in_button, 5);
    sViewsWithIds.put(ResourceIds.id.forgot_password, 6);
    sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 7);
    sViewsWithIds.put(ResourceIds.id.login_form, 8);
    sViewsWithIds.put(ResourceIds.id.login_no_connection_container, 9);
    sViewsWithIds.put(ResourceIds.id.login_secret_factory_click_view, 10);
    sViewsWithIds.put(ResourceIds.id.outer_layout, 11);
  }

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the 12-element array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because no observable fields are tracked; argument order must match
    // the parent constructor, e.g. bindings[4] is the cancel Button and bindings[1] the email
    // include.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.quamelia.evritix.databinding.FormFieldBinding) bindings[1]
        , (android.widget.Button) bindings[5]
        , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.quamelia.evritix.databinding.FormFieldPasswordBinding) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Registering each included binding as contained ties its pending work to this binding's
    // execution.
    setContainedBinding(this.email);
    setContainedBinding(this.errorBar);
    setContainedBinding(this.password);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used; writing 1 replaces the all-ones starting value.
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated as well, so a full invalidate also reaches the included layouts.
    email.invalidateAll();
    errorBar.invalidateAll();
    password.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flag first; any single child with pending work is then enough to
      // return true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (email.hasPendingBindings()) {
      return true;
    }
    if (errorBar.hasPendingBindings()) {
      return true;
    }
    if (password.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to each included binding so all of them observe the same lifecycle as this one.
    email.setLifecycleOwner(lifecycleOwner);
    errorBar.setLifecycleOwner(lifecycleOwner);
    password.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so an invalidate during their execution sets the flag
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(email);
    executeBindingsOn(errorBar);
    executeBindingsOn(password);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
