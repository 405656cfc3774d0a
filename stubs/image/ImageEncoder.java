package image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import androidx.camera.core.ImageProxy;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Encodes a camera image as a JPEG of a fixed height, keeping its aspect ratio. */
public final class ImageEncoder {
    private ImageEncoder() {
    }

    public static byte[] encode(ImageProxy imageProxy, int fixedImageHeight, int compressionPercentage) {
        Bitmap bitmap = imageProxy.getFormat() == ImageFormat.YUV_420_888 ? fromYuv(imageProxy) : imageProxy.toBitmap();
        int height = fixedImageHeight > 0 ? fixedImageHeight : bitmap.getHeight();
        int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, compressionPercentage, out);
        return out.toByteArray();
    }

    /** A camera frame's YUV planes as RGB (BT.601), by each plane's row and pixel strides. */
    private static Bitmap fromYuv(ImageProxy image) {
        int width = image.getWidth(), height = image.getHeight();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer(), u = planes[1].getBuffer(), v = planes[2].getBuffer();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int luma = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride()) & 0xff;
                int cb = (u.get((row / 2) * planes[1].getRowStride() + (col / 2) * planes[1].getPixelStride()) & 0xff) - 128;
                int cr = (v.get((row / 2) * planes[2].getRowStride() + (col / 2) * planes[2].getPixelStride()) & 0xff) - 128;
                int r = clamp(luma + 1.402 * cr), g = clamp(luma - 0.344 * cb - 0.714 * cr), b = clamp(luma + 1.772 * cb);
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
