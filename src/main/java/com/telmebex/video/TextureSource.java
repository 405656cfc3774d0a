/*
 * Creates an external OES texture and feeds it to a SurfaceTexture whose Surface the player
 * decodes into. On each updateTexImage it copies the new frame into a plain VideoTexture through
 * VideoTextureRenderProgram. The two VideoTextures swap roles on every latched frame, so readers
 * get the newest and previous frames without a copy between them. onFrameAvailable and
 * onVideoFrameAboutToBeRendered only set volatile fields. All GL work happens in the constructor,
 * updateTexImage and release.
 */
package com.telmebex.video;

import static android.opengl.GLES20.*;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

/**
 * The surface the player decodes into, and the two textures its frames are copied to: the output
 * texture holds the newest frame and the secondary texture the one before it (for interpolation).
 * It is created, updated and released on the thread where the OpenGL ES context that
 * sharedGlContext names is current. As the player's frame metadata listener it learns each
 * frame's format, so the textures follow the video's size.
 */
class TextureSource implements SurfaceTexture.OnFrameAvailableListener, VideoFrameMetadataListener {

    /** Told when the player has put a new frame on the surface. */
    interface FrameListener {
        void onFrameAvailable();
    }

    private final FrameListener listener;
    private final int externalTextureName;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;
    private final VideoTextureRenderProgram program;
    /**
     * The 4x4 column-major matrix from the SurfaceTexture, which maps texture coordinates for the
     * frame's crop and orientation.
     */
    private final float[] transformMatrix = new float[16];
    private VideoTexture outputTexture;
    private VideoTexture secondaryTexture;
    /**
     * Set on the player's thread and attached to the next frame that updateTexImage latches.
     */
    private volatile Format pendingFormat;
    /**
     * Set by the frame callback and cleared by updateTexImage; volatile because the two may run on
     * different threads.
     */
    private volatile boolean frameAvailable = false;
    /**
     * Read and written only under the lock, in updateTexImage and release.
     */
    private boolean released = false;

    TextureSource(EGLContext sharedGlContext, int width, int height, FrameListener listener) {
        this.listener = listener;
        final int[] names = new int[1];
        // Needs a GL context current on this thread, as every GL call in this constructor does.
        glGenTextures(1, names, 0);
        externalTextureName = names[0];
        glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, externalTextureName);
        // External textures allow only nearest or linear filtering and clamp-to-edge wrapping.
        glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        // Unbound so later GL code on this context does not find this texture still bound.
        glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        surfaceTexture = new SurfaceTexture(externalTextureName);
        // The producer's buffers take this size unless the producer sets its own.
        surfaceTexture.setDefaultBufferSize(width, height);
        // The callback may run on a different thread from updateTexImage, which is why
        // onFrameAvailable only sets a flag and notifies.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        program = new VideoTextureRenderProgram();
        outputTexture = new VideoTexture(width, height);
        secondaryTexture = new VideoTexture(width, height);
    }

    Surface getSurface() {
        return surface;
    }

    /**
     * Synchronized with updateTexImage, so a reader never sees the two textures halfway through a
     * swap.
     */
    synchronized VideoTexture getOutputTexture() {
        return outputTexture;
    }

    synchronized VideoTexture getSecondaryTexture() {
        return secondaryTexture;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Several frames may arrive between two updates. The flag only records that at least one
        // did, and updateTexImage latches the most recent.
        frameAvailable = true;
        if (listener != null) {
            listener.onFrameAvailable();
        }
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Only the ExoPlayer Format is kept, overwriting any earlier one.
        pendingFormat = format;
    }

    /**
     * Latches the newest frame, if one arrived, into the texture that held the older frame, which
     * then becomes the output texture. Needs the shared context current.
     */
    synchronized void updateTexImage() {
        // After release, or with no new frame, this returns without GL work, and both textures
        // keep their frames.
        if (released || !frameAvailable) {
            return;
        }
        // Cleared before latching, so a frame arriving during the copy sets the flag again and is
        // picked up on the next call.
        frameAvailable = false;
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);

        // The texture holding the older frame is overwritten. With output A holding frame n and
        // secondary B holding frame n-1, frame n+1 goes into B.
        VideoTexture target = secondaryTexture;
        target.setFormat(pendingFormat);
        final int[] binding = new int[1];
        // The program binds its own framebuffer, so the caller's binding is saved here and
        // restored below.
        glGetIntegerv(GL_FRAMEBUFFER_BINDING, binding, 0);
        program.draw(target, externalTextureName, transformMatrix);
        glBindFramebuffer(GL_FRAMEBUFFER, binding[0]);
        // SurfaceTexture gives the latched frame's timestamp in nanoseconds.
        target.setTimestamp(surfaceTexture.getTimestamp());

        // Continuing the example, secondary becomes A with frame n, and output becomes B with
        // frame n+1.
        secondaryTexture = outputTexture;
        outputTexture = target;
    }

    synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        // Detached first, so no frame callback reaches a source being released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surface.release();
        surfaceTexture.release();
        program.release();
        outputTexture.release();
        secondaryTexture.release();
        // The external texture is deleted after the SurfaceTexture that used it is released. This
        // also needs the GL context current.
        glDeleteTextures(1, new int[]{externalTextureName}, 0);
    }
}
