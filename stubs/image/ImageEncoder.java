package image;

import android.graphics.Bitmap;
import androidx.camera.core.ImageProxy;
import java.io.ByteArrayOutputStream;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Encodes a camera image as a JPEG of a fixed height, keeping its aspect ratio. */
public final class ImageEncoder {
    private ImageEncoder() {
    }

    public static byte[] encode(ImageProxy imageProxy, int fixedImageHeight, int compressionPercentage) {
        Bitmap bitmap = imageProxy.toBitmap();
        int height = fixedImageHeight > 0 ? fixedImageHeight : bitmap.getHeight();
        int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, compressionPercentage, out);
        return out.toByteArray();
    }
}
