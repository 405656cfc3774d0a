/*
 * Binds one TachMetricViewModel onto a metric bar layout of 41 mapped views. The public
 * constructor maps the view tree into slots, the private one hands the slots to the base class and
 * clears their tags, and invalidateAll schedules the first pass. setTachMetricBar and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the getters of the view model and of
 * its visibility map, and pushes the values into the views' text, visibility, progress and tint.
 * Nothing observes the view model itself, so its changes reach the screen only when the model is
 * set again or everything is invalidated.
 */
package com.quamelia.evritix.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.MetricVisibilityMapping;
import com.quamelia.evritix.viewmodel.TachMetricViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TachMetricBarBindingSw600dpImpl extends TachMetricBarBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 33 to 40; the lower slots
     * are filled from the binding tags on the views themselves.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll overwrites the value with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout root in slot 0, held here because the base class receives no slot 0 argument.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 10, 15, 19 and 23 are bound text views without ids. executeBindings puts the distance
     * label on 10 and the burn rate, rpm and heart rate unit visibilities on 15, 19 and 23.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView23;

    /**
     * 41 is the slot count, one slot per mapped view, numbered 0 to 40.
     */
    public TachMetricBarBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the mapped views to the base class in its parameter order, and passes null where this
     * layout maps no view. Tags are cleared on the bound views because mapBindings used those tags
     * to find them. The last call schedules the first full pass.
     */
    private TachMetricBarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[36], (LinearLayout) bindings[11], null, (TextView) bindings[9], (TextView) bindings[35], (LinearLayout) bindings[8], (LinearLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[37], null, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[34], (LinearLayout) bindings[6], (LinearLayout) bindings[28], (LinearLayout) bindings[4], (ConstraintLayout) bindings[30], (ProgressBar) bindings[31], (ProgressBar) bindings[32], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[29], (TextView) bindings[38], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[20], (LinearLayout) bindings[24], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[26], null, null, null, (TextView) bindings[5], null, (TextView) bindings[33], null);
        this.burnRate.setTag((Object) null);
        this.burnRateInCalPerMin.setTag((Object) null);
        this.burnRateLabelMetricBar.setTag((Object) null);
        this.calorieBurnt.setTag((Object) null);
        this.caloriesLayout.setTag((Object) null);
        this.distance.setTag((Object) null);
        this.distanceLayout.setTag((Object) null);
        this.heartRate.setTag((Object) null);
        this.heartRateInBpm.setTag((Object) null);
        this.incline.setTag((Object) null);
        this.inclineLabelMetricBar.setTag((Object) null);
        this.interval.setTag((Object) null);
        this.intervalInclineLayout.setTag((Object) null);
        this.intervalLayout.setTag((Object) null);
        this.intervalResistanceLayout.setTag((Object) null);
        this.intervalTime.setTag((Object) null);
        this.leanLayout.setTag((Object) null);
        this.leanLeftProgressBar.setTag((Object) null);
        this.leanRightProgressBar.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag((Object) null);
        this.resistance.setTag((Object) null);
        this.rpm.setTag((Object) null);
        this.rpmData.setTag((Object) null);
        this.rpmLabelMetricBar.setTag((Object) null);
        this.speed.setTag((Object) null);
        this.speedData.setTag((Object) null);
        this.speedLabelMetricBar.setTag((Object) null);
        this.speedUnit.setTag((Object) null);
        this.timeElapsed.setTag((Object) null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the views are filled once even before
        // setTachMetricBar is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock. A set or invalidate that arrives during
        // this pass therefore lands in fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, outside the lock. A later setTachMetricBar sets bit 0 again and gets its own
        // pass.
        TachMetricViewModel tachMetricBar = this.mTachMetricBar;
        // This is the only visibility given an initial value here. The null-map branch below never
        // assigns it, so it stays 0, which is View.VISIBLE.
        int burnRateVisibility = 0;
        MetricVisibilityMapping metricVisibilityMap = null;
        String time;
        String interval;
        String heartRateInBpm;
        String resistance;
        String distance;
        String burnRateStr;
        String rpmLabel;
        String incline;
        String distanceLabel;
        ColorStateList leftTiltColor;
        String totalCalories;
        String inclineLabel;
        String speedLabel;
        String burnRateLabel;
        String rpmData;
        String speedUnitLabel;
        ColorStateList rightTiltColor;
        String speedData;
        int heartRateUnitVisibility;
        int burnRateUnitVisibility;
        int leftTiltProgressPercentage;
        int rightTiltProgressPercentage;
        int distanceVisibility;
        int rpmVisibility;
        int resistanceVisibility;
        int inclineVisibility;
        int intervalVisibility;
        int caloriesVisibility;
        int leanVisibility;
        int speedVisibility;
        int timeVisibility;
        int rpmUnitVisibility;
        int heartRateVisibility;
        // bit 0: view model set, bit 1: full rebind requested
        if ((dirtyFlags & 3) != 0) {
            // With no view model, every text becomes null, both progress values become 0, both
            // tints become null and the visibility map stays null.
            if (tachMetricBar != null) {
                time = tachMetricBar.getTime();
                heartRateInBpm = tachMetricBar.getHeartRateInBpm();
                burnRateUnitVisibility = tachMetricBar.getBurnRateUnitVisibility();
                burnRateStr = tachMetricBar.getBurnRateStr();
                metricVisibilityMap = tachMetricBar.getMetricVisibilityMap();
                rpmLabel = tachMetricBar.getRpmLabel();
                incline = tachMetricBar.getIncline();
                distanceLabel = tachMetricBar.getDistanceLabel();
                leftTiltColor = tachMetricBar.getLeftTiltColor();
                totalCalories = tachMetricBar.getTotalCalories();
                rightTiltProgressPercentage = tachMetricBar.getRightTiltProgressPercentage();
                inclineLabel = tachMetricBar.getInclineLabel();
                heartRateUnitVisibility = tachMetricBar.getHeartRateUnitVisibility();
                speedLabel = tachMetricBar.getSpeedLabel();
                burnRateLabel = tachMetricBar.getBurnRateLabel();
                rpmData = tachMetricBar.getRpmData();
                leftTiltProgressPercentage = tachMetricBar.getLeftTiltProgressPercentage();
                speedUnitLabel = tachMetricBar.getSpeedUnitLabel();
                rightTiltColor = tachMetricBar.getRightTiltColor();
                distance = tachMetricBar.getDistance();
                speedData = tachMetricBar.getSpeedData();
                interval = tachMetricBar.getInterval();
                resistance = tachMetricBar.getResistance();
            } else {
                burnRateUnitVisibility = 0;
                rightTiltProgressPercentage = 0;
                heartRateUnitVisibility = 0;
                leftTiltProgressPercentage = 0;
                time = null;
                heartRateInBpm = null;
                resistance = null;
                burnRateStr = null;
                rpmLabel = null;
                incline = null;
                distanceLabel = null;
                leftTiltColor = null;
                totalCalories = null;
                inclineLabel = null;
                speedLabel = null;
                burnRateLabel = null;
                rpmData = null;
                speedUnitLabel = null;
                rightTiltColor = null;
                distance = null;
                speedData = null;
                interval = null;
            }
            // A null map, from a null view model or a getter returning null, leaves all
            // visibilities at 0 (View.VISIBLE), so every metric is shown.
            if (metricVisibilityMap != null) {
                distanceVisibility = metricVisibilityMap.getDistance();
                rpmVisibility = metricVisibilityMap.getRpm();
                resistanceVisibility = metricVisibilityMap.getResistance();
                inclineVisibility = metricVisibilityMap.getIncline();
                intervalVisibility = metricVisibilityMap.getInterval();
                burnRateVisibility = metricVisibilityMap.getBurnRate();
                caloriesVisibility = metricVisibilityMap.getCalories();
                leanVisibility = metricVisibilityMap.getLean();
                speedVisibility = metricVisibilityMap.getSpeed();
                timeVisibility = metricVisibilityMap.getTime();
                rpmUnitVisibility = metricVisibilityMap.getRpmUnit();
                heartRateVisibility = metricVisibilityMap.getHeartRate();
            } else {
                caloriesVisibility = 0;
                distanceVisibility = 0;
                rpmVisibility = 0;
                speedVisibility = 0;
                inclineVisibility = 0;
                rpmUnitVisibility = 0;
                leanVisibility = 0;
                timeVisibility = 0;
                heartRateVisibility = 0;
                intervalVisibility = 0;
                resistanceVisibility = 0;
            }
        } else {
            // These defaults exist only to satisfy Java's definite assignment. The second block
            // tests the same mask, so none of these values reach a view.
            caloriesVisibility = 0;
            heartRateVisibility = 0;
            inclineVisibility = 0;
            intervalVisibility = 0;
            heartRateUnitVisibility = 0;
            rpmUnitVisibility = 0;
            burnRateUnitVisibility = 0;
            rightTiltProgressPercentage = 0;
            leftTiltProgressPercentage = 0;
            leanVisibility = 0;
            timeVisibility = 0;
            resistanceVisibility = 0;
            rpmVisibility = 0;
            speedVisibility = 0;
            interval = null;
            inclineLabel = null;
            incline = null;
            heartRateInBpm = null;
            totalCalories = null;
            burnRateLabel = null;
            distance = null;
            burnRateStr = null;
            distanceLabel = null;
            resistance = null;
            rpmData = null;
            rpmLabel = null;
            speedData = null;
            speedLabel = null;
            speedUnitLabel = null;
            time = null;
            leftTiltColor = null;
            rightTiltColor = null;
            distanceVisibility = 0;
        }
        // Example: setTachMetricBar makes the flags 1, and a following invalidateAll overwrites
        // them with 2 instead of OR-ing. Since 2 & 3 = 2 is still nonzero, either path refreshes
        // every view below.
        if ((dirtyFlags & 3) != 0) {
            this.burnRate.setVisibility(burnRateVisibility);
            TextViewBindingAdapter.setText(this.burnRateInCalPerMin, burnRateStr);
            TextViewBindingAdapter.setText(this.burnRateLabelMetricBar, burnRateLabel);
            TextViewBindingAdapter.setText(this.calorieBurnt, totalCalories);
            this.caloriesLayout.setVisibility(caloriesVisibility);
            TextViewBindingAdapter.setText(this.distance, distance);
            this.distanceLayout.setVisibility(distanceVisibility);
            this.heartRate.setVisibility(heartRateVisibility);
            TextViewBindingAdapter.setText(this.heartRateInBpm, heartRateInBpm);
            TextViewBindingAdapter.setText(this.incline, incline);
            TextViewBindingAdapter.setText(this.inclineLabelMetricBar, inclineLabel);
            TextViewBindingAdapter.setText(this.interval, interval);
            this.intervalInclineLayout.setVisibility(inclineVisibility);
            this.intervalLayout.setVisibility(intervalVisibility);
            this.intervalResistanceLayout.setVisibility(resistanceVisibility);
            this.intervalTime.setVisibility(timeVisibility);
            this.leanLayout.setVisibility(leanVisibility);
            // The percentages go in as given; ProgressBar clamps them to its own range.
            this.leanLeftProgressBar.setProgress(leftTiltProgressPercentage);
            this.leanRightProgressBar.setProgress(rightTiltProgressPercentage);
            TextViewBindingAdapter.setText(this.mboundView10, distanceLabel);
            this.mboundView15.setVisibility(burnRateUnitVisibility);
            this.mboundView19.setVisibility(rpmUnitVisibility);
            this.mboundView23.setVisibility(heartRateUnitVisibility);
            TextViewBindingAdapter.setText(this.resistance, resistance);
            this.rpm.setVisibility(rpmVisibility);
            TextViewBindingAdapter.setText(this.rpmData, rpmData);
            TextViewBindingAdapter.setText(this.rpmLabelMetricBar, rpmLabel);
            this.speed.setVisibility(speedVisibility);
            TextViewBindingAdapter.setText(this.speedData, speedData);
            TextViewBindingAdapter.setText(this.speedLabelMetricBar, speedLabel);
            TextViewBindingAdapter.setText(this.speedUnit, speedUnitLabel);
            TextViewBindingAdapter.setText(this.timeElapsed, time);
            // setProgressTintList exists only from API 21, so on older devices the lean bars keep
            // their default tint.
            if (getBuildSdkInt() >= 21) {
                this.leanLeftProgressBar.setProgressTintList(leftTiltColor);
                this.leanRightProgressBar.setProgressTintList(rightTiltColor);
            }
        }
    }

    /**
     * True while any dirty bit is set, that is, from a set or invalidate until the next
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is replaced by bit 1. Both bits lead to the same
     * full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The base constructor was given 0 observed local fields, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written outside the lock and read by executeBindings after the flag swap.
     * notifyPropertyChanged uses id 11, the same id setVariable matches, to tell listeners that
     * the variable changed, and requestRebind schedules the pass.
     */
    @Override
    public void setTachMetricBar(@Nullable TachMetricViewModel tachMetricViewModel) {
        this.mTachMetricBar = tachMetricViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only id 11 is accepted, routed to setTachMetricBar. Any other id returns false to tell the
     * caller the variable is not handled here. A non-null value of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setTachMetricBar((TachMetricViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        // Runs once when the class loads, before any constructor passes sViewsWithIds to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.time_label_metric_bar, 33);
        sViewsWithIds.put(ResourceIds.id.interval_label_metric_bar, 34);
        sViewsWithIds.put(ResourceIds.id.distance_label_metric_bar, 35);
        sViewsWithIds.put(ResourceIds.id.calories_label_metric_bar, 36);
        sViewsWithIds.put(ResourceIds.id.heart_rate_label_metric_bar, 37);
        sViewsWithIds.put(ResourceIds.id.resistance_label_metric_bar, 38);
        sViewsWithIds.put(ResourceIds.id.lean_text_left, 39);
        sViewsWithIds.put(ResourceIds.id.lean_text_right, 40);
        sIncludes = null;
    }
}
