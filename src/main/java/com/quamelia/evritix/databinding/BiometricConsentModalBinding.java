/*
 * Exposes the views of the layout ResourceIds.layout.biometric_consent_modal as public final
 * fields, and offers static factories that either inflate that layout or bind to a view tree
 * already inflated from it. Every factory ends in a ViewDataBinding call keyed by that layout id,
 * and that call returns a concrete subclass, which fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class BiometricConsentModalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView biometricImage;
    /**
     * BiometricConsentModalBindingImpl passes null here and for biometricModalSubtext, while
     * BiometricConsentModalBindingSw600dpImpl passes real views, so callers must null-check both
     * before use.
     */
    @Nullable
    public final View biometricModalContainer;
    @Nullable
    public final TextView biometricModalSubtext;
    @NonNull
    public final TextView biometricModalTitle;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final Button primaryBtn;
    @NonNull
    public final Button secondaryBtn;

    /**
     * Stores each view exactly as the subclass found it. _localFieldCount goes to ViewDataBinding,
     * and both subclasses shown pass 0 because they observe no fields.
     */
    protected BiometricConsentModalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView biometricImage, @Nullable View biometricModalContainer, @Nullable TextView biometricModalSubtext, @NonNull TextView biometricModalTitle, @NonNull ImageView closeBtn, @NonNull Button primaryBtn, @NonNull Button secondaryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricImage = biometricImage;
        this.biometricModalContainer = biometricModalContainer;
        this.biometricModalSubtext = biometricModalSubtext;
        this.biometricModalTitle = biometricModalTitle;
        this.closeBtn = closeBtn;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
    }

    @NonNull
    public static BiometricConsentModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiometricConsentModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passes a null parent with attachToRoot false, so the returned binding's root is not
        // added anywhere and the caller must attach it.
        return (BiometricConsentModalBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.biometric_consent_modal, null, false, obj);
    }

    @NonNull
    public static BiometricConsentModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiometricConsentModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, following LayoutInflater rules.
        return (BiometricConsentModalBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.biometric_consent_modal, root, attachToRoot, obj);
    }

    public static BiometricConsentModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BiometricConsentModalBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view tree instead of inflating a new one; the layout id tells
        // ViewDataBinding which concrete subclass to build over it.
        return (BiometricConsentModalBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.biometric_consent_modal);
    }
}
