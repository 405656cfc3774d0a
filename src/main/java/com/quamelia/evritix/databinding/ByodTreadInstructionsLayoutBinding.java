/*
 * Exposes the views of the layout ResourceIds.layout.byod_tread_instructions_layout as public
 * final fields: a label, four indexed groups of number text, instruction text and icon, plus
 * guidelines and extra views that only some variants contain. Static factories inflate or bind
 * that layout through ViewDataBinding with its id, and the concrete subclass that comes back fills
 * the fields via the protected constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ByodTreadInstructionsLayoutBinding extends ViewDataBinding {
    /**
     * Null in ByodTreadInstructionsLayoutBindingImpl and set in
     * ByodTreadInstructionsLayoutBindingLandImpl; the same holds for
     * byodInstructionsBorderGuideRight and view.
     */
    @Nullable
    public final Guideline byodInstructionsBorderGuideLeft;
    @Nullable
    public final Guideline byodInstructionsBorderGuideRight;
    @NonNull
    public final ImageView consoleIcon;
    @NonNull
    public final ImageView consoleIconInstructions1;
    @NonNull
    public final ImageView consoleIconInstructions2;
    @NonNull
    public final ImageView consoleIconInstructions3;
    @NonNull
    public final ImageView consoleIconInstructions4;
    /**
     * The opposite of the border guides: ByodTreadInstructionsLayoutBindingImpl sets this and
     * treadmillInstructionLabel, and ByodTreadInstructionsLayoutBindingLandImpl passes null for
     * both.
     */
    @Nullable
    public final Guideline guideline;
    /**
     * Typed as plain View, so callers must cast before using any subclass methods, and must
     * null-check it first.
     */
    @Nullable
    public final View treadmillInstructionLabel;
    /**
     * The four indexed groups must stay aligned: viInstructionsN, viInstructionsNumberN and
     * consoleIconInstructionsN share the same N.
     */
    @NonNull
    public final TextView viInstructions1;
    @NonNull
    public final TextView viInstructions2;
    @NonNull
    public final TextView viInstructions3;
    @NonNull
    public final TextView viInstructions4;
    @NonNull
    public final TextView viInstructionsLabel;
    @NonNull
    public final TextView viInstructionsNumber1;
    @NonNull
    public final TextView viInstructionsNumber2;
    @NonNull
    public final TextView viInstructionsNumber3;
    @NonNull
    public final TextView viInstructionsNumber4;
    /**
     * Null in one variant and set in the other, so code that runs under both layouts must check it
     * before use.
     */
    @Nullable
    public final View view;

    /**
     * Assigns every argument as given; which ones are null depends on the calling subclass, as the
     * field comments describe. _localFieldCount goes to ViewDataBinding and both subclasses pass
     * 0.
     */
    protected ByodTreadInstructionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @Nullable Guideline byodInstructionsBorderGuideLeft, @Nullable Guideline byodInstructionsBorderGuideRight, @NonNull ImageView consoleIcon, @NonNull ImageView consoleIconInstructions1, @NonNull ImageView consoleIconInstructions2, @NonNull ImageView consoleIconInstructions3, @NonNull ImageView consoleIconInstructions4, @Nullable Guideline guideline, @Nullable View treadmillInstructionLabel, @NonNull TextView viInstructions1, @NonNull TextView viInstructions2, @NonNull TextView viInstructions3, @NonNull TextView viInstructions4, @NonNull TextView viInstructionsLabel, @NonNull TextView viInstructionsNumber1, @NonNull TextView viInstructionsNumber2, @NonNull TextView viInstructionsNumber3, @NonNull TextView viInstructionsNumber4, @Nullable View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.byodInstructionsBorderGuideLeft = byodInstructionsBorderGuideLeft;
        this.byodInstructionsBorderGuideRight = byodInstructionsBorderGuideRight;
        this.consoleIcon = consoleIcon;
        this.consoleIconInstructions1 = consoleIconInstructions1;
        this.consoleIconInstructions2 = consoleIconInstructions2;
        this.consoleIconInstructions3 = consoleIconInstructions3;
        this.consoleIconInstructions4 = consoleIconInstructions4;
        this.guideline = guideline;
        this.treadmillInstructionLabel = treadmillInstructionLabel;
        this.viInstructions1 = viInstructions1;
        this.viInstructions2 = viInstructions2;
        this.viInstructions3 = viInstructions3;
        this.viInstructions4 = viInstructions4;
        this.viInstructionsLabel = viInstructionsLabel;
        this.viInstructionsNumber1 = viInstructionsNumber1;
        this.viInstructionsNumber2 = viInstructionsNumber2;
        this.viInstructionsNumber3 = viInstructionsNumber3;
        this.viInstructionsNumber4 = viInstructionsNumber4;
        this.view = view;
    }

    @NonNull
    public static ByodTreadInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ByodTreadInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return (ByodTreadInstructionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.byod_tread_instructions_layout, null, false, obj);
    }

    @NonNull
    public static ByodTreadInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ByodTreadInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true the tree is added to root; otherwise root only provides layout
        // parameters.
        return (ByodTreadInstructionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.byod_tread_instructions_layout, root, attachToRoot, obj);
    }

    public static ByodTreadInstructionsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ByodTreadInstructionsLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view tree inflated from this layout instead of inflating a new one.
        return (ByodTreadInstructionsLayoutBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.byod_tread_instructions_layout);
    }
}
