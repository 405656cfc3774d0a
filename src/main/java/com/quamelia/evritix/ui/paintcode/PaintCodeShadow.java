/*
 * Holds a shadow's colour and offset plus a BlurMaskFilter that is built lazily and reused until
 * get receives a different radius; get updates this object in place and returns it.
 */
package com.quamelia.evritix.ui.paintcode;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

class PaintCodeShadow {
	private BlurMaskFilter blurMaskFilter;

	int color;
	float dx;
	float dy;
	private float radius;

	PaintCodeShadow() {}

	PaintCodeShadow(final int color, final float dx, final float dy, final float radius) {
		get(color, dx, dy, radius);
	}

	PaintCodeShadow get(final int color, final float dx, final float dy, final float radius) {

		this.color = color;
		this.dx = dx;
		this.dy = dy;

		if (this.radius != radius) {
			this.blurMaskFilter = null;
			this.radius = radius;
		}

		return this;
	}

	void setBlurOfPaint(final Paint paint) {
		// A radius of zero or less leaves the paint's current mask filter untouched.
		if (this.radius <= 0) {
			return;
		}

		if (blurMaskFilter == null) {
			blurMaskFilter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
		}

		paint.setMaskFilter(blurMaskFilter);
	}
}
