package com.telmebex.video;

import static android.opengl.GLES20.*;

import android.util.Log;

import com.google.android.exoplayer2.Format;

/**
 * A custom texture for {@link VideoRenderer} with a framebuffer object attached.
 */
public class VideoTexture {
    /**
     * Width and height start from the constructor arguments and are replaced by format.width and
     * format.height in setFormat when those differ.
     */
    private int width;
    private int height;

    private int textureId = -1;
    private int framebufferId = -1;

    /**
     * -1 means no frame timestamp. release() resets it to -1, and setTimestamp ignores calls once
     * released.
     */
    private volatile long timestamp = -1;

    private volatile boolean released = false;

    private Format format;

    /**
     * The GL context must be current on the calling thread. Names are generated first so
     * setupTexture can bind them and allocate storage.
     */
    VideoTexture(int width, int height) {
        this.width = width;
        this.height = height;

        final int[] textureArray = new int[1];
        glGenTextures(1, textureArray, 0);
        textureId = textureArray[0];
        if (textureId < 0) {
            throw new RuntimeException("Failed to generate OpenGL ES texture.");
        }

        glGenFramebuffers(1, textureArray, 0);
        framebufferId = textureArray[0];
        if (framebufferId < 0) {
            throw new RuntimeException("Failed to generate OpenGL ES frame buffer object.");
        }

        setupTexture(this.width, this.height);
    }

    /**
     * Set up the texure with the given size and attach the framebuffer object to it.
     *
     * @param width  the width of the texture
     * @param height the height of the texture
     */
    private void setupTexture(int width, int height) {
        // The caller's framebuffer and 2D texture bindings are saved here and restored at the end,
        // so building or resizing this texture leaves the caller's GL state unchanged.
        final int[] bindingArray = new int[1];
        int framebufferBinding, textureBinding;
        glGetIntegerv(GL_FRAMEBUFFER_BINDING, bindingArray, 0);
        framebufferBinding = bindingArray[0];
        glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);

        glGetIntegerv(GL_TEXTURE_BINDING_2D, bindingArray, 0);
        textureBinding = bindingArray[0];
        glBindTexture(GL_TEXTURE_2D, textureId);
        {
            // A null pixel pointer allocates RGB storage of the given size without uploading any
            // data. The framebuffer then draws into it.
            glTexImage2D(
                    GL_TEXTURE_2D,
                    0,
                    GL_RGB,
                    width,
                    height,
                    0,
                    GL_RGB,
                    GL_UNSIGNED_BYTE,
                    null);
            // Clamp-to-edge wrapping is required in OpenGL ES 2.0 for non-power-of-two sizes such
            // as 1920x1080.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            // The minification filter must not use mipmaps, because none are ever built. The GL
            // default uses mipmaps and would leave the texture incomplete.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
            glFramebufferTexture2D(
                    GL_FRAMEBUFFER,
                    GL_COLOR_ATTACHMENT0,
                    GL_TEXTURE_2D,
                    textureId,
                    0);
        }
        glBindTexture(GL_TEXTURE_2D, textureBinding);

        glBindFramebuffer(GL_FRAMEBUFFER, framebufferBinding);
    }

    int getFramebufferId() {
        return framebufferId;
    }

    /**
     * Release the resources used by this VideoTexture.
     */
    synchronized void release() {
        // Only positive names are deleted, and each is set to 0 afterwards, so calling release
        // again deletes nothing.
        if (textureId > 0) {
            glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
        if (framebufferId > 0) {
            glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = 0;
        }
        timestamp = -1;
        released = true;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (!released) {
                Log.w("VideoTexture", "WARNING: VideoTexture was not explicitly released. Resources may be leaked.");
                release();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Get the height of this texture..
     *
     * @return the height of this texture.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Get the texture ID this VideoTexture.
     *
     * @return the texture ID.
     */
    public int getName() {
        // Returns 0 after release().
        return textureId;
    }

    /**
     * Get the texture target.
     *
     * @return the texture target defined in {@link android.opengl.GLES20}.
     */
    public int getTarget() {
        return GL_TEXTURE_2D;
    }

    /**
     * Get the timestamp of the current video frame.
     *
     * @return the timestamp.
     * @see #setTimestamp(long)
     */
    public synchronized long getTimestamp() {
        return timestamp;
    }

    /**
     * Get the width of this texture.
     *
     * @return the width of this texture.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the format of the current video stream.
     *
     * @param format the format of the current media item.
     */
    public void setFormat(Format format) {
        // A null format is ignored and the previous one is kept.
        if (format == null) {
            return;
        }
        this.format = format;
        // Storage is reallocated only when the size changes, and this issues GL calls, so the
        // texture's GL context must be current. A format of the same size is still stored.
        if (width != format.width || height != format.height) {
            width = format.width;
            height = format.height;
            setupTexture(width, height);
        }
    }

    /**
     * Set the timestamp of the current video frame. Ignored once released.
     *
     * @param timestamp the timestamp.
     * @see #getTimestamp()
     */
    public synchronized void setTimestamp(long timestamp) {
        if (!released) {
            this.timestamp = timestamp;
        }
    }
}
