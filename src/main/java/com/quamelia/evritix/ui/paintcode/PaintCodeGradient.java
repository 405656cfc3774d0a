/*
 * Holds a colour list with matching stop positions and turns it into Android LinearGradient or
 * RadialGradient shaders, both clamped at the ends; equals compares the colour and position arrays
 * element by element.
 */
package com.quamelia.evritix.ui.paintcode;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Arrays;

class PaintCodeGradient {
	private int[] colors;

	private float[] positions;

	public PaintCodeGradient(final int[] color, float[] positions) {
		// Without positions, stops are spread evenly from 0 to 1, so three colours give 0, 0.5 and
		// 1.
		if (positions == null) {
			final int l = color.length;
			positions = new float[l];

			for (int i = 0; i < l; ++i) {
				positions[i] = i / (float)(l - 1);
			}
		}

		colors = color;
		this.positions = positions;
	}

	@Override
	public boolean equals(final Object o) {
		if (!(o instanceof PaintCodeGradient)) {
			return false;
		}

		final PaintCodeGradient pcg = (PaintCodeGradient)o;
		return Arrays.equals(colors, pcg.colors) && Arrays.equals(positions, pcg.positions);
	}

	public LinearGradient linearGradient(final float x0, final float y0, final float x1, final float y1) {
		return new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
	}

	public RadialGradient radialGradient(final float x0, final float y0, final float r0,
                                         final float x1, final float y1, final float r1) {
		final int l = colors.length;
		final float[] p = new float[l];

		// A RadialGradient has one centre and one radius, so the smaller circle's centre and the
		// larger radius are used, with stops moved into the ring between the radii; when r0 is
		// larger the colours run backwards, e.g. r0=10, r1=5 and positions 0 and 1 give ratio 0.5
		// and stops 0.5 and 1.
		if (r0 > r1) {
			float inverseRatio = r1 / r0;
			float ratio = 1 - inverseRatio;
			int[] colors = new int[l];

			for (int i = 0; i < l; ++i) {
				colors[i] = this.colors[l - i - 1];
				p[i] = 1 - positions[l - i - 1] * ratio;
			}

			return new RadialGradient(x1, y1, r0, colors, p, Shader.TileMode.CLAMP);
		} else {
			float ratio = r0 / r1;

			for (int i = 0; i < l; ++i) {
				p[i] = ratio + positions[i] * (1 - ratio);
			}

			return new RadialGradient(x0, y0, r1, colors, p, Shader.TileMode.CLAMP);
		}
	}
}
