/*
 * Draws the pieces of a gauge-and-slider interface onto an Android Canvas, using fixed geometry
 * plus caller-supplied colours, frames and values, and wraps four of the draw methods into bitmap
 * factories. Each public draw method takes its scratch Paint, Path and RectF objects from its own
 * private static holder class, resets them, builds paths from the frame or from a design-space
 * box, and fills or strokes them. Many methods paint a fill first and then mask it: they open a
 * layer whose paint uses DST_IN, stroke white into it, and restore, so only pixels under that
 * stroke survive. drawSliderBackground calls drawSliderDots twice and drawMaxIndicator calls
 * drawTriangle, and both of those callees place themselves through resizingBehaviorApply. The
 * scratch objects are static and shared by every call, and each method balances its own save and
 * restore calls before it returns.
 */
package com.quamelia.evritix.ui.paintcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.Stack;

public class NautilusStyleKit {

    /**
     * Public and mutable: drawTachometerBackground reads it on every call as the fill for its
     * whole frame, so assigning a new value changes every later tachometer background. An alpha of
     * 77 out of 255 makes it white at about 30% opacity.
     */
    public static int color2 = Color.argb(77, 255, 255, 255);

    public NautilusStyleKit() {
    }

    /**
     * Transfer modes shared by all methods. SRC_IN keeps the source only where the destination
     * already has alpha; the shadow passes use it to tint a blurred shape. DST_IN keeps the
     * destination only where the source has alpha; restoring a layer opened with it turns the
     * layer's content into a mask over what was painted before.
     */
    private static class GlobalCache {
        /**
         * Created once when the holder class is first used and never changed afterwards, so every
         * method can hand the same instance to Paint.setXfermode.
         */
        static PorterDuffXfermode blendModeSourceIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        static PorterDuffXfermode blendModeDestinationIn = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    // Colored Ring Cache --------

    private static class CacheForColoredRing {
        /**
         * Scratch objects owned by drawColoredRing. Every one is reset or set before use, so
         * values left from an earlier call never carry over. They are static, though, so two calls
         * running at once on different threads would write to the same objects.
         */
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF maskGroup = new RectF();
        private static RectF pointMaskRect = new RectF();
        private static Path pointMaskPath = new Path();
    }

    /**
     * Paints a ring of ringColor with the given stroke thickness, centred on an oval inset one
     * unit inside targetFrame. It fills the whole frame first, then restores a DST_IN layer that
     * holds the stroked oval, which cuts the fill down to the stroke. The layer has no bounds, so
     * when it is restored, every pixel in the current clip that the stroke does not cover is
     * cleared, including anything drawn on the canvas before this call.
     */
    public static void drawColoredRing(Canvas canvas, RectF targetFrame, int ringColor, float thickness) {

        // General Declarations
        Paint paint = CacheForColoredRing.paint;

        // Colors
        int colorPickerMask = Color.argb(255, 69, 68, 83);

        // Rectangle Drawing
        RectF rectangleRect = CacheForColoredRing.rectangleRect;
        // The fill covers the full frame. It is the destination the later mask cuts from, so no
        // part of the ring can reach outside targetFrame.
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path rectanglePath = CacheForColoredRing.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        // reset() comes before every shape because the cached Paint still carries the xfermode,
        // stroke width or colour from the previous shape or the previous call. The flags are set
        // again afterwards because reset clears anti-aliasing too.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ringColor);
        canvas.drawPath(rectanglePath, paint);

        // Mask Group
        RectF maskGroup = CacheForColoredRing.maskGroup;
        // The one-unit inset is there because the stroke is centred on the oval edge and reaches
        // thickness/2 outward: with thickness 2 the outer edge lands exactly on targetFrame. With
        // a thicker stroke, the part beyond the frame keeps nothing, because the fill stops at the
        // frame.
        maskGroup.set(targetFrame.left + 1, targetFrame.top + 1, targetFrame.right - 1, targetFrame.bottom - 1);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // A layer opened with this DST_IN paint holds everything drawn until the matching restore.
        // On restore it acts as an alpha mask on the fill beneath it, not as visible paint.
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        // Point Mask Drawing
        RectF pointMaskRect = CacheForColoredRing.pointMaskRect;
        // The oval's size is rounded to whole units while its corner stays where it is. A
        // 100.4×100.4 frame gives a 98.4 mask group; floor(98.4 + 0.5) = 98, so the oval spans
        // 1..99.
        pointMaskRect.set(maskGroup.left,
                          maskGroup.top,
                          maskGroup.left + (float)Math.floor(maskGroup.width() + 0.5f),
                          maskGroup.top + (float)Math.floor(maskGroup.height() + 0.5f));
        Path pointMaskPath = CacheForColoredRing.pointMaskPath;
        pointMaskPath.reset();
        pointMaskPath.addOval(pointMaskRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeMiter(10);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        // Inside the mask layer only the alpha of ringColor counts. A ringColor at alpha 128
        // halves the ring twice, once in the fill and once in the mask, leaving about a quarter of
        // full opacity.
        paint.setColor(ringColor);
        canvas.drawPath(pointMaskPath, paint);
        canvas.restore();

        // This first restore pops the plain save made after saveLayer. The second restore pops the
        // layer itself, and that is the step that applies the DST_IN composite.
        canvas.restore();
        canvas.restore();
    }

    // Horizontal Tach Min Mask Cache --------

    private static class CacheForHorizontalTachMinMask {
        /**
         * Scratch objects for drawHorizontalTachMinMask. They are overwritten on every call, so
         * nothing survives between bars.
         */
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    /**
     * Fills one headColor bar, tachHeight wide, spanning y −49 to 73. Its x position comes from
     * thickness through a piecewise map, is snapped to multiples of gapWidth and is clamped to lie
     * within 0..tachWidth. The bar is placed from the origin of the caller's current canvas
     * coordinates.
     */
    public static void drawHorizontalTachMinMask(Canvas canvas, RectF targetFrame, int headColor, float thickness, float tachHeight, float tachWidth, float gapWidth) {

        // General Declarations
        Paint paint = CacheForHorizontalTachMinMask.paint;

        // convert rpm from 100 base scale to 150 base scale
        float rpmIn150Scale = 0.0f;

        // A three-piece linear map with knots 0→0, 40→60, 60→80 and 100→100, continuous at every
        // knot. Thickness 20 gives 30, 50 gives 70 and 80 gives 90. Above 100 it keeps rising half
        // a unit per unit, and negative input gives a negative result; the clamp below deals with
        // both.
        if (thickness <= 40) { rpmIn150Scale = thickness * 60.0f / 40.0f; }
        else if (thickness < 60) { rpmIn150Scale = thickness + 60.0f - 40.0f; }
        else { rpmIn150Scale = (thickness - 60.0f) * 20.0f / 40.0f + 80.0f; }

        // compute target offset, snapped to the gap width
        float flooredOffset = (float)Math.round(((rpmIn150Scale / 100.0f) * tachWidth - (tachHeight / 2.0f)) / gapWidth) * gapWidth;

        // The fraction rpmIn150Scale/100 of tachWidth marks the bar's centre. Subtracting half of
        // tachHeight gives its left edge, and Math.round snaps that edge to the nearest multiple
        // of gapWidth. With tachWidth 300, tachHeight 20, gapWidth 10 and thickness 50: 0.7 × 300
        // − 10 = 200, and 200 / 10 = 20 steps, so the bar starts at 200. If gapWidth is 0 the
        // quotient is not finite, and multiplying the rounded result by 0 leaves an offset of 0.
        if (flooredOffset >= (tachWidth - tachHeight)) {
            // Upper clamp. With the example's 300 and 20, any offset of 280 or more becomes 280,
            // so the bar's right edge stops at 300.
            flooredOffset = tachWidth - tachHeight;
        } else if (flooredOffset <= 0) {
            // Lower clamp for small or negative thickness. The upper test runs first, so when
            // tachHeight exceeds tachWidth the offset becomes that negative difference instead of
            // 0.
            flooredOffset = 0;
        }

        // Rectangle Drawing
        RectF rectangleRect = CacheForHorizontalTachMinMask.rectangleRect;
        // The y span is fixed at 122 units whatever the arguments; only the bar's x position and
        // width vary.
        rectangleRect.set(flooredOffset, -49.0f, flooredOffset + tachHeight, 73.0f);
        Path rectanglePath = CacheForHorizontalTachMinMask.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(headColor);
        canvas.drawPath(rectanglePath, paint);
    }

    // Message Bubble Background Cache --------

    private static class CacheForMessageBubbleBackground {
        /**
         * Scratch objects for drawMessageBubbleBackground; frame2 is recomputed from targetFrame
         * on every call before anything reads it.
         */
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF polygonRect = new RectF();
        private static Path polygonPath = new Path();
    }

    /**
     * Draws a speech-bubble shape in bubbleColor: a rounded body that fills targetFrame except its
     * bottom 9 units, plus a small triangular tail drawn under a translated, half-turned canvas.
     * frame2 is a 22×9 strip along the bottom edge, placed near the horizontal middle; the tail's
     * pivot and vertices are both derived from it.
     */
    public static void drawMessageBubbleBackground(Canvas canvas, RectF targetFrame, int bubbleColor) {

        // General Declarations
        Stack<Matrix> _matrixStack = new Stack<Matrix>();
        _matrixStack.push(new Matrix());
        Paint paint = CacheForMessageBubbleBackground.paint;

        RectF frame2 = CacheForMessageBubbleBackground.frame2;
        // The free width is targetFrame's width minus the strip's 22 units, and the strip's left
        // edge sits at 49.838% of it, rounded. A 122-wide frame at left 0 leaves 100; 100 ×
        // 0.49838 = 49.84, which rounds to 50, so frame2 spans x 50..72 and y bottom−9..bottom.
        frame2.set(targetFrame.left + (float)Math.floor((targetFrame.width() - 22.0f) * 0.49838f + 0.5f), targetFrame.bottom - 9.0f, targetFrame.left + (float)Math.floor((targetFrame.width() - 22.0f) * 0.49838f + 0.5f) + 22.0f, targetFrame.bottom);

        // Rectangle Drawing
        RectF rectangleRect = CacheForMessageBubbleBackground.rectangleRect;
        // The body stops 9 units above the frame bottom, exactly where frame2 begins, which leaves
        // that strip for the tail. Both corner radii are 4.
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom - 9.0f);
        Path rectanglePath = CacheForMessageBubbleBackground.rectanglePath;
        rectanglePath.reset();
        rectanglePath.addRoundRect(rectangleRect, 4.0f, 4.0f, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleColor);
        canvas.drawPath(rectanglePath, paint);

        // Polygon Drawing
        canvas.save();

        // 22 × 0.95455 ≈ 21, so the pivot sits about one unit inside frame2's right edge, on the
        // frame bottom. After the −180° rotation about that pivot, a path point (x, y) lands on
        // the canvas at (pivotX − x, pivotY − y).
        canvas.translate(frame2.left + frame2.width() * 0.95455f, frame2.bottom);
        canvas.rotate(-180.0f);
        _matrixStack.peek().postRotate(-180.0f);

        RectF polygonRect = CacheForMessageBubbleBackground.polygonRect;
        polygonRect.set(0, 0, 20, 12.25f);
        Path polygonPath = CacheForMessageBubbleBackground.polygonPath;
        polygonPath.reset();
        // Vertex x values are frame2.left plus multiples of frame2's 22-unit width: −6.54545 × 22
        // = −144, −6.15181 × 22 ≈ −135.34 and −6.9391 × 22 ≈ −152.66. The tail's base is therefore
        // about 17.3 units wide and 9.19 units from its tip. The tip is both the first and the
        // last vertex.
        polygonPath.moveTo(frame2.left + frame2.width() * -6.54545f, frame2.bottom - 52);
        polygonPath.lineTo(frame2.left + frame2.width() * -6.15181f, frame2.bottom - 42.81f);
        polygonPath.lineTo(frame2.left + frame2.width() * -6.9391f, frame2.bottom - 42.81f);
        polygonPath.lineTo(frame2.left + frame2.width() * -6.54545f, frame2.bottom - 52);
        polygonPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleColor);
        canvas.drawPath(polygonPath, paint);

        canvas.restore();
    }

    // Needle Cache --------

    private static class CacheForNeedle {
        /**
         * Scratch objects for drawNeedle; shadowPaint is a separate Paint so the glow's blur never
         * reaches the cached paint used for the solid bar.
         */
        private static Paint paint = new Paint();
        private static Paint shadowPaint = new Paint();
        /**
         * Read on each call through get(Color.WHITE, 0, 0, 8). The glow pass uses the returned
         * object's dx, dy and color fields and its setBlurOfPaint method.
         */
        private static PaintCodeShadow shadow2 = new PaintCodeShadow();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    /**
     * Draws a white 6×46 bar with a white glow. The bar is centred horizontally on targetFrame's
     * centre and lifted rpmIf150Scale units above it, in a coordinate system scaled by iPadRect's
     * width relative to 600. Nothing here rotates the bar; any angle comes from the canvas matrix
     * the caller has already set, and the translation to the frame centre is applied on top of it.
     */
    public static void drawNeedle(Canvas canvas, RectF targetFrame, RectF iPadRect, float rpm) {

        // General Declarations
        Stack<Matrix> _matrixStack = new Stack<Matrix>();
        _matrixStack.push(new Matrix());
        Paint paint = CacheForNeedle.paint;

        // An iPadRect 600 wide adds 600/600 × 13 = 13, so rpm 0 puts the bar's outer end 293
        // scaled units from the centre. A 300-wide rect adds 26 instead. A width of 0 makes the
        // added term infinite.
        float rpmIf150Scale = rpm + 280 + 600.0f / iPadRect.width() * 13.0f;
        float factor = 1.0f;

        // Narrow layouts shrink the needle a further 4%: a width of 480 gives 480/600 × 0.96 =
        // 0.768. Widths of 600 and above keep factor 1, so 600 gives 1.0 and 900 gives 1.5.
        if (iPadRect.width() < 600) {
            factor = 0.96f;
        }
        float scaleFactor = iPadRect.width() / 600.0f * factor;
        // Half the 6-unit bar width, negated and multiplied by scaleFactor, in units the canvas
        // scale then multiplies again. With scaleFactor 1 the bar spans x −3..3.
        float needleOffsetX = -scaleFactor * 6 / 2.0f;

        // Rectangle Drawing
        canvas.save();

        // Each push copies the current top, so the post-operations that follow record this block's
        // transforms without changing the outer entry. Only the scale is recorded; the translation
        // to the frame centre is not.
        _matrixStack.push(new Matrix(_matrixStack.peek()));

        canvas.translate(targetFrame.left + targetFrame.width() * 0.5f, targetFrame.top + targetFrame.height() * 0.5f);
        canvas.scale(scaleFactor, scaleFactor);
        _matrixStack.peek().postScale(scaleFactor, scaleFactor);

        RectF rectangleRect = CacheForNeedle.rectangleRect;
        // In scaled units the bar runs from −rpmIf150Scale down to 46 below that. A larger rpm
        // therefore moves the whole bar further from the centre, upward on screen when the canvas
        // is not rotated, and does not make it longer.
        rectangleRect.set(needleOffsetX, -rpmIf150Scale, needleOffsetX + 6, -rpmIf150Scale + 46);
        Path rectanglePath = CacheForNeedle.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        // Style and colour are set only after the glow pass. The copy taken for the glow therefore
        // still has the reset paint's defaults, fill style and opaque black, and of those the glow
        // only uses the alpha.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Shadow Declarations
        PaintCodeShadow shadow2 = CacheForNeedle.shadow2.get(Color.WHITE, 0f, 0f, 8.0f);

        // A full-alpha layer isolates the glow, so the SRC_IN step below works only on the blurred
        // shape and not on what already lies under the needle.
        canvas.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG);
        _matrixStack.push(new Matrix(_matrixStack.peek()));
        // The stack top holds only the scale. Concatenating its inverse cancels that scale, the
        // shadow offset is applied in unscaled units, and the scale is then concatenated back. As
        // a result dx and dy are not multiplied by scaleFactor, while the bar path keeps its
        // scaled size.
        Matrix _targetMatrix = new Matrix();
        Matrix _invertedMatrix = _matrixStack.peek();
        _invertedMatrix.invert(_targetMatrix);
        canvas.concat(_targetMatrix);
        canvas.translate(shadow2.dx, shadow2.dy);
        canvas.concat(_matrixStack.peek());

            Paint shadowCopyPaint = CacheForNeedle.shadowPaint;
            // The copy leaves the cached paint untouched, so the blur applied next does not reach
            // the solid bar drawn after the glow.
            shadowCopyPaint.set(paint);

            // setBlurOfPaint configures the copy from the shadow's settings before the shape is
            // drawn into the glow layer.
            shadow2.setBlurOfPaint(shadowCopyPaint);
            canvas.drawPath(rectanglePath, shadowCopyPaint);

            shadowCopyPaint.setXfermode(GlobalCache.blendModeSourceIn);
            // The blurred paint, now with SRC_IN, becomes the paint of an inner layer. When that
            // layer is restored, the flat colour painted into it survives only where the blurred
            // shape already has alpha, giving a glow tinted with shadow2.color.
            canvas.saveLayer(null, shadowCopyPaint, Canvas.ALL_SAVE_FLAG);

                _matrixStack.push(new Matrix(_matrixStack.peek()));
                // drawColor floods the whole inner layer. It is the SRC_IN restore, not this call,
                // that confines the colour to the blurred shape.
                canvas.drawColor(shadow2.color);
                _matrixStack.pop();

            canvas.restore();
            _matrixStack.pop();
        canvas.restore();

        // The solid bar is drawn after both layers are restored, so it sits on top of its own
        // glow.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(rectanglePath, paint);

        _matrixStack.pop();
        // This last restore undoes the centre translation and the scale, so the caller's canvas
        // matrix and clip are as they were on entry.
        canvas.restore();
    }

    // Slider Dots Cache --------

    private static class CacheForSliderDots {
        private static Paint paint = new Paint();
        /**
         * The design-space size of the dot pattern. drawSliderDots maps this 372×47 box onto the
         * resized frame, so every dot coordinate is in these units, and the divisors in its
         * canvas.scale call must match these two numbers.
         */
        private static RectF originalFrame = new RectF(0, 0, 372, 47);
        /**
         * Receives the output of resizingBehaviorApply on every drawSliderDots call; it is read
         * only within that call.
         */
        private static RectF resizedFrame = new RectF();
        private static RectF frame = new RectF();
        private static RectF group2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        /**
         * One rect and one path per dot, overwritten on every call. The 27 pairs correspond to the
         * 27 ovals drawSliderDots draws.
         */
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
        private static RectF oval4Rect = new RectF();
        private static Path oval4Path = new Path();
        private static RectF oval5Rect = new RectF();
        private static Path oval5Path = new Path();
        private static RectF oval6Rect = new RectF();
        private static Path oval6Path = new Path();
        private static RectF oval7Rect = new RectF();
        private static Path oval7Path = new Path();
        private static RectF oval8Rect = new RectF();
        private static Path oval8Path = new Path();
        private static RectF oval9Rect = new RectF();
        private static Path oval9Path = new Path();
        private static RectF oval10Rect = new RectF();
        private static Path oval10Path = new Path();
        private static RectF oval11Rect = new RectF();
        private static Path oval11Path = new Path();
        private static RectF oval12Rect = new RectF();
        private static Path oval12Path = new Path();
        private static RectF oval13Rect = new RectF();
        private static Path oval13Path = new Path();
        private static RectF oval14Rect = new RectF();
        private static Path oval14Path = new Path();
        private static RectF oval15Rect = new RectF();
        private static Path oval15Path = new Path();
        private static RectF oval16Rect = new RectF();
        private static Path oval16Path = new Path();
        private static RectF oval17Rect = new RectF();
        private static Path oval17Path = new Path();
        private static RectF oval18Rect = new RectF();
        private static Path oval18Path = new Path();
        private static RectF oval19Rect = new RectF();
        private static Path oval19Path = new Path();
        private static RectF oval20Rect = new RectF();
        private static Path oval20Path = new Path();
        private static RectF oval21Rect = new RectF();
        private static Path oval21Path = new Path();
        private static RectF oval22Rect = new RectF();
        private static Path oval22Path = new Path();
        private static RectF oval23Rect = new RectF();
        private static Path oval23Path = new Path();
        private static RectF oval24Rect = new RectF();
        private static Path oval24Path = new Path();
        private static RectF oval25Rect = new RectF();
        private static Path oval25Path = new Path();
        private static RectF oval26Rect = new RectF();
        private static Path oval26Path = new Path();
        private static RectF oval27Rect = new RectF();
        private static Path oval27Path = new Path();
    }

    // Slider Background Cache --------

    private static class CacheForSliderBackground {
        /**
         * Scratch objects for drawSliderBackground. The two symbol target rects are kept apart
         * from drawSliderDots' own cache because drawSliderDots is called while they are still in
         * use.
         */
        private static Paint paint = new Paint();
        private static RectF backgroundGroup = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
        private static RectF group = new RectF();
        private static Path rectangle3Path = new Path();
        private static RectF symbol2Rect = new RectF();
        private static RectF symbol2TargetRect = new RectF();
    }

    /**
     * Draws the slider track in three passes. First a half-transparent arch-shaped band in a fixed
     * dark colour, then the full 27-dot pattern in blueColor over targetFrame, then the pattern
     * again in greyColor, clipped to the part of the track covered by rpm. rpm is used as a
     * fraction of iPadRect's width: 0.5 with an iPadRect 400 wide covers x 0..200.
     */
    public static void drawSliderBackground(Canvas canvas, RectF targetFrame, int greyColor, int blueColor, RectF iPadRect, float rpm) {

        // General Declarations
        Paint paint = CacheForSliderBackground.paint;

        // Colors
        int backgroundColor = Color.argb(255, 63, 63, 78);

        // part of the slider covered by the current value
        float progressWidth = iPadRect.width() * rpm;
        // rpm 0 gives a zero-width rectangle, so the later clip is empty and no greyColor dots
        // appear. An rpm above 1 reaches past iPadRect, but the inner clip to iPadRect still
        // bounds the dots.
        RectF originalBlueFrame = new RectF(0, 0, progressWidth, iPadRect.height());

        // Background Group
        RectF backgroundGroup = CacheForSliderBackground.backgroundGroup;
        backgroundGroup.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);

        // Bezier Drawing
        canvas.saveLayerAlpha(null, 128, Canvas.ALL_SAVE_FLAG);
        RectF bezierRect = CacheForSliderBackground.bezierRect;
        bezierRect.set(backgroundGroup.left,
                       backgroundGroup.top,
                       backgroundGroup.left + (float)Math.floor(backgroundGroup.width() + 0.5f),
                       backgroundGroup.top + (float)Math.floor(backgroundGroup.height() + 0.5f));
        Path bezierPath = CacheForSliderBackground.bezierPath;
        bezierPath.reset();
        // The band's outer edge rises from the bottom-left corner to the top at 50.032% of the
        // width and falls to the bottom-right. Its inner edge comes back through 38.152% of the
        // height, which makes an arch whose feet have short rounded ends. Every point is a
        // fraction of backgroundGroup, so the shape stretches with targetFrame.
        bezierPath.moveTo(backgroundGroup.left + backgroundGroup.width() * 0.02410f, backgroundGroup.top + backgroundGroup.height() * 1.00000f);
        bezierPath.lineTo(backgroundGroup.left + backgroundGroup.width() * 0.02421f, backgroundGroup.top + backgroundGroup.height());
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.01084f, backgroundGroup.top + backgroundGroup.height(), backgroundGroup.left, backgroundGroup.top + backgroundGroup.height() * 0.91459f, backgroundGroup.left, backgroundGroup.top + backgroundGroup.height() * 0.80924f);
        bezierPath.cubicTo(backgroundGroup.left, backgroundGroup.top + backgroundGroup.height() * 0.72905f, backgroundGroup.left + backgroundGroup.width() * 0.00637f, backgroundGroup.top + backgroundGroup.height() * 0.65742f, backgroundGroup.left + backgroundGroup.width() * 0.01593f, backgroundGroup.top + backgroundGroup.height() * 0.62999f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.16132f, backgroundGroup.top + backgroundGroup.height() * 0.21768f, backgroundGroup.left + backgroundGroup.width() * 0.32883f, backgroundGroup.top, backgroundGroup.left + backgroundGroup.width() * 0.50032f, backgroundGroup.top);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.67182f, backgroundGroup.top, backgroundGroup.left + backgroundGroup.width() * 0.83933f, backgroundGroup.top + backgroundGroup.height() * 0.21768f, backgroundGroup.left + backgroundGroup.width() * 0.98475f, backgroundGroup.top + backgroundGroup.height() * 0.62971f);
        bezierPath.lineTo(backgroundGroup.left + backgroundGroup.width() * 0.98485f, backgroundGroup.top + backgroundGroup.height() * 0.63002f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.99725f, backgroundGroup.top + backgroundGroup.height() * 0.66949f, backgroundGroup.left + backgroundGroup.width() * 1.00324f, backgroundGroup.top + backgroundGroup.height() * 0.78067f, backgroundGroup.left + backgroundGroup.width() * 0.99823f, backgroundGroup.top + backgroundGroup.height() * 0.87835f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.99347f, backgroundGroup.top + backgroundGroup.height() * 0.97124f, backgroundGroup.left + backgroundGroup.width() * 0.98039f, backgroundGroup.top + backgroundGroup.height() * 1.01927f, backgroundGroup.left + backgroundGroup.width() * 0.96830f, backgroundGroup.top + backgroundGroup.height() * 0.98831f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.82816f, backgroundGroup.top + backgroundGroup.height() * 0.59156f, backgroundGroup.left + backgroundGroup.width() * 0.66633f, backgroundGroup.top + backgroundGroup.height() * 0.38152f, backgroundGroup.left + backgroundGroup.width() * 0.50032f, backgroundGroup.top + backgroundGroup.height() * 0.38152f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.33432f, backgroundGroup.top + backgroundGroup.height() * 0.38152f, backgroundGroup.left + backgroundGroup.width() * 0.17251f, backgroundGroup.top + backgroundGroup.height() * 0.59156f, backgroundGroup.left + backgroundGroup.width() * 0.03231f, backgroundGroup.top + backgroundGroup.height() * 0.98876f);
        bezierPath.lineTo(backgroundGroup.left + backgroundGroup.width() * 0.03243f, backgroundGroup.top + backgroundGroup.height() * 0.98840f);
        bezierPath.cubicTo(backgroundGroup.left + backgroundGroup.width() * 0.02976f, backgroundGroup.top + backgroundGroup.height() * 0.99607f, backgroundGroup.left + backgroundGroup.width() * 0.02693f, backgroundGroup.top + backgroundGroup.height() * 1.00000f, backgroundGroup.left + backgroundGroup.width() * 0.02409f, backgroundGroup.top + backgroundGroup.height() * 1.00000f);
        bezierPath.lineTo(backgroundGroup.left + backgroundGroup.width() * 0.02410f, backgroundGroup.top + backgroundGroup.height() * 1.00000f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawPath(bezierPath, paint);
        canvas.restore();

        // Symbol Drawing: all dots
        RectF symbolRect = CacheForSliderBackground.symbolRect;
        // The size is rounded to whole units while the corner stays in place: a 371.6×46.7 frame
        // gives 372×47.
        symbolRect.set(backgroundGroup.left,
                       backgroundGroup.top,
                       backgroundGroup.left + (float)Math.floor(backgroundGroup.width() + 0.5f),
                       backgroundGroup.top + (float)Math.floor(backgroundGroup.height() + 0.5f));

        canvas.save();
        canvas.clipRect(symbolRect);
        // Clipping first and then moving the origin to the rect's corner lets drawSliderDots work
        // in a target that starts at 0,0, and the clip keeps its output inside the rounded frame.
        canvas.translate(symbolRect.left, symbolRect.top);
        RectF symbolTargetRect = CacheForSliderBackground.symbolTargetRect;
        symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
        ResizingBehavior resizingBehavior = ResizingBehavior.Stretch;
        // Stretch makes the dots fill the rect exactly, so the horizontal and vertical scales can
        // differ. The last argument is the subframe, in 372×47 design units, that the dot layout
        // occupies; passing the whole box places the dots as designed.
        drawSliderDots(canvas, symbolTargetRect, resizingBehavior, blueColor, new RectF(0, 0, 372, 47));
        canvas.restore();

        // Group: dots clipped to the covered part
        RectF group = CacheForSliderBackground.group;
        // The covered region is measured from the canvas origin, not from targetFrame, using
        // progressWidth across and iPadRect's height down.
        group.set(originalBlueFrame.left,
                  originalBlueFrame.top,
                  originalBlueFrame.left + originalBlueFrame.width(),
                  originalBlueFrame.top + originalBlueFrame.height());
        canvas.save();
        Path rectangle3Path = CacheForSliderBackground.rectangle3Path;
        rectangle3Path.reset();
        rectangle3Path.moveTo(group.left, group.top);
        rectangle3Path.lineTo(group.right, group.top);
        rectangle3Path.lineTo(group.right, group.bottom);
        rectangle3Path.lineTo(group.left, group.bottom);
        rectangle3Path.close();
        // This clip stays in force through the inner save and restore; only the final restore of
        // the method lifts it.
        canvas.clipPath(rectangle3Path);

        // Symbol 2 Drawing
        RectF symbol2Rect = CacheForSliderBackground.symbol2Rect;
        // The second pass places the dot pattern in iPadRect itself, not in the rounded
        // targetFrame. The two passes therefore line up dot for dot only when those two rects
        // coincide.
        symbol2Rect.set(iPadRect.left,
                        iPadRect.top,
                        iPadRect.left + iPadRect.width(),
                        iPadRect.top + iPadRect.height());
        canvas.save();
        canvas.clipRect(symbol2Rect);
        canvas.translate(symbol2Rect.left, symbol2Rect.top);
        RectF symbol2TargetRect = CacheForSliderBackground.symbol2TargetRect;
        symbol2TargetRect.set(0, 0, symbol2Rect.width(), symbol2Rect.height());
        // The Stretch behaviour declared for the first pass is reused. greyColor here paints over
        // the blueColor dots, but only inside the covered region.
        drawSliderDots(canvas, symbol2TargetRect, resizingBehavior, greyColor, new RectF(0, 0, 372, 47));
        canvas.restore();

        canvas.restore();
    }

    // Slider Button Cache --------

    private static class CacheForSliderButton {
        /**
         * Scratch objects for drawSliderButton; group is derived from targetFrame on every call
         * before either inner shape reads it.
         */
        private static Paint paint = new Paint();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF group = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
    }

    /**
     * Draws a round button: a filled ellipse of ringColor over targetFrame, then, in a fixed dark
     * colour, a thick circular band and a small L-shaped mark inside a group inset 8 units. Every
     * inner coordinate is a fraction of that group, so the design scales with the frame. A frame
     * smaller than 16 units on a side leaves the group inverted.
     */
    public static void drawSliderButton(Canvas canvas, RectF targetFrame, int ringColor) {

        // General Declarations
        Paint paint = CacheForSliderButton.paint;

        // Colors
        int innerColor = Color.argb(255, 28, 36, 57);

        // Oval Drawing
        RectF ovalRect = CacheForSliderButton.ovalRect;
        ovalRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path ovalPath = CacheForSliderButton.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ringColor);
        canvas.drawPath(ovalPath, paint);

        // Group
        RectF group = CacheForSliderButton.group;
        // With a 50×50 frame at the origin, the group is 34×34 starting at 8,8.
        group.set(targetFrame.left + 8, targetFrame.top + 8, targetFrame.right - 8, targetFrame.bottom - 8);

        // Bezier Drawing
        RectF bezierRect = CacheForSliderButton.bezierRect;
        bezierRect.set(group.left,
                       group.top,
                       group.left + (float)Math.floor(group.width() + 0.5f),
                       group.top + (float)Math.floor(group.height() + 0.5f));
        Path bezierPath = CacheForSliderButton.bezierPath;
        bezierPath.reset();
        // Two closed contours: an inner circle spanning 0.11765..0.88235 of the group and an outer
        // one that fills the group. They run in opposite directions, the inner clockwise on screen
        // and the outer counter-clockwise. Under the path's default non-zero winding rule the
        // inner disc cancels out, leaving a band 0.11765 of the group thick, which is 4 units in a
        // 34-unit group.
        bezierPath.moveTo(group.left + group.width() * 0.50000f, group.top + group.height() * 0.88235f);
        bezierPath.cubicTo(group.left + group.width() * 0.28918f, group.top + group.height() * 0.88235f, group.left + group.width() * 0.11765f, group.top + group.height() * 0.71082f, group.left + group.width() * 0.11765f, group.top + group.height() * 0.50000f);
        bezierPath.cubicTo(group.left + group.width() * 0.11765f, group.top + group.height() * 0.28918f, group.left + group.width() * 0.28918f, group.top + group.height() * 0.11765f, group.left + group.width() * 0.50000f, group.top + group.height() * 0.11765f);
        bezierPath.cubicTo(group.left + group.width() * 0.71082f, group.top + group.height() * 0.11765f, group.left + group.width() * 0.88235f, group.top + group.height() * 0.28918f, group.left + group.width() * 0.88235f, group.top + group.height() * 0.50000f);
        bezierPath.cubicTo(group.left + group.width() * 0.88235f, group.top + group.height() * 0.71082f, group.left + group.width() * 0.71082f, group.top + group.height() * 0.88235f, group.left + group.width() * 0.50000f, group.top + group.height() * 0.88235f);
        bezierPath.close();
        bezierPath.moveTo(group.left + group.width() * 0.50000f, group.top);
        bezierPath.cubicTo(group.left + group.width() * 0.22429f, group.top, group.left, group.top + group.height() * 0.22429f, group.left, group.top + group.height() * 0.50000f);
        bezierPath.cubicTo(group.left, group.top + group.height() * 0.77576f, group.left + group.width() * 0.22429f, group.top + group.height(), group.left + group.width() * 0.50000f, group.top + group.height());
        bezierPath.cubicTo(group.left + group.width() * 0.77571f, group.top + group.height(), group.left + group.width(), group.top + group.height() * 0.77576f, group.left + group.width(), group.top + group.height() * 0.50000f);
        bezierPath.cubicTo(group.left + group.width(), group.top + group.height() * 0.22429f, group.left + group.width() * 0.77571f, group.top, group.left + group.width() * 0.50000f, group.top);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerColor);
        canvas.drawPath(bezierPath, paint);

        // Bezier 2 Drawing
        RectF bezier2Rect = CacheForSliderButton.bezier2Rect;
        bezier2Rect.set(group.left + (float)Math.floor(group.width() * 0.29412f + 0.5f),
                        group.top + (float)Math.floor(group.height() * 0.29412f + 0.5f),
                        group.left + (float)Math.floor(group.width() * 0.58824f + 0.5f),
                        group.top + (float)Math.floor(group.height() * 0.58824f + 0.5f));
        Path bezier2Path = CacheForSliderButton.bezier2Path;
        bezier2Path.reset();
        // An L-shaped hexagon. In a 34-unit group, 0.29412, 0.47059 and 0.58824 fall on 10, 16 and
        // 20. That gives a horizontal arm at y 16..20 across x 10..20 and a vertical arm at x
        // 16..20 from y 10 down to 20, meeting at the bottom-right corner.
        bezier2Path.moveTo(group.left + group.width() * 0.47059f, group.top + group.height() * 0.47059f);
        bezier2Path.lineTo(group.left + group.width() * 0.29412f, group.top + group.height() * 0.47059f);
        bezier2Path.lineTo(group.left + group.width() * 0.29412f, group.top + group.height() * 0.58824f);
        bezier2Path.lineTo(group.left + group.width() * 0.58824f, group.top + group.height() * 0.58824f);
        bezier2Path.lineTo(group.left + group.width() * 0.58824f, group.top + group.height() * 0.29412f);
        bezier2Path.lineTo(group.left + group.width() * 0.47059f, group.top + group.height() * 0.29412f);
        bezier2Path.lineTo(group.left + group.width() * 0.47059f, group.top + group.height() * 0.47059f);
        bezier2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerColor);
        canvas.drawPath(bezier2Path, paint);
    }

    /**
     * Draws 27 dots in blueColor along an arch inside the 372×47 design box: 14 rise from the
     * lower left to the top centre and 13 mirror them on the right. resizingBehaviorApply fits the
     * design box into targetFrame, and the canvas is translated and scaled to match. iPadRect is
     * read as the subframe, in design units, within which the dot coordinates are laid out.
     */
    public static void drawSliderDots(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, int blueColor, RectF iPadRect) {

        // General Declarations
        Paint paint = CacheForSliderDots.paint;

        canvas.save();

        RectF resizedFrame = CacheForSliderDots.resizedFrame;
        RectF original = CacheForSliderDots.originalFrame;

        // With Stretch the resized frame is targetFrame itself. With AspectFit, a 744×47 target
        // gives ratios 2 and 1, so scale 1, and a 372×47 box centred at x 186..558.
        resizingBehaviorApply(resizing, original, targetFrame, resizedFrame);

        canvas.translate(resizedFrame.left, resizedFrame.top);
        // The scale factors are per axis, so Stretch into a box with a different shape turns the
        // dots into ellipses.
        canvas.scale(resizedFrame.width() / (372.0f), resizedFrame.height() / (47.0f));

        // Subframe
        RectF frame = CacheForSliderDots.frame;
        frame.set(iPadRect.left, iPadRect.top, iPadRect.left + iPadRect.width(), iPadRect.top + iPadRect.height());
        RectF group2 = CacheForSliderDots.group2;
        // frame and group2 both copy iPadRect, and every dot edge below is a fraction of group2's
        // size added to its corner.
        group2.set(frame.left,
                   frame.top,
                   frame.right,
                   frame.bottom);

        // Rectangle Drawing
        RectF rectangleRect = CacheForSliderDots.rectangleRect;
        rectangleRect.set(group2.left,
                          group2.top,
                          group2.left + (float)Math.floor(group2.width() + 0.5f),
                          group2.top + (float)Math.floor(group2.height() + 0.5f));
        Path rectanglePath = CacheForSliderDots.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x00000000);
        canvas.drawPath(rectanglePath, paint);

        // Oval Drawing
        RectF ovalRect = CacheForSliderDots.ovalRect;
        // Each dot edge is floor(size × fraction + c) + d, with c + d = 0.5 for every edge of
        // every dot. This snaps the edge to a whole unit and then shifts it by d. Both edges of a
        // dot on an axis share c and d, so every dot's width and height are whole units. At 372×47
        // the first dot spans x floor(7.0 + 0.5) = 7 to floor(10.0 + 0.5) = 10 and y floor(36.18 +
        // 0.32) + 0.18 = 36.18 to 39.18, a 3×3 dot.
        ovalRect.set((group2.left + (float)Math.floor(group2.width() * 0.01882f + 0.5f)),
                     (group2.top + (float)Math.floor(group2.height() * 0.76979f + 0.32f)) + 0.18f,
                     (group2.left + (float)Math.floor(group2.width() * 0.02688f + 0.5f)),
                     (group2.top + (float)Math.floor(group2.height() * 0.83362f + 0.32f)) + 0.18f);
        Path ovalPath = CacheForSliderDots.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(ovalPath, paint);

        // Oval 2 Drawing
        RectF oval2Rect = CacheForSliderDots.oval2Rect;
        // The second dot sits 0.0354 of the width further right (about 13.2 units at design size)
        // and 0.0955 of the height higher (about 4.5 units). The following left-hand dots keep
        // stepping right and upward until the fourteenth dot at the top centre.
        oval2Rect.set((group2.left + (float)Math.floor(group2.width() * 0.05422f + 0.33f)) + 0.17f,
                      (group2.top + (float)Math.floor(group2.height() * 0.67426f - 0.19f)) + 0.69f,
                      (group2.left + (float)Math.floor(group2.width() * 0.06228f + 0.33f)) + 0.17f,
                      (group2.top + (float)Math.floor(group2.height() * 0.73809f - 0.19f)) + 0.69f);
        Path oval2Path = CacheForSliderDots.oval2Path;
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval2Path, paint);

        // Oval 3 Drawing
        RectF oval3Rect = CacheForSliderDots.oval3Rect;
        oval3Rect.set((group2.left + (float)Math.floor(group2.width() * 0.08978f + 0.1f)) + 0.4f,
                      (group2.top + (float)Math.floor(group2.height() * 0.58723f - 0.1f)) + 0.6f,
                      (group2.left + (float)Math.floor(group2.width() * 0.09785f + 0.1f)) + 0.4f,
                      (group2.top + (float)Math.floor(group2.height() * 0.65106f - 0.1f)) + 0.6f);
        Path oval3Path = CacheForSliderDots.oval3Path;
        oval3Path.reset();
        oval3Path.addOval(oval3Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval3Path, paint);

        // Oval 4 Drawing
        RectF oval4Rect = CacheForSliderDots.oval4Rect;
        oval4Rect.set((group2.left + (float)Math.floor(group2.width() * 0.12581f - 0.3f)) + 0.8f,
                      (group2.top + (float)Math.floor(group2.height() * 0.51064f + 0.5f)),
                      (group2.left + (float)Math.floor(group2.width() * 0.13387f - 0.3f)) + 0.8f,
                      (group2.top + (float)Math.floor(group2.height() * 0.57447f + 0.5f)));
        Path oval4Path = CacheForSliderDots.oval4Path;
        oval4Path.reset();
        oval4Path.addOval(oval4Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval4Path, paint);

        // Oval 5 Drawing
        RectF oval5Rect = CacheForSliderDots.oval5Rect;
        oval5Rect.set((group2.left + (float)Math.floor(group2.width() * 0.16196f + 0.25f)) + 0.25f,
                      (group2.top + (float)Math.floor(group2.height() * 0.43830f - 0.1f)) + 0.6f,
                      (group2.left + (float)Math.floor(group2.width() * 0.17003f + 0.25f)) + 0.25f,
                      (group2.top + (float)Math.floor(group2.height() * 0.50213f - 0.1f)) + 0.6f);
        Path oval5Path = CacheForSliderDots.oval5Path;
        oval5Path.reset();
        oval5Path.addOval(oval5Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval5Path, paint);

        // Oval 6 Drawing
        RectF oval6Rect = CacheForSliderDots.oval6Rect;
        oval6Rect.set((group2.left + (float)Math.floor(group2.width() * 0.19841f - 0.31f)) + 0.81f,
                      (group2.top + (float)Math.floor(group2.height() * 0.37660f - 0.2f)) + 0.7f,
                      (group2.left + (float)Math.floor(group2.width() * 0.20648f - 0.31f)) + 0.81f,
                      (group2.top + (float)Math.floor(group2.height() * 0.44043f - 0.2f)) + 0.7f);
        Path oval6Path = CacheForSliderDots.oval6Path;
        oval6Path.reset();
        oval6Path.addOval(oval6Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval6Path, paint);

        // Oval 7 Drawing
        RectF oval7Rect = CacheForSliderDots.oval7Rect;
        oval7Rect.set((group2.left + (float)Math.floor(group2.width() * 0.23508f + 0.05f)) + 0.45f,
                      (group2.top + (float)Math.floor(group2.height() * 0.32298f + 0.32f)) + 0.18f,
                      (group2.left + (float)Math.floor(group2.width() * 0.24315f + 0.05f)) + 0.45f,
                      (group2.top + (float)Math.floor(group2.height() * 0.38681f + 0.32f)) + 0.18f);
        Path oval7Path = CacheForSliderDots.oval7Path;
        oval7Path.reset();
        oval7Path.addOval(oval7Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval7Path, paint);

        // Oval 8 Drawing
        RectF oval8Rect = CacheForSliderDots.oval8Rect;
        oval8Rect.set((group2.left + (float)Math.floor(group2.width() * 0.27183f + 0.38f)) + 0.12f,
                      (group2.top + (float)Math.floor(group2.height() * 0.27660f + 0.5f)),
                      (group2.left + (float)Math.floor(group2.width() * 0.27989f + 0.38f)) + 0.12f,
                      (group2.top + (float)Math.floor(group2.height() * 0.34043f + 0.5f)));
        Path oval8Path = CacheForSliderDots.oval8Path;
        oval8Path.reset();
        oval8Path.addOval(oval8Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval8Path, paint);

        // Oval 9 Drawing
        RectF oval9Rect = CacheForSliderDots.oval9Rect;
        oval9Rect.set((group2.left + (float)Math.floor(group2.width() * 0.30887f - 0.4f)) + 0.9f,
                      (group2.top + (float)Math.floor(group2.height() * 0.23723f + 0.35f)) + 0.15f,
                      (group2.left + (float)Math.floor(group2.width() * 0.31694f - 0.4f)) + 0.9f,
                      (group2.top + (float)Math.floor(group2.height() * 0.30106f + 0.35f)) + 0.15f);
        Path oval9Path = CacheForSliderDots.oval9Path;
        oval9Path.reset();
        oval9Path.addOval(oval9Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval9Path, paint);

        // Oval 10 Drawing
        RectF oval10Rect = CacheForSliderDots.oval10Rect;
        // The tenth dot shows how the fixed offsets differ from dot to dot: −0.18 with +0.68
        // across and −0.14 with +0.64 down. Each pair still sums to 0.5, so at design size the
        // edges come out at the same fractional positions the design uses.
        oval10Rect.set((group2.left + (float)Math.floor(group2.width() * 0.34591f - 0.18f)) + 0.68f,
                       (group2.top + (float)Math.floor(group2.height() * 0.20511f - 0.14f)) + 0.64f,
                       (group2.left + (float)Math.floor(group2.width() * 0.35398f - 0.18f)) + 0.68f,
                       (group2.top + (float)Math.floor(group2.height() * 0.26894f - 0.14f)) + 0.64f);
        Path oval10Path = CacheForSliderDots.oval10Path;
        oval10Path.reset();
        oval10Path.addOval(oval10Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval10Path, paint);

        // Oval 11 Drawing
        RectF oval11Rect = CacheForSliderDots.oval11Rect;
        oval11Rect.set((group2.left + (float)Math.floor(group2.width() * 0.38304f + 0.01f)) + 0.49f,
                       (group2.top + (float)Math.floor(group2.height() * 0.18064f + 0.01f)) + 0.49f,
                       (group2.left + (float)Math.floor(group2.width() * 0.39110f + 0.01f)) + 0.49f,
                       (group2.top + (float)Math.floor(group2.height() * 0.24447f + 0.01f)) + 0.49f);
        Path oval11Path = CacheForSliderDots.oval11Path;
        oval11Path.reset();
        oval11Path.addOval(oval11Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval11Path, paint);

        // Oval 12 Drawing
        RectF oval12Rect = CacheForSliderDots.oval12Rect;
        oval12Rect.set((group2.left + (float)Math.floor(group2.width() * 0.42027f + 0.16f)) + 0.34f,
                       (group2.top + (float)Math.floor(group2.height() * 0.16234f - 0.13f)) + 0.63f,
                       (group2.left + (float)Math.floor(group2.width() * 0.42833f + 0.16f)) + 0.34f,
                       (group2.top + (float)Math.floor(group2.height() * 0.22617f - 0.13f)) + 0.63f);
        Path oval12Path = CacheForSliderDots.oval12Path;
        oval12Path.reset();
        oval12Path.addOval(oval12Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval12Path, paint);

        // Oval 13 Drawing
        RectF oval13Rect = CacheForSliderDots.oval13Rect;
        oval13Rect.set((group2.left + (float)Math.floor(group2.width() * 0.45755f + 0.29f)) + 0.21f,
                       (group2.top + (float)Math.floor(group2.height() * 0.15234f + 0.34f)) + 0.16f,
                       (group2.left + (float)Math.floor(group2.width() * 0.46562f + 0.29f)) + 0.21f,
                       (group2.top + (float)Math.floor(group2.height() * 0.21617f + 0.34f)) + 0.16f);
        Path oval13Path = CacheForSliderDots.oval13Path;
        oval13Path.reset();
        oval13Path.addOval(oval13Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval13Path, paint);

        // Oval 14 Drawing
        RectF oval14Rect = CacheForSliderDots.oval14Rect;
        // The fourteenth and highest left-hand dot, near the horizontal centre. At design size its
        // left edge is floor(184.08 + 0.42) + 0.08 = 184.08 and its top floor(7.0 + 0.5) = 7.
        oval14Rect.set((group2.left + (float)Math.floor(group2.width() * 0.49484f + 0.42f)) + 0.08f,
                       (group2.top + (float)Math.floor(group2.height() * 0.14894f + 0.5f)),
                       (group2.left + (float)Math.floor(group2.width() * 0.50290f + 0.42f)) + 0.08f,
                       (group2.top + (float)Math.floor(group2.height() * 0.21277f + 0.5f)));
        Path oval14Path = CacheForSliderDots.oval14Path;
        oval14Path.reset();
        oval14Path.addOval(oval14Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval14Path, paint);

        // Oval 15 Drawing
        RectF oval15Rect = CacheForSliderDots.oval15Rect;
        // The right-hand run starts here, mirroring the first dot. It uses the same y expression,
        // sits near 0.970 of the width (361 at design size), and climbs back toward the centre
        // through oval 27.
        oval15Rect.set((group2.left + (float)Math.floor(group2.width() * 0.97043f + 0.5f)),
                       (group2.top + (float)Math.floor(group2.height() * 0.76979f + 0.32f)) + 0.18f,
                       (group2.left + (float)Math.floor(group2.width() * 0.97849f + 0.5f)),
                       (group2.top + (float)Math.floor(group2.height() * 0.83362f + 0.32f)) + 0.18f);
        Path oval15Path = CacheForSliderDots.oval15Path;
        oval15Path.reset();
        oval15Path.addOval(oval15Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval15Path, paint);

        // Oval 16 Drawing
        RectF oval16Rect = CacheForSliderDots.oval16Rect;
        oval16Rect.set((group2.left + (float)Math.floor(group2.width() * 0.93503f - 0.33f)) + 0.83f,
                       (group2.top + (float)Math.floor(group2.height() * 0.67426f - 0.19f)) + 0.69f,
                       (group2.left + (float)Math.floor(group2.width() * 0.94309f - 0.33f)) + 0.83f,
                       (group2.top + (float)Math.floor(group2.height() * 0.73809f - 0.19f)) + 0.69f);
        Path oval16Path = CacheForSliderDots.oval16Path;
        oval16Path.reset();
        oval16Path.addOval(oval16Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval16Path, paint);

        // Oval 17 Drawing
        RectF oval17Rect = CacheForSliderDots.oval17Rect;
        oval17Rect.set((group2.left + (float)Math.floor(group2.width() * 0.89946f - 0.1f)) + 0.6f,
                       (group2.top + (float)Math.floor(group2.height() * 0.58723f - 0.1f)) + 0.6f,
                       (group2.left + (float)Math.floor(group2.width() * 0.90753f - 0.1f)) + 0.6f,
                       (group2.top + (float)Math.floor(group2.height() * 0.65106f - 0.1f)) + 0.6f);
        Path oval17Path = CacheForSliderDots.oval17Path;
        oval17Path.reset();
        oval17Path.addOval(oval17Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval17Path, paint);

        // Oval 18 Drawing
        RectF oval18Rect = CacheForSliderDots.oval18Rect;
        oval18Rect.set((group2.left + (float)Math.floor(group2.width() * 0.86344f + 0.3f)) + 0.2f,
                       (group2.top + (float)Math.floor(group2.height() * 0.51064f + 0.5f)),
                       (group2.left + (float)Math.floor(group2.width() * 0.87151f + 0.3f)) + 0.2f,
                       (group2.top + (float)Math.floor(group2.height() * 0.57447f + 0.5f)));
        Path oval18Path = CacheForSliderDots.oval18Path;
        oval18Path.reset();
        oval18Path.addOval(oval18Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval18Path, paint);

        // Oval 19 Drawing
        RectF oval19Rect = CacheForSliderDots.oval19Rect;
        oval19Rect.set((group2.left + (float)Math.floor(group2.width() * 0.82728f - 0.25f)) + 0.75f,
                       (group2.top + (float)Math.floor(group2.height() * 0.43830f - 0.1f)) + 0.6f,
                       (group2.left + (float)Math.floor(group2.width() * 0.83535f - 0.25f)) + 0.75f,
                       (group2.top + (float)Math.floor(group2.height() * 0.50213f - 0.1f)) + 0.6f);
        Path oval19Path = CacheForSliderDots.oval19Path;
        oval19Path.reset();
        oval19Path.addOval(oval19Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval19Path, paint);

        // Oval 20 Drawing
        RectF oval20Rect = CacheForSliderDots.oval20Rect;
        oval20Rect.set((group2.left + (float)Math.floor(group2.width() * 0.79083f + 0.31f)) + 0.19f,
                       (group2.top + (float)Math.floor(group2.height() * 0.37660f - 0.2f)) + 0.7f,
                       (group2.left + (float)Math.floor(group2.width() * 0.79890f + 0.31f)) + 0.19f,
                       (group2.top + (float)Math.floor(group2.height() * 0.44043f - 0.2f)) + 0.7f);
        Path oval20Path = CacheForSliderDots.oval20Path;
        oval20Path.reset();
        oval20Path.addOval(oval20Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval20Path, paint);

        // Oval 21 Drawing
        RectF oval21Rect = CacheForSliderDots.oval21Rect;
        oval21Rect.set((group2.left + (float)Math.floor(group2.width() * 0.75417f - 0.05f)) + 0.55f,
                       (group2.top + (float)Math.floor(group2.height() * 0.32298f + 0.32f)) + 0.18f,
                       (group2.left + (float)Math.floor(group2.width() * 0.76223f - 0.05f)) + 0.55f,
                       (group2.top + (float)Math.floor(group2.height() * 0.38681f + 0.32f)) + 0.18f);
        Path oval21Path = CacheForSliderDots.oval21Path;
        oval21Path.reset();
        oval21Path.addOval(oval21Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval21Path, paint);

        // Oval 22 Drawing
        RectF oval22Rect = CacheForSliderDots.oval22Rect;
        oval22Rect.set((group2.left + (float)Math.floor(group2.width() * 0.71742f - 0.38f)) + 0.88f,
                       (group2.top + (float)Math.floor(group2.height() * 0.27660f + 0.5f)),
                       (group2.left + (float)Math.floor(group2.width() * 0.72548f - 0.38f)) + 0.88f,
                       (group2.top + (float)Math.floor(group2.height() * 0.34043f + 0.5f)));
        Path oval22Path = CacheForSliderDots.oval22Path;
        oval22Path.reset();
        oval22Path.addOval(oval22Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval22Path, paint);

        // Oval 23 Drawing
        RectF oval23Rect = CacheForSliderDots.oval23Rect;
        oval23Rect.set((group2.left + (float)Math.floor(group2.width() * 0.68038f + 0.4f)) + 0.1f,
                       (group2.top + (float)Math.floor(group2.height() * 0.23723f + 0.35f)) + 0.15f,
                       (group2.left + (float)Math.floor(group2.width() * 0.68844f + 0.4f)) + 0.1f,
                       (group2.top + (float)Math.floor(group2.height() * 0.30106f + 0.35f)) + 0.15f);
        Path oval23Path = CacheForSliderDots.oval23Path;
        oval23Path.reset();
        oval23Path.addOval(oval23Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval23Path, paint);

        // Oval 24 Drawing
        RectF oval24Rect = CacheForSliderDots.oval24Rect;
        oval24Rect.set((group2.left + (float)Math.floor(group2.width() * 0.64333f + 0.18f)) + 0.32f,
                       (group2.top + (float)Math.floor(group2.height() * 0.20511f - 0.14f)) + 0.64f,
                       (group2.left + (float)Math.floor(group2.width() * 0.65140f + 0.18f)) + 0.32f,
                       (group2.top + (float)Math.floor(group2.height() * 0.26894f - 0.14f)) + 0.64f);
        Path oval24Path = CacheForSliderDots.oval24Path;
        oval24Path.reset();
        oval24Path.addOval(oval24Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval24Path, paint);

        // Oval 25 Drawing
        RectF oval25Rect = CacheForSliderDots.oval25Rect;
        oval25Rect.set((group2.left + (float)Math.floor(group2.width() * 0.60621f - 0.01f)) + 0.51f,
                       (group2.top + (float)Math.floor(group2.height() * 0.18064f + 0.01f)) + 0.49f,
                       (group2.left + (float)Math.floor(group2.width() * 0.61427f - 0.01f)) + 0.51f,
                       (group2.top + (float)Math.floor(group2.height() * 0.24447f + 0.01f)) + 0.49f);
        Path oval25Path = CacheForSliderDots.oval25Path;
        oval25Path.reset();
        oval25Path.addOval(oval25Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval25Path, paint);

        // Oval 26 Drawing
        RectF oval26Rect = CacheForSliderDots.oval26Rect;
        oval26Rect.set((group2.left + (float)Math.floor(group2.width() * 0.56898f - 0.16f)) + 0.66f,
                       (group2.top + (float)Math.floor(group2.height() * 0.16234f - 0.13f)) + 0.63f,
                       (group2.left + (float)Math.floor(group2.width() * 0.57704f - 0.16f)) + 0.66f,
                       (group2.top + (float)Math.floor(group2.height() * 0.22617f - 0.13f)) + 0.63f);
        Path oval26Path = CacheForSliderDots.oval26Path;
        oval26Path.reset();
        oval26Path.addOval(oval26Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval26Path, paint);

        // Oval 27 Drawing
        RectF oval27Rect = CacheForSliderDots.oval27Rect;
        // The last dot sits just right of the centre, at 0.532 of the width. At design size its
        // left edge is floor(197.79 − 0.29) + 0.79 = 197.79, about 13.7 units from the fourteenth
        // dot.
        oval27Rect.set((group2.left + (float)Math.floor(group2.width() * 0.53169f - 0.29f)) + 0.79f,
                       (group2.top + (float)Math.floor(group2.height() * 0.15234f + 0.34f)) + 0.16f,
                       (group2.left + (float)Math.floor(group2.width() * 0.53976f - 0.29f)) + 0.79f,
                       (group2.top + (float)Math.floor(group2.height() * 0.21617f + 0.34f)) + 0.16f);
        Path oval27Path = CacheForSliderDots.oval27Path;
        oval27Path.reset();
        oval27Path.addOval(oval27Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        canvas.drawPath(oval27Path, paint);

        // Pops the translate and scale applied after resizing, so the caller's canvas comes back
        // unchanged.
        canvas.restore();
    }

    /**
     * The target passed on is exactly the 372×47 design box, so resizingBehaviorApply copies it
     * unchanged and AspectFit has no effect. The dots are drawn at design size from the canvas
     * origin, and targetSize is used as the design-space subframe.
     */
    public static void drawSliderDots(Canvas canvas, int color, RectF targetSize) {
        drawSliderDots(canvas, new RectF(0, 0, 372, 47), ResizingBehavior.AspectFit, color, targetSize);
    }

    // Maximum Indicator Cache --------

    private static class CacheForMaxIndicator {
        /**
         * Scratch rects for drawMaxIndicator; drawTriangle keeps its own cache, so calling it from
         * here overwrites none of these.
         */
        private static RectF symbolRect = new RectF();
        private static RectF symbolTargetRect = new RectF();
    }

    /**
     * Places the triangle symbol relative to the centre of a square of side rect.width() at the
     * canvas origin. The y axis is flipped, so yOffset counts upward on screen and drawTriangle's
     * apex-up shape appears apex-down. The triangle is scaled for device width by a factor that is
     * 1 at width 644 and never drops below 0.8.
     */
    public static void drawMaxIndicator(Canvas canvas, RectF targetFrame, int color, RectF rect, float yOffset, PointF triangleSize) {

        // General Declarations
        Stack<Matrix> _matrixStack = new Stack<Matrix>();
        _matrixStack.push(new Matrix());

        // Adjust Yoffset for triangle size and yoffset set from args
        yOffset = rect.width() / 2.0f - triangleSize.y + yOffset;

        // Device adjustment, the triangle is never shrunk below 80%
        float factor = (644.0f / rect.width() - 1.0f) * 0.2f;
        // factor is 0 at width 644, giving scale 1. Width 322 gives factor 0.2 and scale 0.8.
        // Width 200 would give 0.556 and is raised to 0.8. Widths above 644 make factor negative
        // and scale greater than 1, for example 1.1 at width 1288, with no upper limit.
        float scale = 1.0f - factor;
        if (scale < 0.8f) {
            scale = 0.8f;
        }

        // update size of triangle
        RectF triangleRect = new RectF(rect.width() / 2.0f,
                        rect.width() / 2.0f,
                        rect.width() / 2.0f + triangleSize.x * scale,
                        rect.width() / 2.0f + triangleSize.y * scale);

        // triangle move left
        float xOffset = -scale * triangleSize.x / 2.0f;

        // triangle drawing
        canvas.save();

        // The origin moves to (w/2, w/2), the centre of a square whose side is rect.width().
        canvas.translate(triangleRect.left, triangleRect.top);
        _matrixStack.peek().postTranslate(triangleRect.left, triangleRect.top);
        // Mirroring y means a positive yOffset moves the symbol up on screen, and the triangle
        // drawn below comes out upside down.
        canvas.scale(1.0f, -1.0f);
        _matrixStack.peek().postScale(1.0f, -1.0f);

        // Triangle symbol
        RectF symbolRect = CacheForMaxIndicator.symbolRect;
        // In the flipped space yOffset = rect.width()/2 − triangleSize.y + the caller's yOffset,
        // and xOffset = −scale × triangleSize.x / 2 centres the box on x 0. With width 644, a
        // 24×20 triangleSize and caller offset 0, the box spans x −12..12 and y 302..322, so its
        // far edge lands on the rim at 322. The box height is triangleSize.y × scale while yOffset
        // uses the unscaled height, so at scale 0.8 the box spans 302..318 instead.
        symbolRect.set(xOffset, yOffset, xOffset + triangleRect.width(), yOffset + triangleRect.height());
        canvas.save();
        // Clipping to the symbol box and then moving its corner to the origin hands drawTriangle a
        // target that starts at 0,0, the same pattern drawSliderBackground uses.
        canvas.clipRect(symbolRect);
        canvas.translate(symbolRect.left, symbolRect.top);

        ResizingBehavior resizingBehavior = ResizingBehavior.Stretch;

        RectF symbolTargetRect = CacheForMaxIndicator.symbolTargetRect;
        symbolTargetRect.set(0, 0, symbolRect.width(), symbolRect.height());
        // Stretch fills the box exactly. With scale 0.8 and a 24×20 triangleSize the box is
        // 19.2×16, and drawTriangle scales its 24×20 design by 0.8 on both axes.
        drawTriangle(canvas, symbolTargetRect, resizingBehavior, color);

        canvas.restore();
        canvas.restore();
    }

    // Tachometer Home Inner Outer Ring Cache --------

    private static class CacheForTachometerHomeInnerOuterRing {
        private static Paint paint = new Paint();
        /**
         * Built on the first call and reused afterwards. Its colours are constants inside the
         * method, so building it once gives the same result each time; if those colours were taken
         * from parameters, the first call's values would stay fixed.
         */
        private static PaintCodeGradient tachHomeInnerOuterRing = null;
        private static RectF frame2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF rectanglePathBounds = new RectF();
        private static PaintCodeLinearGradient rectanglePathGradient = new PaintCodeLinearGradient();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
    }

    /**
     * Paints a vertical gradient in a fixed light blue over targetFrame, opaque at the top and
     * fully transparent at 85% of the height, then masks it to a stroked circle of strokeWidth.
     * The circle is inscribed in a square of side rect.width() at the canvas origin. The fill
     * follows targetFrame and the ring follows rect, so something shows only where they overlap,
     * and pixels in the clip outside the stroke are cleared when the mask layer is restored.
     */
    public static void drawTachometerHomeInnerOuterRing(Canvas canvas, RectF targetFrame, float strokeWidth, RectF rect) {

        // General Declarations
        Paint paint = CacheForTachometerHomeInnerOuterRing.paint;

        // Colors
        int gradientCenter = Color.argb(0, 158, 210, 241);
        int gradientStart = Color.argb(255, 158, 210, 241);

        // Gradient Declarations
        if (CacheForTachometerHomeInnerOuterRing.tachHomeInnerOuterRing == null) {
            CacheForTachometerHomeInnerOuterRing.tachHomeInnerOuterRing = new PaintCodeGradient(new int[]{gradientStart, gradientCenter},
                                                        new float[]{ 0, 0.850f  });
        }
        PaintCodeGradient tachHomeInnerOuterRing = CacheForTachometerHomeInnerOuterRing.tachHomeInnerOuterRing;

        // Subframe
        float inset = strokeWidth / 2.0f;
        // The oval sits half a stroke inside each edge, so the stroke centred on it just touches 0
        // and rect.width(). Width 600 with stroke 20 gives an oval from 10 to 590 and a band whose
        // outer edge is at 0..600 and inner edge at 20..580. The frame is square because both axes
        // use rect.width().
        RectF ringFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerHomeInnerOuterRing.frame2;
        frame2.set(ringFrame.left, ringFrame.top, ringFrame.left + ringFrame.width(), ringFrame.top + ringFrame.height());

        // Rectangle Drawing
        RectF rectangleRect = CacheForTachometerHomeInnerOuterRing.rectangleRect;
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path rectanglePath = CacheForTachometerHomeInnerOuterRing.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectanglePathBounds = CacheForTachometerHomeInnerOuterRing.rectanglePathBounds;
        rectanglePath.computeBounds(rectanglePathBounds, true);
        paint.setStyle(Paint.Style.FILL);
        PaintCodeLinearGradient rectanglePathGradient = CacheForTachometerHomeInnerOuterRing.rectanglePathGradient;
        // The start and end points share x and run from the path's top to its bottom, which makes
        // the gradient vertical. Stops 0 and 0.85 place the fully transparent colour at 85% of the
        // height.
        paint.setShader(rectanglePathGradient.get(tachHomeInnerOuterRing, rectanglePathBounds.left, rectanglePathBounds.top, rectanglePathBounds.left, rectanglePathBounds.bottom));
        canvas.drawPath(rectanglePath, paint);

        // Mask
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // From here on, drawing only shapes the DST_IN mask layer. The gradient fill above is what
        // the mask keeps or removes.
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        // Oval Drawing
        RectF ovalRect = CacheForTachometerHomeInnerOuterRing.ovalRect;
        ovalRect.set(ringFrame.left,
                ringFrame.top,
                ringFrame.left + ringFrame.width(),
                ringFrame.top + ringFrame.height());
        Path ovalPath = CacheForTachometerHomeInnerOuterRing.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        // Inside the DST_IN layer only alpha counts, so opaque white keeps the gradient at full
        // strength under the stroke.
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(ovalPath, paint);
        canvas.restore();

        canvas.restore();
        // The third restore pops the mask layer and applies DST_IN, leaving the gradient only on
        // the ring.
        canvas.restore();
    }

    // Tachometer Home Background Cache --------

    private static class CacheForTachometerHomeBackground {
        /**
         * Scratch objects for drawTachometerHomeBackground. maskPathDashEffect is asked for a dash
         * effect with the caller's lengths on every call.
         */
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF redArea2Rect = new RectF();
        private static Path redArea2Path = new Path();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Draws the home-screen dial background: a faint white fill of targetFrame and a colour wedge
     * between zeroPlacement and minPlacement, both then cut down to a dashed horseshoe stroke so
     * only the dashes show. The horseshoe's size comes from rect.width() and its position from the
     * canvas origin, while the fill and wedge follow targetFrame. Its stroke is half the width
     * drawTachometerBackground uses, with a floor of 12.
     */
    public static void drawTachometerHomeBackground(Canvas canvas, RectF targetFrame, int color, RectF rect, float dashOn, float dashOff, float zeroPlacement, float minPlacement) {

        // General Declarations
        Paint paint = CacheForTachometerHomeBackground.paint;

        // Colors
        int proposed = Color.argb(46, 255, 255, 255);
        int proposedd = Color.argb(255, 255, 255, 255);

        // Background measurement
        float originalScale = rect.width() / 600;
        // Width 600 gives ceil(36) = 36, halved to 18. Width 300 gives 18, halved to 9 and then
        // raised to 12. Width 1000 gives ceil(60) = 60, halved to 30.
        float strokeWidth = (float) Math.ceil(originalScale * 36);
        strokeWidth /= 2;
        if (strokeWidth < 12) {
            strokeWidth = 12;
        }

        // Subframe
        float inset = strokeWidth / 2.0f;
        // Half a stroke of inset on each side keeps the centred stroke inside 0..rect.width().
        // Width 600 with stroke 18 gives a frame from 9 to 591, 582 units across.
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerHomeBackground.frame2;
        frame2.set(tachometerFrame.left, tachometerFrame.top, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + tachometerFrame.height());

        // Rectangle Drawing
        RectF rectangleRect = CacheForTachometerHomeBackground.rectangleRect;
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path rectanglePath = CacheForTachometerHomeBackground.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // proposed is white at alpha 46 out of 255, about 18%, so the whole frame is lightly
        // tinted before the wedge goes on top.
        paint.setColor(proposed);
        canvas.drawPath(rectanglePath, paint);

        // Red Area 2 Drawing
        RectF redArea2Rect = CacheForTachometerHomeBackground.redArea2Rect;
        redArea2Rect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path redArea2Path = CacheForTachometerHomeBackground.redArea2Path;
        redArea2Path.reset();
        // calculate the start and sweep angles
        float umax = 360;
        // A placement p maps to the Android arc angle 130 − p. Android measures 0° at three
        // o'clock and counts clockwise, so placement 0 sits at 130° and larger placements move
        // counter-clockwise. The raw sweep runs from zeroPlacement toward minPlacement; zero 0 and
        // min 90 give start 130 and a raw sweep of −90.
        float startAngle = -(zeroPlacement - 130);
        float stopAngle = -(minPlacement - 130);
        float sweepAngle = (zeroPlacement - 130) - (minPlacement - 130);
        // This test is the same as minPlacement > zeroPlacement. Adding whole turns brings the
        // sweep into [0, 360), so the wedge always runs clockwise: the example's −90 + 360 = 270.
        // Equal placements, or placements exactly 360 apart, leave an empty wedge.
        if (stopAngle < startAngle) {
            sweepAngle += (float) Math.ceil(((minPlacement - 130) - (zeroPlacement - 130)) / umax) * umax;
        }
        redArea2Path.addArc(redArea2Rect, startAngle, sweepAngle);
        // Joining the arc's end to the centre and closing the path turns the arc into a pie slice.
        redArea2Path.lineTo(redArea2Rect.centerX(), redArea2Rect.centerY());
        redArea2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(redArea2Path, paint);

        // Subframe 3
        RectF group = CacheForTachometerHomeBackground.group;
        // The mask group keeps the full width but only the top 88.316% of the height, rounded: 582
        // × 0.88316 = 514.0, which rounds to 514.
        group.set(frame2.left,
                  frame2.top,
                  frame2.right,
                  frame2.top + (float)Math.floor(frame2.height() * 0.88316f + 0.5f));

        // Mask
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        RectF maskRect = CacheForTachometerHomeBackground.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerHomeBackground.maskPath;
        maskPath.reset();
        // An open horseshoe. It starts at 17.861% of the width on the group's bottom edge, climbs
        // round the left side, crosses the top and comes down the right to 82.139% on the bottom,
        // with its control points lying outside the group horizontally. There is no close(), so
        // the bottom stays open and the stroke has two free ends.
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerHomeBackground.maskPathDashEffect;
        // The dash effect is built from dashOn and dashOff, with 0 as the third argument. The
        // paint's reset default of butt caps gives each dash flat ends.
        paint.setPathEffect(maskPathDashEffect.get(dashOn, dashOff, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        // proposedd is opaque white, so under the mask the fill and the wedge keep their full
        // alpha wherever a dash falls.
        paint.setColor(proposedd);
        canvas.drawPath(maskPath, paint);

        canvas.restore();
        canvas.restore();
        // This last restore composites the DST_IN layer and clears every pixel in the clip that no
        // dash covers, including content drawn before the call.
        canvas.restore();
    }

    // Tachometer Background Cache --------

    private static class CacheForTachometerBackground {
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF redArea2Rect = new RectF();
        private static Path redArea2Path = new Path();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Built like drawTachometerHomeBackground, with three differences: the full, unhalved stroke
     * width with no lower limit, the shared color2 as the base fill, and a mask group 88.298% of
     * the frame height. The wedge runs from zeroPlacement to maxPlacement and is filled with the
     * background argument.
     */
    public static void drawTachometerBackground(Canvas canvas, RectF targetFrame, int background, RectF rect, float dashOn, float dashOff, float zeroPlacement, float maxPlacement) {

        // General Declarations
        Paint paint = CacheForTachometerBackground.paint;

        // Background measurement
        float originalScale = rect.width() / 600.0f;
        // Width 600 gives a 36-unit stroke and width 250 gives ceil(15) = 15. Width 0 gives a
        // zero-width stroke, which Android draws as a hairline.
        float strokeWidth = (float) Math.ceil(originalScale * 36);

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerBackground.frame2;
        frame2.set(tachometerFrame.left, tachometerFrame.top, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + tachometerFrame.height());

        // Rectangle Drawing
        RectF rectangleRect = CacheForTachometerBackground.rectangleRect;
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path rectanglePath = CacheForTachometerBackground.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Reads the public static color2 at call time, so a value assigned elsewhere takes effect
        // on the next draw.
        paint.setColor(color2);
        canvas.drawPath(rectanglePath, paint);

        // Red Area 2 Drawing
        RectF redArea2Rect = CacheForTachometerBackground.redArea2Rect;
        redArea2Rect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path redArea2Path = CacheForTachometerBackground.redArea2Path;
        redArea2Path.reset();
        // calculate the start and sweep angles
        float umax = 360;
        float startAngle = -(zeroPlacement - 130);
        float stopAngle = -(maxPlacement - 130);
        float sweepAngle = (zeroPlacement - 130) - (maxPlacement - 130);
        if (stopAngle < startAngle) {
            // Same wrap-around as the home background. Zero 30 and max 100 give start 100, stop 30
            // and a raw sweep of −70, which becomes 290.
            sweepAngle += (float) Math.ceil(((maxPlacement - 130) - (zeroPlacement - 130)) / umax) * umax;
        }
        redArea2Path.addArc(redArea2Rect, startAngle, sweepAngle);
        redArea2Path.lineTo(redArea2Rect.centerX(), redArea2Rect.centerY());
        redArea2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawPath(redArea2Path, paint);

        // Subframe 3
        RectF group = CacheForTachometerBackground.group;
        // 0.88298 here against 0.88316 in the home version. For a 564-high frame (width 600,
        // stroke 36) both give 498.
        group.set(frame2.left,
                  frame2.top,
                  frame2.right,
                  frame2.top + (float)Math.floor(frame2.height() * 0.88298f + 0.5f));

        // Mask
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        RectF maskRect = CacheForTachometerBackground.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerBackground.maskPath;
        maskPath.reset();
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerBackground.maskPathDashEffect;
        paint.setPathEffect(maskPathDashEffect.get(dashOn, dashOff, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(maskPath, paint);

        canvas.restore();
        canvas.restore();
        canvas.restore();
    }

    // Tachometer Burn Cache --------

    private static class CacheForTachometerBurn {
        private static Paint paint = new Paint();
        private static RectF redAreaRect = new RectF();
        private static Path redAreaPath = new Path();
    }

    /**
     * Fills a pie slice of rect from startPlacement to endPlacement using the same rule as the
     * backgrounds, angle = 130 − placement, in color. Start 100 and end 50 give angle 30 with
     * sweep 50, so the slice covers 30°..80°.
     */
    public static void drawTachometerBurn(Canvas canvas, RectF rect, int color, float startPlacement, float endPlacement) {

        // General Declarations
        Paint paint = CacheForTachometerBurn.paint;

        // Red Area Drawing
        RectF redAreaRect = CacheForTachometerBurn.redAreaRect;
        redAreaRect.set(rect.left, rect.top, rect.right, rect.bottom);
        Path redAreaPath = CacheForTachometerBurn.redAreaPath;
        redAreaPath.reset();
        // calculate the start and sweep angles
        float umax = 360;
        float startAngle = -(startPlacement - 130);
        float stopAngle = -(endPlacement - 130);
        // With start 50 and end 100 the raw sweep is −50. The test below then adds one turn,
        // giving a 310° slice starting at 80°.
        float sweepAngle = (startPlacement - 130) - (endPlacement - 130);
        if (stopAngle < startAngle) {
            sweepAngle += (float) Math.ceil(((endPlacement - 130) - (startPlacement - 130)) / umax) * umax;
        }
        redAreaPath.addArc(redAreaRect, startAngle, sweepAngle);
        redAreaPath.lineTo(redAreaRect.centerX(), redAreaRect.centerY());
        redAreaPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(redAreaPath, paint);
    }

    // Tachometer Outer Ring Cache --------

    private static class CacheForTachometerOuterRing {
        private static Paint paint = new Paint();
        /**
         * Two gradients built once from the same constant colours: the 85 variant reaches full
         * transparency at 85% of the height, the other at 100%. disableMax chooses between them on
         * each call.
         */
        private static PaintCodeGradient tachOuterRingGradient85 = null;
        private static PaintCodeGradient tachOuterRingGradient = null;
        private static RectF frame2 = new RectF();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
        private static RectF rectanglePathBounds = new RectF();
        private static PaintCodeLinearGradient rectanglePathGradient = new PaintCodeLinearGradient();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
    }

    /**
     * Works like drawTachometerHomeInnerOuterRing, but in a dark blue and with the mask layer at
     * half alpha, so the finished ring is at most about half as opaque as the gradient. disableMax
     * picks the gradient that fades out by 85% of targetFrame's height over the one that fades
     * across the full height.
     */
    public static void drawTachometerOuterRing(Canvas canvas, RectF targetFrame, float strokeWidth, RectF rect, boolean disableMax) {

        // General Declarations
        Paint paint = CacheForTachometerOuterRing.paint;

        // Colors
        int gradientCenter = Color.argb(0, 29, 47, 74);
        int gradientStart = Color.argb(255, 29, 47, 74);

        // Gradient Declarations
        if (CacheForTachometerOuterRing.tachOuterRingGradient85 == null) {
            CacheForTachometerOuterRing.tachOuterRingGradient85 = new PaintCodeGradient(new int[]{gradientStart, gradientCenter},
                                                        new float[]{ 0, 0.850f  });
        }
        PaintCodeGradient tachOuterRingGradient85 = CacheForTachometerOuterRing.tachOuterRingGradient85;
        if (CacheForTachometerOuterRing.tachOuterRingGradient == null) {
            CacheForTachometerOuterRing.tachOuterRingGradient = new PaintCodeGradient(new int[]{gradientStart, gradientCenter},
                                                        new float[]{ 0, 1 });
        }
        PaintCodeGradient tachOuterRingGradient = CacheForTachometerOuterRing.tachOuterRingGradient;

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF ringFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        // true selects the 85% gradient, false the full-height one.
        PaintCodeGradient ringGradient = disableMax ? tachOuterRingGradient85 : tachOuterRingGradient;
        RectF frame2 = CacheForTachometerOuterRing.frame2;
        frame2.set(ringFrame.left, ringFrame.top, ringFrame.left + ringFrame.width(), ringFrame.top + ringFrame.height());

        // Rectangle Drawing
        RectF rectangleRect = CacheForTachometerOuterRing.rectangleRect;
        rectangleRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path rectanglePath = CacheForTachometerOuterRing.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectanglePathBounds = CacheForTachometerOuterRing.rectanglePathBounds;
        rectanglePath.computeBounds(rectanglePathBounds, true);
        paint.setStyle(Paint.Style.FILL);
        PaintCodeLinearGradient rectanglePathGradient = CacheForTachometerOuterRing.rectanglePathGradient;
        paint.setShader(rectanglePathGradient.get(ringGradient, rectanglePathBounds.left, rectanglePathBounds.top, rectanglePathBounds.left, rectanglePathBounds.bottom));
        canvas.drawPath(rectanglePath, paint);

        // Mask
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // DST_IN multiplies the existing pixels by the layer's alpha. A layer paint alpha of 128
        // halves that alpha, so pixels under the stroke keep about 50% and pixels outside it drop
        // to 0.
        paint.setAlpha(128);
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        // Oval Drawing
        RectF ovalRect = CacheForTachometerOuterRing.ovalRect;
        ovalRect.set(ringFrame.left,
                ringFrame.top,
                ringFrame.left + ringFrame.width(),
                ringFrame.top + ringFrame.height());
        Path ovalPath = CacheForTachometerOuterRing.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(ovalPath, paint);
        canvas.restore();

        canvas.restore();
        canvas.restore();
    }

    // Tachometer Start Cache --------

    private static class CacheForTachometerStart {
        private static Paint paint = new Paint();
        private static RectF redAreaRect = new RectF();
        private static Path redAreaPath = new Path();
    }

    /**
     * Fills a pie slice that starts at 130° and sweeps clockwise 2.8° per unit of tachometerEnd,
     * so 0..100 covers 0..280°. 50 gives a stop angle of 270 and a sweep of 140; 100 gives a sweep
     * of 280.
     */
    public static void drawTachometerStart(Canvas canvas, RectF rect, int color, float tachometerEnd) {

        // General Declarations
        Paint paint = CacheForTachometerStart.paint;

        // red area
        RectF redAreaRect = CacheForTachometerStart.redAreaRect;
        redAreaRect.set(rect.left, rect.top, rect.right, rect.bottom);
        Path redAreaPath = CacheForTachometerStart.redAreaPath;
        redAreaPath.reset();
        // calculate the start and sweep angles
        float umax = 360;
        // endAngle is the stop angle negated; negating it back gives 130 + 2.8 × tachometerEnd.
        float endAngle = tachometerEnd / 100.0f * -280.0f - 130;
        float startAngle = 130;
        float stopAngle = -endAngle;
        float sweepAngle = stopAngle - startAngle;
        // Only a negative tachometerEnd puts stop below start. −10 gives stop 102 and a raw sweep
        // of −28, and adding one turn makes it 332.
        if (stopAngle < startAngle) {
            sweepAngle += (float) Math.ceil((endAngle + 130) / umax) * umax;
        }
        redAreaPath.addArc(redAreaRect, startAngle, sweepAngle);
        redAreaPath.lineTo(redAreaRect.centerX(), redAreaRect.centerY());
        redAreaPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(redAreaPath, paint);
    }

    // The Ring Cache --------

    private static class CacheForTheRing {
        private static Paint paint = new Paint();
        private static PaintCodeGradient gradient = null;
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF ovalPathBounds = new RectF();
        private static PaintCodeLinearGradient ovalPathGradient = new PaintCodeLinearGradient();
        private static RectF maskGroup = new RectF();
        private static RectF pointMaskRect = new RectF();
        private static Path pointMaskPath = new Path();
    }

    /**
     * Draws a ring in a fixed dark grey that fades from transparent at the top of targetFrame to
     * opaque at the bottom. An ellipse is filled with that vertical gradient and then masked to a
     * stroke of strokeWidth on an ellipse inset half a unit.
     */
    public static void drawTheRing(Canvas canvas, RectF targetFrame, float strokeWidth) {

        // General Declarations
        Paint paint = CacheForTheRing.paint;

        // Colors
        int ringColor = Color.argb(255, 69, 68, 83);
        int ringColorTransparent = Color.argb(0, 69, 68, 83);

        // Gradient Declarations
        if (CacheForTheRing.gradient == null) {
            // The stops run from the transparent colour at 0 to the opaque one at 1, the reverse
            // order of the tachometer ring gradients, so this ring grows more solid toward the
            // bottom.
            CacheForTheRing.gradient = new PaintCodeGradient(new int[]{ringColorTransparent, ringColor},
                                                        new float[]{ 0, 1 });
        }
        PaintCodeGradient gradient = CacheForTheRing.gradient;

        // Oval Drawing
        RectF ovalRect = CacheForTheRing.ovalRect;
        ovalRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path ovalPath = CacheForTheRing.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(ovalRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF ovalPathBounds = CacheForTheRing.ovalPathBounds;
        ovalPath.computeBounds(ovalPathBounds, true);
        paint.setStyle(Paint.Style.FILL);
        PaintCodeLinearGradient ovalPathGradient = CacheForTheRing.ovalPathGradient;
        paint.setShader(ovalPathGradient.get(gradient, ovalPathBounds.left, ovalPathBounds.top, ovalPathBounds.left, ovalPathBounds.bottom));
        // The gradient-filled ellipse is the destination the mask keeps. Any part of the stroke
        // that lies outside this ellipse keeps nothing, because the fill does not reach there.
        canvas.drawPath(ovalPath, paint);

        // Mask Group
        RectF maskGroup = CacheForTheRing.maskGroup;
        // A half-unit inset, where drawColoredRing uses a full unit: here a stroke of width 1
        // reaches exactly to the edge of targetFrame.
        maskGroup.set(targetFrame.left + 0.5f, targetFrame.top + 0.5f, targetFrame.right - 0.5f, targetFrame.bottom - 0.5f);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        // Point Mask Drawing
        RectF pointMaskRect = CacheForTheRing.pointMaskRect;
        pointMaskRect.set(maskGroup.left,
                          maskGroup.top,
                          maskGroup.left + (float)Math.floor(maskGroup.width() + 0.5f),
                          maskGroup.top + (float)Math.floor(maskGroup.height() + 0.5f));
        Path pointMaskPath = CacheForTheRing.pointMaskPath;
        pointMaskPath.reset();
        pointMaskPath.addOval(pointMaskRect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeMiter(10);

        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        // Inside the DST_IN layer only alpha counts; opaque white keeps the gradient's own alpha
        // unchanged under the stroke.
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(pointMaskPath, paint);
        canvas.restore();

        canvas.restore();
        canvas.restore();
    }

    // Triangle Cache --------

    private static class CacheForTriangle {
        private static Paint paint = new Paint();
        private static Paint shadowPaint = new Paint();
        private static PaintCodeShadow shadow = new PaintCodeShadow();
        /**
         * The triangle's design box. The scale in drawTriangle divides by its 24 and 20, so the
         * two must change together.
         */
        private static RectF originalFrame = new RectF(0, 0, 24, 20);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    /**
     * The target equals the design box, so resizingBehaviorApply returns it unchanged and the
     * triangle is drawn at 24×20 from the canvas origin.
     */
    public static void drawTriangle(Canvas canvas, int blueColor) {
        drawTriangle(canvas, new RectF(0, 0, 24, 20), ResizingBehavior.AspectFit, blueColor);
    }

    /**
     * Draws an upward-pointing triangle, 12 wide and 10 tall, centred in its 24×20 design box,
     * with a blurred glow in the same colour, after fitting that box into targetFrame. Around the
     * triangle the box leaves 6-unit margins at the sides and 5-unit margins above and below.
     */
    public static void drawTriangle(Canvas canvas, RectF targetFrame, ResizingBehavior resizing, int blueColor) {

        // General Declarations
        Stack<Matrix> _matrixStack = new Stack<Matrix>();
        _matrixStack.push(new Matrix());
        Paint paint = CacheForTriangle.paint;

        // Shadow Declarations
        PaintCodeShadow shadow = CacheForTriangle.shadow.get(blueColor, 0f, 0f, 6.0f);

        // Triangle Drawing
        canvas.save();
        _matrixStack.push(new Matrix(_matrixStack.peek()));

        RectF resizedFrame = CacheForTriangle.resizedFrame;
        RectF original = CacheForTriangle.originalFrame;

        // AspectFit into 48×30 gives ratios 2 and 1.5, so scale 1.5 and a 36×30 box at x 6..42.
        // Stretch would use the full 48×30 with unequal axis scales.
        resizingBehaviorApply(resizing, original, targetFrame, resizedFrame);

        canvas.translate(resizedFrame.left, resizedFrame.top);
        canvas.scale(resizedFrame.width() / 24.0f, resizedFrame.height() / 20.0f);

            // Group3
            canvas.save();
            _matrixStack.push(new Matrix(_matrixStack.peek()));
            // Moving to the box centre (12, 10) and turning 180° maps a path point (x, y) to (12 −
            // x, 10 − y). The apex written at (0, 5) therefore lands at (12, 5), and the base at y
            // 15 spans x 6..18.
            canvas.translate(12, 10);
            _matrixStack.peek().postTranslate(12, 10);
            canvas.rotate(-180.0f);
            // save the transformed matrix for shadow use later.
            _matrixStack.peek().postRotate(-180.0f);

        RectF bezierRect = CacheForTriangle.bezierRect;
        bezierRect.set(-6, -5, 6, 5);

        Path bezierPath = CacheForTriangle.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(-0.00f, 5.00f);
        bezierPath.lineTo(-6.00f, -5.00f);
        bezierPath.lineTo( 6.00f, -5.00f );
        // The contour returns to its starting vertex before close(), so the closing segment has
        // zero length and the triangle has exactly three edges.
        bezierPath.lineTo(-0.00f, 5.00f);

        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bezierPath.setFillType(Path.FillType.EVEN_ODD);

        canvas.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG);
        _matrixStack.push(new Matrix(_matrixStack.peek()));
        // The stack top holds the translation and the rotation but not the resize scale.
        // Concatenating its inverse returns to the resized design frame, the shadow offset is
        // applied there, and the transform is concatenated again. dx and dy are therefore scaled
        // with the box but not rotated.
        Matrix _targetMatrix = new Matrix();
        Matrix _invertedMatrix = _matrixStack.peek();
        _invertedMatrix.invert(_targetMatrix);
        canvas.concat(_targetMatrix);
        canvas.translate(shadow.dx, shadow.dy);
        canvas.concat(_matrixStack.peek());

            Paint shadowCopyPaint = CacheForTriangle.shadowPaint;
            // The copy is taken before any style or colour is set, so it carries the reset paint's
            // defaults (fill, opaque black), and the glow uses only their alpha.
            shadowCopyPaint.set(paint);

            shadow.setBlurOfPaint(shadowCopyPaint);
            canvas.drawPath(bezierPath, shadowCopyPaint);

            shadowCopyPaint.setXfermode(GlobalCache.blendModeSourceIn);
            // When this layer is restored through SRC_IN, the shadow colour flooded into it is
            // kept only where the blurred triangle already has alpha.
            canvas.saveLayer(null, shadowCopyPaint, Canvas.ALL_SAVE_FLAG);

                _matrixStack.push(new Matrix(_matrixStack.peek()));
                canvas.drawColor(shadow.color);
                _matrixStack.pop();

            canvas.restore();
            _matrixStack.pop();
        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blueColor);
        // The solid triangle is drawn last, so it covers the centre of its own glow.
        canvas.drawPath(bezierPath, paint);

            _matrixStack.pop();
        canvas.restore();

        _matrixStack.pop();
        // The two pops and restores undo the centring rotation and then the resize, returning the
        // caller's canvas unchanged.
        canvas.restore();
    }

    // Vertical Tach Min Mask Cache --------

    private static class CacheForVerticalTachMinMask {
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    /**
     * The vertical counterpart of drawHorizontalTachMinMask. The same thickness mapping, snapping
     * and clamping choose an offset, which is then mirrored so that it counts from the far end of
     * a tachWidth-long axis. A bar tachHeight tall, spanning x −48 to 74, is filled at that
     * position.
     */
    public static void drawVerticalTachMinMask(Canvas canvas, RectF targetFrame, int headColor, float thickness, float tachHeight, float tachWidth, float gapWidth) {

        // General Declarations
        Paint paint = CacheForVerticalTachMinMask.paint;

        // convert rpm from 100 base scale to 150 base scale
        float rpmIn150Scale = 0.0f;

        // Thickness 30 gives 45, 59 gives 79 and 100 gives 100. The three pieces meet at 40→60 and
        // 60→80, so the result never jumps.
        if (thickness <= 40) { rpmIn150Scale = thickness * 60.0f / 40.0f; }
        else if (thickness < 60) { rpmIn150Scale = thickness + 60.0f - 40.0f; }
        else { rpmIn150Scale = (thickness - 60.0f) * 20.0f / 40.0f + 80.0f; }

        // compute target offset, snapped to the gap width
        float flooredOffset = (float)Math.round(((rpmIn150Scale / 100.0f) * tachWidth - (tachHeight / 2.0f)) / gapWidth) * gapWidth;

        // The clamp runs before the mirroring, so the 0..tachWidth − tachHeight range it enforces
        // holds after mirroring too.
        if (flooredOffset >= (tachWidth - tachHeight)) {
            flooredOffset = tachWidth - tachHeight;
        } else if (flooredOffset <= 0) {
            flooredOffset = 0;
        }
        // measured from the bottom
        flooredOffset = tachWidth - flooredOffset - tachHeight;

        // Rectangle Drawing
        RectF rectangleRect = CacheForVerticalTachMinMask.rectangleRect;
        // Mirroring example: tachWidth 300, tachHeight 20 and a snapped offset of 200 become 300 −
        // 200 − 20 = 80, so the bar covers y 80..100. An offset of 0 becomes 280, the far end, and
        // 280 becomes 0.
        rectangleRect.set(-48.0f, flooredOffset, 74.0f, flooredOffset + tachHeight );
        Path rectanglePath = CacheForVerticalTachMinMask.rectanglePath;
        rectanglePath.reset();
        rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
        rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
        rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
        rectanglePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(headColor);
        canvas.drawPath(rectanglePath, paint);
    }

    /**
     * Writes into result the rect where content designed at rect's size should be drawn inside
     * target. Equal rects, or a null target, copy rect unchanged, and Stretch copies target. The
     * other behaviours keep rect's aspect ratio, scale it by the factor chosen below and centre it
     * on target, so with AspectFill or Center the result can spill outside target.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) {
        // RectF.equals returns false for null, so the null test after it is still reached. Because
        // of the equality short-cut, the overloads that pass their own design box as the target
        // always draw at design size, whichever behaviour they name.
        if (rect.equals(target) || target == null) {
            result.set(rect);
        } else if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
        } else {

            // Math.abs keeps the ratios positive when a rect is inverted. A zero width or height
            // in rect makes its ratio infinite or NaN.
            float xRatio = Math.abs(target.width() / rect.width());
            float yRatio = Math.abs(target.height() / rect.height());
            float scale = 0;

            switch (behavior) {
                case AspectFit:
                    // AspectFit takes the smaller ratio so the whole design fits: a 24×20 design
                    // into 48×30 gives min(2, 1.5) = 1.5.
                    scale = Math.min(xRatio, yRatio);
                    break;
                case AspectFill:
                    // AspectFill takes the larger ratio so the target is covered: the same example
                    // gives 2 and a 48×40 box at y −5..35, of which the caller's clip, if any,
                    // shows only part.
                    scale = Math.max(xRatio, yRatio);
                    break;
                case Center:
                    // Scale 1 keeps the design size, so a 24×20 design in a 48×30 target lands at
                    // (12, 5, 36, 25).
                    scale = 1f;
                    break;
                default:
                    break;
            }

            float newWidth = Math.abs(rect.width()  * scale);
            float newHeight = Math.abs(rect.height() * scale);

            // The result is centred on target. For AspectFit with 24×20 into 48×30 the centre is
            // (24, 15) and the 36×30 box gives (6, 0, 42, 30).
            result.set(target.centerX() - newWidth / 2, target.centerY() - newHeight / 2, target.centerX()  + newWidth / 2, target.centerY() + newHeight / 2);
        }
    }

    /**
     * Renders the button into a new ARGB_8888 bitmap owned by the caller. size is truncated to
     * whole pixels for the bitmap but passed unrounded as the frame, so a size of 40.7 gives a
     * 40-pixel bitmap with the drawing extending 0.7 past its edge. A size below 1 on either axis
     * makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap imageOfSliderButton(PointF size, int color) {
        Bitmap bitmap = Bitmap.createBitmap((int)size.x, (int)size.y, Bitmap.Config.ARGB_8888);
        drawSliderButton(new Canvas(bitmap), new RectF(0, 0, size.x, size.y), color);
        return bitmap;
    }

    /**
     * Renders drawTachometerMask into a fresh bitmap. The two placement values become the dash
     * effect's first two arguments, the same slots the background methods fill with dashOn and
     * dashOff.
     */
    public static Bitmap imageOfTachometerMask(PointF size, RectF rect, float tachometer_Max_Placement, float tachometer_Min_Placement) {
        Bitmap bitmap = Bitmap.createBitmap((int)size.x, (int)size.y, Bitmap.Config.ARGB_8888);
        drawTachometerMask(new Canvas(bitmap), new RectF(0, 0, size.x, size.y), rect, tachometer_Max_Placement, tachometer_Min_Placement);
        return bitmap;
    }

    /**
     * Same bitmap pattern for drawTachometerMinMask, with the same truncation of size to whole
     * pixels.
     */
    public static Bitmap imageOfTachometerMinMask(PointF size, RectF rect, float tachometer_Max_Placement, float tachometer_Min_Placement) {
        Bitmap bitmap = Bitmap.createBitmap((int)size.x, (int)size.y, Bitmap.Config.ARGB_8888);
        drawTachometerMinMask(new Canvas(bitmap), new RectF(0, 0, size.x, size.y), rect, tachometer_Max_Placement, tachometer_Min_Placement);
        return bitmap;
    }

    /**
     * Same bitmap pattern for drawTachometerMinMask2, whose drawing matches drawTachometerMinMask.
     */
    public static Bitmap imageOfTachometerMinMask2(PointF size, RectF rect, float tachometer_Max_Placement, float tachometer_Min_Placement) {
        Bitmap bitmap = Bitmap.createBitmap((int)size.x, (int)size.y, Bitmap.Config.ARGB_8888);
        drawTachometerMinMask2(new Canvas(bitmap), new RectF(0, 0, size.x, size.y), rect, tachometer_Max_Placement, tachometer_Min_Placement);
        return bitmap;
    }

    // Tachometer Start Android Cache --------

    private static class CacheForTachometerStartAndroid {
        private static Paint paint = new Paint();
        private static RectF frame3 = new RectF();
        private static RectF redAreaRect = new RectF();
        private static Path redAreaPath = new Path();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Combines drawTachometerStart's wedge with the dashed horseshoe mask the tachometer
     * backgrounds use. The slice from 130°, sweeping 2.8° per unit of tachometerEnd, is filled in
     * startColor and then cut down to the dashes. The mask frame is shifted down one unit relative
     * to the other tachometer masks, and the two placement arguments go where the background
     * methods pass dashOn and dashOff.
     */
    public static void drawTachometerStartAndroid(Canvas canvas, RectF targetFrame, int startColor, RectF rect, float tachometerMaxPlacement, float tachometerMinPlacement, float tachometerEnd) {

        // General Declarations
        Paint paint = CacheForTachometerStartAndroid.paint;

        float originalScale = rect.width() / 600;
        // The full-width stroke, as in drawTachometerBackground: width 600 gives 36, with no
        // halving and no floor.
        float strokeWidth = (float) Math.ceil(originalScale * 36);

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame3 = CacheForTachometerStartAndroid.frame3;
        // Both the top and the bottom move down one unit, so the frame keeps its size while the
        // dashes sit one unit lower than in the other tachometer methods.
        frame3.set(tachometerFrame.left, tachometerFrame.top + 1, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + 1 + tachometerFrame.height());

        // Red Area Drawing
        RectF redAreaRect = CacheForTachometerStartAndroid.redAreaRect;
        redAreaRect.set(targetFrame.left, targetFrame.top, targetFrame.right, targetFrame.bottom);
        Path redAreaPath = CacheForTachometerStartAndroid.redAreaPath;
        redAreaPath.reset();
        float endAngle = tachometerEnd / 100.0f * -280.0f - 130;
        float startAngle = 130;
        float stopAngle = -endAngle;
        float sweepAngle = stopAngle - startAngle;
        if (stopAngle < startAngle) {
            // The same wrap-around as drawTachometerStart, with the turn size written as a
            // literal; tachometerEnd −10 again gives a 332° sweep.
            sweepAngle += (float) Math.ceil((endAngle + 130) / 360) * 360;
        }
        redAreaPath.addArc(redAreaRect, startAngle, sweepAngle);
        redAreaPath.lineTo(redAreaRect.centerX(), redAreaRect.centerY());
        redAreaPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(startColor);
        canvas.drawPath(redAreaPath, paint);

        // Subframe 3
        RectF group = CacheForTachometerStartAndroid.group;
        group.set(frame3.left,
                  frame3.top,
                  frame3.right,
                  frame3.top + (float)Math.floor(frame3.height() * 0.88298f + 0.5f));

        // Mask
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(GlobalCache.blendModeDestinationIn);
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.save();

        RectF maskRect = CacheForTachometerStartAndroid.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerStartAndroid.maskPath;
        maskPath.reset();
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerStartAndroid.maskPathDashEffect;
        // The placements are passed straight through as the dash effect's first two arguments, so
        // they are read as lengths along the horseshoe, not as angles.
        paint.setPathEffect(maskPathDashEffect.get(tachometerMaxPlacement, tachometerMinPlacement, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(maskPath, paint);

        canvas.restore();
        canvas.restore();
        // This restore applies the DST_IN layer: the wedge survives only under the dashes, and
        // every other pixel in the clip is cleared.
        canvas.restore();
    }

    // Tachometer Min Mask Cache --------

    private static class CacheForTachometerMinMask {
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Strokes the dashed horseshoe in opaque white straight onto the canvas, with no layer and no
     * fill, so earlier content stays and white dashes are added over it. Stroke width and mask
     * height follow drawTachometerHomeBackground: half the full stroke with a floor of 12, and
     * 88.316% of the frame height.
     */
    public static void drawTachometerMinMask(Canvas canvas, RectF targetFrame, RectF rect, float tachometerMaxPlacement, float tachometerMinPlacement) {

        // General Declarations
        Paint paint = CacheForTachometerMinMask.paint;

        // Color Declarations
        int myColor = Color.argb(255, 255, 255, 255);

        // Background measurement
        float originalScale = rect.width() / 600;
        // Width 800 gives 800/600 × 36 = 48, halved to 24. Width 300 gives 9 after halving, which
        // the floor raises to 12.
        float strokeWidth = (float) Math.ceil(originalScale * 36);
        strokeWidth /= 2;
        if (strokeWidth < 12) {
            strokeWidth = 12;
        }

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerMinMask.frame2;
        frame2.set(tachometerFrame.left, tachometerFrame.top, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + tachometerFrame.height());

        // Subframe 3
        RectF group = CacheForTachometerMinMask.group;
        group.set(frame2.left,
                  frame2.top,
                  frame2.right,
                  frame2.top + (float)Math.floor(frame2.height() * 0.88316f + 0.5f));

        // Mask
        RectF maskRect = CacheForTachometerMinMask.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerMinMask.maskPath;
        maskPath.reset();
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerMinMask.maskPathDashEffect;
        paint.setPathEffect(maskPathDashEffect.get(tachometerMaxPlacement, tachometerMinPlacement, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(myColor);
        // Drawn with normal source-over blending and outside any layer, so the dashes simply add
        // white on top of the canvas.
        canvas.drawPath(maskPath, paint);

        canvas.restore();
    }

    // Tachometer Mask Cache --------

    private static class CacheForTachometerMask {
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Strokes the dashed horseshoe in opaque white with the full, unhalved stroke width and the
     * 88.298% mask height of drawTachometerBackground, directly onto the canvas with no fill or
     * layer. The two background values become the dash effect's first two arguments.
     */
    public static void drawTachometerMask(Canvas canvas, RectF targetFrame, RectF rect, float tachometerBackgroundMax, float tachometerBackgroundMin) {

        // General Declarations
        Paint paint = CacheForTachometerMask.paint;

        // Background measurement
        float originalScale = rect.width() / 600.0f;
        // Width 450 gives ceil(27) = 27; with no floor, small widths give thin strokes, for
        // example width 100 gives ceil(6) = 6.
        float strokeWidth = (float) Math.ceil(originalScale * 36);

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerMask.frame2;
        frame2.set(tachometerFrame.left, tachometerFrame.top, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + tachometerFrame.height());

        // Subframe 3
        RectF group = CacheForTachometerMask.group;
        group.set(frame2.left,
                  frame2.top,
                  frame2.right,
                  frame2.top + (float)Math.floor(frame2.height() * 0.88298f + 0.5f));

        // Mask
        RectF maskRect = CacheForTachometerMask.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerMask.maskPath;
        maskPath.reset();
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerMask.maskPathDashEffect;
        paint.setPathEffect(maskPathDashEffect.get(tachometerBackgroundMax, tachometerBackgroundMin, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        // Plain white on the canvas. The save and restore around it only keep any canvas state
        // changes from escaping, since the paint changes are local to the cached Paint.
        canvas.drawPath(maskPath, paint);

        canvas.restore();
    }

    // Tachometer Min Mask 2 Cache --------

    private static class CacheForTachometerMinMask2 {
        private static Paint paint = new Paint();
        private static RectF frame2 = new RectF();
        private static RectF group = new RectF();
        private static RectF maskRect = new RectF();
        private static Path maskPath = new Path();
        private static PaintCodeDashPathEffect maskPathDashEffect = new PaintCodeDashPathEffect();
    }

    /**
     * Repeats drawTachometerMinMask step for step with its own cache objects: the same halved
     * stroke with a floor of 12, the same 88.316% height and the same white dashed stroke. The two
     * give identical output for identical arguments.
     */
    public static void drawTachometerMinMask2(Canvas canvas, RectF targetFrame, RectF rect, float tachometerMaxPlacement, float tachometerMinPlacement) {

        // General Declarations
        Paint paint = CacheForTachometerMinMask2.paint;

        int myColor = Color.argb(255, 255, 255, 255);

        // Background measurement
        float originalScale = rect.width() / 600;
        float strokeWidth = (float) Math.ceil(originalScale * 36);
        strokeWidth /= 2;
        if (strokeWidth < 12) {
            strokeWidth = 12;
        }

        // Subframe
        float inset = strokeWidth / 2.0f;
        RectF tachometerFrame = new RectF(inset, inset, rect.width() + inset - strokeWidth, rect.width() + inset - strokeWidth);
        RectF frame2 = CacheForTachometerMinMask2.frame2;
        frame2.set(tachometerFrame.left, tachometerFrame.top, tachometerFrame.left + tachometerFrame.width(), tachometerFrame.top + tachometerFrame.height());

        // Subframe 3
        RectF group = CacheForTachometerMinMask2.group;
        group.set(frame2.left,
                  frame2.top,
                  frame2.right,
                  frame2.top + (float)Math.floor(frame2.height() * 0.88316f + 0.5f));

        // Mask
        RectF maskRect = CacheForTachometerMinMask2.maskRect;
        maskRect.set(group.left,
                     group.top,
                     group.left + (float)Math.floor(group.width() + 0.5f),
                     group.top + (float)Math.floor(group.height() + 0.5f));
        Path maskPath = CacheForTachometerMinMask2.maskPath;
        maskPath.reset();
        maskPath.moveTo(group.left + group.width() * 0.17861f, group.top + group.height());
        maskPath.cubicTo(group.left + group.width() * -0.03292f, group.top + group.height() * 0.79899f, group.left + group.width() * -0.06051f, group.top + group.height() * 0.44183f, group.left + group.width() * 0.11699f, group.top + group.height() * 0.20228f);
        maskPath.cubicTo(group.left + group.width() * 0.29448f, group.top + group.height() * -0.03728f, group.left + group.width() * 0.60985f, group.top + group.height() * -0.06853f, group.left + group.width() * 0.82139f, group.top + group.height() * 0.13249f);
        maskPath.cubicTo(group.left + group.width() * 1.03292f, group.top + group.height() * 0.33350f, group.left + group.width() * 1.06051f, group.top + group.height() * 0.69065f, group.left + group.width() * 0.88301f, group.top + group.height() * 0.93021f);
        maskPath.cubicTo(group.left + group.width() * 0.86430f, group.top + group.height() * 0.95546f, group.left + group.width() * 0.84368f, group.top + group.height() * 0.97881f, group.left + group.width() * 0.82139f, group.top + group.height());

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeMiter(10);

        PaintCodeDashPathEffect maskPathDashEffect = CacheForTachometerMinMask2.maskPathDashEffect;
        paint.setPathEffect(maskPathDashEffect.get(tachometerMaxPlacement, tachometerMinPlacement, 0));

        canvas.save();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(myColor);
        canvas.drawPath(maskPath, paint);

        canvas.restore();
    }

    /**
     * resizingBehaviorApply handles Stretch before its switch; in the switch, the remaining
     * constants each pick the scale factor applied to the design size.
     */
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center //!< The content is centered in the target rect, but it is not resized.
    }

}
