/*
 * Declares every view handle any variant of the metrics bar layout may expose, together with the
 * static inflate and bind factories. The variant classes fill only the handles their layout
 * contains and pass null for the rest. The default variant supplies the four guidelines, the nine
 * cells, the settings icon and phoneMetricContainer. The land and sw600dp variants supply only
 * metricContainer and metricsSettings. Callers therefore need to null-check any handle other than
 * metricsSettings. The factories pick up DataBindingUtil's default component when none is given
 * and pass view_metrics_bar to the library.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewMetricsBarBinding extends ViewDataBinding {
    /**
     * The four guidelines are null in the land and sw600dp variants.
     */
    public final androidx.constraintlayout.widget.Guideline glH33;
    public final androidx.constraintlayout.widget.Guideline glH66;
    public final androidx.constraintlayout.widget.Guideline glV33;
    public final androidx.constraintlayout.widget.Guideline glV66;
    /**
     * The nine cells are named by row and column (metricCell23 is row 2, column 3), and all are
     * null outside the default variant.
     */
    public final android.widget.FrameLayout metricCell11;
    public final android.widget.FrameLayout metricCell12;
    public final android.widget.FrameLayout metricCell13;
    public final android.widget.FrameLayout metricCell21;
    public final android.widget.FrameLayout metricCell22;
    public final android.widget.FrameLayout metricCell23;
    public final android.widget.FrameLayout metricCell31;
    public final android.widget.FrameLayout metricCell32;
    public final android.widget.FrameLayout metricCell33;
    /**
     * Null in the default variant; only the land and sw600dp variants fill it.
     */
    public final android.widget.LinearLayout metricContainer;
    /**
     * The only handle every variant fills.
     */
    public final android.widget.ImageView metricsSettings;
    /**
     * The root of the default variant; it is null in the other variants, which keep their root
     * private.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout phoneMetricContainer;

    /**
     * Arguments arrive in field order, so each variant's null entries must sit at the same
     * positions.
     */
    protected ViewMetricsBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline glH33 , androidx.constraintlayout.widget.Guideline glH66 , androidx.constraintlayout.widget.Guideline glV33 , androidx.constraintlayout.widget.Guideline glV66 , android.widget.FrameLayout metricCell11 , android.widget.FrameLayout metricCell12 , android.widget.FrameLayout metricCell13 , android.widget.FrameLayout metricCell21 , android.widget.FrameLayout metricCell22 , android.widget.FrameLayout metricCell23 , android.widget.FrameLayout metricCell31 , android.widget.FrameLayout metricCell32 , android.widget.FrameLayout metricCell33 , android.widget.LinearLayout metricContainer , android.widget.ImageView metricsSettings , androidx.constraintlayout.widget.ConstraintLayout phoneMetricContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glH33 = glH33;
        this.glH66 = glH66;
        this.glV33 = glV33;
        this.glV66 = glV66;
        this.metricCell11 = metricCell11;
        this.metricCell12 = metricCell12;
        this.metricCell13 = metricCell13;
        this.metricCell21 = metricCell21;
        this.metricCell22 = metricCell22;
        this.metricCell23 = metricCell23;
        this.metricCell31 = metricCell31;
        this.metricCell32 = metricCell32;
        this.metricCell33 = metricCell33;
        this.metricContainer = metricContainer;
        this.metricsSettings = metricsSettings;
        this.phoneMetricContainer = phoneMetricContainer;
    }
    /**
     * The concrete binding returned, and so which handles are null, depends on which variant of
     * view_metrics_bar the inflater resolves.
     */
    public static ViewMetricsBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMetricsBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated bar is added to root; otherwise root only shapes
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_metrics_bar, root, attachToRoot, component);
    }
    public static ViewMetricsBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMetricsBarBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the returned root still has to be added by the caller.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_metrics_bar, null, false, component);
    }
    public static ViewMetricsBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMetricsBarBinding bind(View view, Object component) {
        // Works on a view already inflated from view_metrics_bar; the variant of that view decides
        // which handles are filled.
        return (ViewMetricsBarBinding)bind(component, view, ResourceIds.layout.view_metrics_bar);
    }
}
