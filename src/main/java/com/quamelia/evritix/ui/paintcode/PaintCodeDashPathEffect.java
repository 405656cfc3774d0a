/*
 * Keeps one DashPathEffect with a single dash-and-gap interval and rebuilds it only when get is
 * called with a dash, gap or phase differing from the stored values.
 */
package com.quamelia.evritix.ui.paintcode;

import android.graphics.DashPathEffect;

class PaintCodeDashPathEffect {
    private float dash;
    private DashPathEffect effect;
    private float gap;
    private float phase;

    PaintCodeDashPathEffect() {}

    DashPathEffect get(float dash, float gap, float phase) {
        if (this.dash != dash || this.gap != gap || this.phase != phase) {
            this.dash = dash;
            this.gap = gap;
            this.phase = phase;
            effect = new DashPathEffect(new float[] { dash, gap }, phase);
        }

        return effect;
    }
}
