/*
 * Connects a TachMetricViewModel to the views of tach_metric_bar by copying its strings into
 * TextViews and its int values into view visibilities. The public constructor has mapBindings
 * gather the views into a 42-slot array, passes them to the base constructor, clears their tags
 * and calls invalidateAll. setTachMetricBar and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the object lock; if either
 * bit was set, it rereads every getter and rewrites every bound view. Changes inside the model are
 * not observed, so the views update only after one of those calls.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.MetricVisibilityMapping;
import com.quamelia.evritix.viewmodel.TachMetricViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TachMetricBarBindingImpl extends TachMetricBarBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns view ids to slots 32 to 41, after slots 0 to 31 used by views with bound values.
        // The views in these extra slots are exposed as base-class fields but never written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.benefit_time, 32);
        sViewsWithIds.put(ResourceIds.id.time_label_metric_bar, 33);
        sViewsWithIds.put(ResourceIds.id.tach_metric_bar_middle, 34);
        sViewsWithIds.put(ResourceIds.id.time_label_metric_bar_bottom, 35);
        sViewsWithIds.put(ResourceIds.id.heart_rate_label_metric_bar, 36);
        sViewsWithIds.put(ResourceIds.id.interval_label_metric_bar, 37);
        sViewsWithIds.put(ResourceIds.id.distance_label_metric_bar, 38);
        sViewsWithIds.put(ResourceIds.id.calories_label_metric_bar, 39);
        sViewsWithIds.put(ResourceIds.id.tach_metric_bar_bottom, 40);
        sViewsWithIds.put(ResourceIds.id.resistance_label_metric_bar, 41);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * These private views are written only by this class: slot 12 gets the distance label, 17 the
     * burn-rate unit visibility, 21 the rpm unit visibility and 25 the speed unit label.
     */
    private final TextView mboundView12;
    private final TextView mboundView17;
    private final TextView mboundView21;
    private final TextView mboundView25;

    /**
     * The size 42 covers slots 0 to 41. Any slot number above 41 in sViewsWithIds or in the casts
     * below would index past the array.
     */
    public TachMetricBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Views are picked from the array by position, so each cast must match the view at that slot,
     * or a ClassCastException is thrown here.
     */
    private TachMetricBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // observing nothing. Null is passed for calorieBurnt, the five lean views and speedUnit,
        // so those base fields stay null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , null
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , null
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // Each view in slots 0 to 31 has its tag reset to null once mapping is done. The views in
        // slots 32 to 41 were found by id and keep their tags.
        this.burnRate.setTag(null);
        this.burnRateInCalPerMin.setTag(null);
        this.burnRateLabelMetricBar.setTag(null);
        this.caloriesLayout.setTag(null);
        this.caloriesMetricBar.setTag(null);
        this.distance.setTag(null);
        this.distanceLayout.setTag(null);
        this.heartRate.setTag(null);
        this.heartRateInBpm.setTag(null);
        this.heartRateUnitMetricBar.setTag(null);
        this.incline.setTag(null);
        this.inclineLabelMetricBar.setTag(null);
        this.interval.setTag(null);
        this.intervalInclineLayout.setTag(null);
        this.intervalLayout.setTag(null);
        this.intervalResistanceLayout.setTag(null);
        this.intervalTime.setTag(null);
        // Slot 0 is kept only so its tag can be cleared; executeBindings never writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.resistance.setTag(null);
        this.rpm.setTag(null);
        this.rpmData.setTag(null);
        this.rpmLabelMetricBar.setTag(null);
        this.speed.setTag(null);
        this.speedData.setTag(null);
        this.speedLabelMetricBar.setTag(null);
        this.tachMetricBarTop.setTag(null);
        this.timeElapsed.setTag(null);
        this.timeElapsedBottom.setTag(null);
        // setRootTag records this binding on the root view, so a later DataBindingUtil lookup on
        // that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2, so the first pass runs even before
        // any model is set. That pass shows every view (visibility 0 is View.VISIBLE) with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops a pending 0x1. No update is lost, because either
        // bit triggers the same full refresh in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones starting value before invalidateAll
        // overwrites it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the only variable handled; any other id returns false so the caller can tell it was
     * ignored. For id 11, an argument that is not a TachMetricViewModel throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTachMetricBar((TachMetricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set under the lock. A pass that then takes the
     * lock and clears the bit therefore reads the new model. notifyPropertyChanged(11) tells
     * property listeners on this binding before the rebind is requested.
     */
    public void setTachMetricBar(TachMetricViewModel TachMetricBar) {
        this.mTachMetricBar = TachMetricBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model or its visibility map is null: strings stay
        // null and ints stay 0, which is View.VISIBLE.
        java.lang.String tachMetricBarGetTime = null;
        java.lang.String tachMetricBarRpmLabel = null;
        TachMetricViewModel tachMetricBar = mTachMetricBar;
        java.lang.String tachMetricBarHeartRateInBpm = null;
        int tachMetricBarSpeedVisibility = 0;
        int tachMetricBarBurnRateUnitVisibility = 0;
        java.lang.String tachMetricBarBurnRateStr = null;
        int tachMetricBarRpmUnitVisibility = 0;
        int tachMetricBarIntervalVisibility = 0;
        java.lang.String tachMetricBarDistanceLabel = null;
        int tachMetricBarRpmVisibility = 0;
        java.lang.String tachMetricBarSpeedUnitLabel = null;
        java.lang.String tachMetricBarResistance = null;
        java.lang.String tachMetricBarSpeedLabel = null;
        int tachMetricBarHeartRateVisibility = 0;
        int tachMetricBarCaloriesVisibility = 0;
        java.lang.String tachMetricBarBurnRateLabel = null;
        java.lang.String tachMetricBarIncline = null;
        int tachMetricBarBurnRateVisibility = 0;
        java.lang.String tachMetricBarRpmData = null;
        java.lang.String tachMetricBarDistance = null;
        java.lang.String tachMetricBarSpeedData = null;
        java.lang.String tachMetricBarInterval = null;
        int tachMetricBarResistanceVisibility = 0;
        MetricVisibilityMapping metricVisibilityMap = null;
        java.lang.String tachMetricBarTotalCalories = null;
        java.lang.String tachMetricBarInclineLabel = null;
        int tachMetricBarHeartRateUnitVisibility = 0;
        int tachMetricBarBenefitTime = 0;
        int tachMetricBarIntervalTime = 0;
        int tachMetricBarDistanceVisibility = 0;
        int tachMetricBarInclineVisibility = 0;

        // 0x3 covers both the model bit and the invalidate bit, so any pending change rereads
        // every getter; no single property is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of these getters run, metricVisibilityMap stays null, and
                // the map block below is skipped as well.
                if (tachMetricBar != null) {
                    // read tachMetricBar.time
                    tachMetricBarGetTime = tachMetricBar.getTime();
                    // read tachMetricBar.heartRateInBpm
                    tachMetricBarHeartRateInBpm = tachMetricBar.getHeartRateInBpm();
                    // read tachMetricBar.burnRateUnitVisibility
                    tachMetricBarBurnRateUnitVisibility = tachMetricBar.getBurnRateUnitVisibility();
                    // read tachMetricBar.burnRateStr
                    tachMetricBarBurnRateStr = tachMetricBar.getBurnRateStr();
                    // read tachMetricBar.metricVisibilityMap
                    metricVisibilityMap = tachMetricBar.getMetricVisibilityMap();
                    // read tachMetricBar.rpmLabel
                    tachMetricBarRpmLabel = tachMetricBar.getRpmLabel();
                    // read tachMetricBar.incline
                    tachMetricBarIncline = tachMetricBar.getIncline();
                    // read tachMetricBar.distanceLabel
                    tachMetricBarDistanceLabel = tachMetricBar.getDistanceLabel();
                    // read tachMetricBar.totalCalories
                    tachMetricBarTotalCalories = tachMetricBar.getTotalCalories();
                    // read tachMetricBar.inclineLabel
                    tachMetricBarInclineLabel = tachMetricBar.getInclineLabel();
                    // The heart-rate and burn-rate unit visibilities come from the model itself
                    // rather than the map, so they still apply when the map is null.
                    tachMetricBarHeartRateUnitVisibility = tachMetricBar.getHeartRateUnitVisibility();
                    tachMetricBarSpeedLabel = tachMetricBar.getSpeedLabel();
                    tachMetricBarBurnRateLabel = tachMetricBar.getBurnRateLabel();
                    tachMetricBarRpmData = tachMetricBar.getRpmData();
                    tachMetricBarSpeedUnitLabel = tachMetricBar.getSpeedUnitLabel();
                    tachMetricBarDistance = tachMetricBar.getDistance();
                    tachMetricBarSpeedData = tachMetricBar.getSpeedData();
                    tachMetricBarInterval = tachMetricBar.getInterval();
                    tachMetricBarResistance = tachMetricBar.getResistance();
                }


            // Example: if getMetricVisibilityMap returns null, the strings and the two unit
            // visibilities are still applied, but every section below keeps visibility 0 and stays
            // shown.
            if (metricVisibilityMap != null) {
                // read metricVisibilityMap.getBenefitTime()
                tachMetricBarBenefitTime = metricVisibilityMap.getBenefitTime();
                // read metricVisibilityMap.getDistance()
                tachMetricBarDistanceVisibility = metricVisibilityMap.getDistance();
                // read metricVisibilityMap.getRpm()
                tachMetricBarRpmVisibility = metricVisibilityMap.getRpm();
                // read metricVisibilityMap.getResistance()
                tachMetricBarResistanceVisibility = metricVisibilityMap.getResistance();
                // read metricVisibilityMap.getIncline()
                tachMetricBarInclineVisibility = metricVisibilityMap.getIncline();
                // read metricVisibilityMap.getInterval()
                tachMetricBarIntervalVisibility = metricVisibilityMap.getInterval();
                // read metricVisibilityMap.getBurnRate()
                tachMetricBarBurnRateVisibility = metricVisibilityMap.getBurnRate();
                // read metricVisibilityMap.getCalories()
                tachMetricBarCaloriesVisibility = metricVisibilityMap.getCalories();
                // read metricVisibilityMap.getSpeed()
                tachMetricBarSpeedVisibility = metricVisibilityMap.getSpeed();
                // read metricVisibilityMap.getTime()
                tachMetricBarIntervalTime = metricVisibilityMap.getTime();
                // read metricVisibilityMap.getRpmUnit()
                tachMetricBarRpmUnitVisibility = metricVisibilityMap.getRpmUnit();
                // read metricVisibilityMap.getHeartRate()
                tachMetricBarHeartRateVisibility = metricVisibilityMap.getHeartRate();
            }
        }
        // All values are read before any view is touched, and the same mask is tested again, so
        // whenever a flag was set every setter below is called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.burnRate.setVisibility(tachMetricBarBurnRateVisibility);
            TextViewBindingAdapter.setText(this.burnRateInCalPerMin, tachMetricBarBurnRateStr);
            TextViewBindingAdapter.setText(this.burnRateLabelMetricBar, tachMetricBarBurnRateLabel);
            this.caloriesLayout.setVisibility(tachMetricBarCaloriesVisibility);
            TextViewBindingAdapter.setText(this.caloriesMetricBar, tachMetricBarTotalCalories);
            TextViewBindingAdapter.setText(this.distance, tachMetricBarDistance);
            this.distanceLayout.setVisibility(tachMetricBarDistanceVisibility);
            this.heartRate.setVisibility(tachMetricBarHeartRateVisibility);
            TextViewBindingAdapter.setText(this.heartRateInBpm, tachMetricBarHeartRateInBpm);
            this.heartRateUnitMetricBar.setVisibility(tachMetricBarHeartRateUnitVisibility);
            TextViewBindingAdapter.setText(this.incline, tachMetricBarIncline);
            TextViewBindingAdapter.setText(this.inclineLabelMetricBar, tachMetricBarInclineLabel);
            TextViewBindingAdapter.setText(this.interval, tachMetricBarInterval);
            this.intervalInclineLayout.setVisibility(tachMetricBarInclineVisibility);
            this.intervalLayout.setVisibility(tachMetricBarIntervalVisibility);
            this.intervalResistanceLayout.setVisibility(tachMetricBarResistanceVisibility);
            // intervalTime's visibility comes from the map's getTime, not from the time string.
            this.intervalTime.setVisibility(tachMetricBarIntervalTime);
            TextViewBindingAdapter.setText(this.mboundView12, tachMetricBarDistanceLabel);
            this.mboundView17.setVisibility(tachMetricBarBurnRateUnitVisibility);
            this.mboundView21.setVisibility(tachMetricBarRpmUnitVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, tachMetricBarSpeedUnitLabel);
            TextViewBindingAdapter.setText(this.resistance, tachMetricBarResistance);
            this.rpm.setVisibility(tachMetricBarRpmVisibility);
            TextViewBindingAdapter.setText(this.rpmData, tachMetricBarRpmData);
            TextViewBindingAdapter.setText(this.rpmLabelMetricBar, tachMetricBarRpmLabel);
            this.speed.setVisibility(tachMetricBarSpeedVisibility);
            TextViewBindingAdapter.setText(this.speedData, tachMetricBarSpeedData);
            TextViewBindingAdapter.setText(this.speedLabelMetricBar, tachMetricBarSpeedLabel);
            // tachMetricBarTop, not the benefitTime view, receives the benefit-time visibility.
            this.tachMetricBarTop.setVisibility(tachMetricBarBenefitTime);
            // Both elapsed-time TextViews get the same getTime string, so they always show the
            // same text after a pass.
            TextViewBindingAdapter.setText(this.timeElapsed, tachMetricBarGetTime);
            TextViewBindingAdapter.setText(this.timeElapsedBottom, tachMetricBarGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tachMetricBar
        flag 1 (0x2L): null
    flag mapping end*/
}
