package com.quamelia.evritix.ui.paintcode;

import android.graphics.LinearGradient;

/**
 * Caches the linear shader of a PaintCode gradient, so a drawing made again with the same gradient
 * and end points reuses the shader instead of building a new one.
 */
class PaintCodeLinearGradient {
	private LinearGradient shader;
	private PaintCodeGradient paintCodeGradient;
	private float x0, y0, x1, y1;

	LinearGradient get(PaintCodeGradient paintCodeGradient, float x0, float y0, float x1, float y1) {
		if (shader == null || this.x0 != x0 || this.y0 != y0 || this.x1 != x1 || this.y1 != y1
				|| !paintCodeGradient.equals(this.paintCodeGradient)) {
			this.x0 = x0;
			this.y0 = y0;
			this.x1 = x1;
			this.y1 = y1;
			this.paintCodeGradient = paintCodeGradient;
			shader = paintCodeGradient.linearGradient(x0, y0, x1, y1);
		}
		return shader;
	}
}
