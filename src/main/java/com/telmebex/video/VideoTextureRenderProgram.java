/*
 * Copies an external OES video texture into the framebuffer of a VideoTexture by drawing a
 * full-viewport quad. The constructor uploads the quad's vertices and indices into GL buffer
 * objects, then compiles and links the shaders and looks up their attribute and uniform locations,
 * so a GL context must be current when it runs. draw() binds the target framebuffer, sizes the
 * viewport to the target, and samples the external texture through the supplied texture-coordinate
 * matrix. release() deletes every GL object and resets each name to -1; finalize calls it when
 * program is still set.
 */
package com.telmebex.video;

import static android.opengl.GLES20.*;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A OpenGL ES program for {@link VideoRenderer}. When a VideoTextureRenderProgram is created, the
 * OpenGL ES context must have been current.
 * <p>
 * This program draws an external OES texture into the framebuffer of the target
 * {@link VideoTexture}.
 * </p>
 * An example usage of this class is:
 * <pre><code>
 * {@code
 * VideoTexture videoTexture;
 * VideoTextureRenderProgram program = new VideoTextureRenderProgram();
 * program.draw(videoTexture, externalTextureName, transformMatrix);
 * }
 * </code></pre>
 *
 * @see VideoRenderer#getOutputTexture()
 * @see android.graphics.SurfaceTexture#getTransformMatrix(float[])
 */
class VideoTextureRenderProgram {
    // The vertex positions and texture coordinates.
    private static final float[] VERTICES = {
            //  Position       // Texture Coordinates
            -1.0f, 1.0f, 0.0f, 0.0f, 0.0f,  // TL
            -1.0f, -1.0f, 0.0f, 0.0f, 1.0f,  // BL
            1.0f, -1.0f, 0.0f, 1.0f, 1.0f,  // BR
            1.0f, 1.0f, 0.0f, 1.0f, 0.0f};  // TR

    // The buffer objects.
    private int vertexBuffer = -1;
    /**
     * -1 marks a buffer that was never created or was already deleted; release() skips names below
     * zero.
     */
    private int indexBuffer = -1;

    // The order to draw VERTICES.
    private static final short[] INDICES = {0, 1, 2, 0, 2, 3};

    /**
     * Set by createShaderProgram(). finalize treats program >= 0 as a sign that release() was not
     * called.
     */
    private int vertexShader = -1;
    private int fragmentShader = -1;
    private int program = -1;

    /**
     * glGetAttribLocation and glGetUniformLocation return -1 for a name that is not an active
     * variable of the linked program.
     */
    private int positionLocation = -1;
    private int texCoordLocation = -1;
    private int textureLocation = -1;
    private int transformMatrixLocation = -1;

    /**
     * Each step throws a RuntimeException when GL reports an error or returns a zero buffer name.
     */
    VideoTextureRenderProgram() {
        createVertexBuffer();
        createIndexBuffer();
        createShaderProgram();
    }

    /**
     * Create a IndexBuffer Object.
     */
    private void createIndexBuffer() {
        // Index buffer.
        ShortBuffer indexBuffer;
        {
            // A direct buffer in native byte order lets GL read the data from native memory: 6
            // indices × 2 bytes = 12 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(INDICES.length * Short.BYTES);
            byteBuffer.order(ByteOrder.nativeOrder());
            indexBuffer = byteBuffer.asShortBuffer();
            indexBuffer.put(INDICES);
            // Rewinds after put() so glBufferData reads from the first index.
            indexBuffer.position(0);
        }
        int[] indexBufferName = new int[1];
        glGenBuffers(1, indexBufferName, 0);
        this.indexBuffer = indexBufferName[0];
        // GL reserves buffer name 0, so a name of zero or below means no buffer was created.
        if (this.indexBuffer <= 0) {
            throw new RuntimeException("Failed to create IBO.");
        }
        // Temporarily use indexBufferName to keep the current IBO.
        glGetIntegerv(GL_ELEMENT_ARRAY_BUFFER_BINDING, indexBufferName, 0);
        // The saved binding is restored after the upload, so the caller's element array binding is
        // left as it was.
        int originalIndexBufferName = indexBufferName[0];
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, this.indexBuffer);
        GlShaderUtil.checkGlError("glBindBuffer");
        glBufferData(GL_ELEMENT_ARRAY_BUFFER, indexBuffer.capacity() * Short.BYTES, indexBuffer,
                GL_STATIC_DRAW);
        GlShaderUtil.checkGlError("glBufferData");
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, originalIndexBufferName);
        GlShaderUtil.checkGlError("glBindBuffer");
    }

    /**
     * Create the vertex, fragment shader and the shader program.
     */
    private void createShaderProgram() {
        // Positions pass through unchanged, and each (s, t) is extended to (s, t, 0, 1),
        // multiplied by the transform matrix, and cut back to .st.
        final String vertexShaderCode = "uniform mat4 u_TextureCoordinatesTransformMatrix;" +
                "attribute vec4 a_Position;" +
                "attribute vec2 a_TextureCoordinates;" +
                "varying vec2 v_TextureCoordinates;" +
                "void main() {" +
                "  gl_Position = a_Position;" +
                "  v_TextureCoordinates = (u_TextureCoordinatesTransformMatrix * vec4(a_TextureCoordinates, 0.0, 1.0)).st;" +
                "}";
        vertexShader = GlShaderUtil.loadShader(GL_VERTEX_SHADER, vertexShaderCode);
        // The extension directive must end in a newline because a preprocessor directive runs to
        // the end of its line; the rest of the source can be concatenated without one.
        final String fragmentShaderCode = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;" +
                "uniform samplerExternalOES u_Texture;" +
                "varying vec2 v_TextureCoordinates;" +
                "void main() {" +
                "  gl_FragColor = texture2D(u_Texture, v_TextureCoordinates);" +
                "}";
        fragmentShader = GlShaderUtil.loadShader(GL_FRAGMENT_SHADER, fragmentShaderCode);
        program = GlShaderUtil.createProgram(vertexShader, fragmentShader);

        positionLocation = glGetAttribLocation(program, "a_Position");
        texCoordLocation = glGetAttribLocation(program, "a_TextureCoordinates");
        textureLocation = glGetUniformLocation(program, "u_Texture");
        transformMatrixLocation = glGetUniformLocation(program, "u_TextureCoordinatesTransformMatrix");
    }

    /**
     * Create a Vertex Buffer Object for this program.
     */
    private void createVertexBuffer() {
        FloatBuffer vertexBuffer;
        {
            // 4 vertices × 5 floats × 4 bytes = 80 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(VERTICES.length * Float.BYTES);
            byteBuffer.order(ByteOrder.nativeOrder());
            vertexBuffer = byteBuffer.asFloatBuffer();
            vertexBuffer.put(VERTICES);
            vertexBuffer.position(0);
        }
        int[] arrayBufferName = new int[1];
        glGenBuffers(1, arrayBufferName, 0);
        this.vertexBuffer = arrayBufferName[0];
        if (this.vertexBuffer <= 0) {
            throw new RuntimeException("Failed to create VBO.");
        }

        // Temporarily use arrayBufferName to keep the current VBO.
        glGetIntegerv(GL_ARRAY_BUFFER_BINDING, arrayBufferName, 0);
        // Restored after the upload so the caller's GL_ARRAY_BUFFER binding is unchanged.
        int originalArrayBufferName = arrayBufferName[0];
        glBindBuffer(GL_ARRAY_BUFFER, this.vertexBuffer);
        GlShaderUtil.checkGlError("glBindBuffer");
        glBufferData(GL_ARRAY_BUFFER, vertexBuffer.capacity() * Float.BYTES, vertexBuffer,
                GL_STATIC_DRAW);
        GlShaderUtil.checkGlError("glBufferData");
        glBindBuffer(GL_ARRAY_BUFFER, originalArrayBufferName);
        GlShaderUtil.checkGlError("glBindBuffer");
    }

    /**
     * Resetting each name to -1 makes a second call do nothing. This must run with the same GL
     * context current.
     */
    void release() {
        if (vertexBuffer >= 0) {
            glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
            vertexBuffer = -1;
        }
        if (indexBuffer >= 0) {
            glDeleteBuffers(1, new int[]{indexBuffer}, 0);
            indexBuffer = -1;
        }
        if (program >= 0) {
            glDeleteProgram(program);
            program = -1;
        }
        if (vertexShader >= 0) {
            glDeleteShader(vertexShader);
            vertexShader = -1;
        }
        if (fragmentShader >= 0) {
            glDeleteShader(fragmentShader);
            fragmentShader = -1;
        }
        positionLocation = -1;
        texCoordLocation = -1;
        textureLocation = -1;
        transformMatrixLocation = -1;
    }

    /**
     * stMatrix is read as a column-major 4×4 matrix (transpose false), as
     * SurfaceTexture#getTransformMatrix supplies it.
     */
    void draw(VideoTexture targetTexture, int videoTextureName, float[] stMatrix) {
        glBindFramebuffer(GL_FRAMEBUFFER, targetTexture.getFramebufferId());
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT | GL_STENCIL_BUFFER_BIT);
        // Sizing the viewport to the target makes the -1..1 quad cover the whole texture, for
        // example 1280 × 720 after setFormat.
        glViewport(0, 0, targetTexture.getWidth(), targetTexture.getHeight());

        glUseProgram(program);
        glDisable(GL_CULL_FACE);
        glColorMask(true, true, true, true);
        // Depth writes are turned off, so the quad never writes depth.
        glDepthMask(false);
        glActiveTexture(GLES20.GL_TEXTURE0);
        glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureName);
        // Sampler value 0 matches texture unit GL_TEXTURE0, which was made active above.
        glUniform1i(textureLocation, 0);
        glUniformMatrix4fv(transformMatrixLocation, 1, false, stMatrix, 0);
        glEnableVertexAttribArray(positionLocation);
        glEnableVertexAttribArray(texCoordLocation);
        glBindBuffer(GL_ARRAY_BUFFER, vertexBuffer);
        // Each vertex has 5 floats, giving a stride of 20 bytes. The position is 3 floats at
        // offset 0, and the texture coordinate is 2 floats at offset 12.
        final int sizePerVertex = 5;
        glVertexAttribPointer(positionLocation, 3, GL_FLOAT, false, sizePerVertex * Float.BYTES, 0);
        glVertexAttribPointer(texCoordLocation, 2, GL_FLOAT, false, sizePerVertex * Float.BYTES, 3 * Float.BYTES);
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexBuffer);
        // The 6 indices draw two triangles, TL-BL-BR and TL-BR-TR. The top-left position gets
        // texture coordinate (0, 0) before the transform.
        glDrawElements(GL_TRIANGLES, INDICES.length, GL_UNSIGNED_SHORT, 0);
        // Only the vertex attribute and buffer bindings are reset. The program and the target
        // framebuffer stay bound after draw returns.
        glDisableVertexAttribArray(positionLocation);
        glDisableVertexAttribArray(texCoordLocation);
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // program is -1 after release(), so an explicitly released instance only runs
            // super.finalize().
            if (program >= 0) {
                Log.w("VideoTextureRenderProgram", "WARNING: VideoTextureRenderProgram was not explicitly released. Resources may be leaked.");
                release();
            }
        } finally {
            super.finalize();
        }
    }
}
