/*
 * Typed holder for the login layout. It keeps eleven public references: eight plain views and
 * three nested bindings for the email and password form fields and the error bar. Static factories
 * inflate or bind the login layout and cast the inherited result to this type. Each non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * passes the layout id to the inherited bind or inflateInternal. The constructor only stores the
 * references, so what each field holds is set by the concrete subclass that calls it.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final Button cancel;

  /**
   * A nested binding, so the form field's own views are reached through its fields rather than
   * through this class.
   */
  public final FormFieldBinding email;

  public final Button emailSignInButton;

  public final ErrorBarBinding errorBar;

  public final Button forgotPassword;

  public final FrameLayout fragmentModalView;

  public final ScrollView loginForm;

  public final LinearLayout loginNoConnectionContainer;

  public final View loginSecretFactoryClickView;

  public final LinearLayout outerLayout;

  public final FormFieldPasswordBinding password;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * other argument is stored as given.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, FormFieldBinding email, Button emailSignInButton, ErrorBarBinding errorBar,
      Button forgotPassword, FrameLayout fragmentModalView, ScrollView loginForm,
      LinearLayout loginNoConnectionContainer, View loginSecretFactoryClickView,
      LinearLayout outerLayout, FormFieldPasswordBinding password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.email = email;
    this.emailSignInButton = emailSignInButton;
    this.errorBar = errorBar;
    this.forgotPassword = forgotPassword;
    this.fragmentModalView = fragmentModalView;
    this.loginForm = loginForm;
    this.loginNoConnectionContainer = loginNoConnectionContainer;
    this.loginSecretFactoryClickView = loginSecretFactoryClickView;
    this.outerLayout = outerLayout;
    this.password = password;
  }

  /**
   * Uses the default component and returns whatever binding the inherited lookup builds for the
   * login layout from this view.
   */
  public static FragmentLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent or only uses it
   * for layout params.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(View view, Object component) {
    // The cast relies on the inherited lookup producing a binding for the login layout id from the
    // given view.
    return (FragmentLoginBinding)bind(component, view, ResourceIds.layout.fragment_login);
  }

  @Deprecated
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, ResourceIds.layout.fragment_login, root, attachToRoot, component);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return (FragmentLoginBinding)inflateInternal(inflater, ResourceIds.layout.fragment_login, null, false, component);
  }
}
