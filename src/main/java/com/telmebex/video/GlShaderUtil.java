package com.telmebex.video;

import static android.opengl.GLES20.*;

import android.opengl.EGL14;
import android.opengl.GLUtils;

/**
 * Shader helper functions.
 */
class GlShaderUtil {
    
    static void checkGlError(String message) {
        // Throws when the most recent EGL call on this thread reported an error. The message names
        // the step that was just run.
        final int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            String errorMsg = GLUtils.getEGLErrorString(error);
            throw new RuntimeException(message + ": " + errorMsg);
        }
    }
    
    /**
     * Every step is followed by a check, so the exception names the first call that failed.
     */
    static int createProgram(int vertexShader, int fragmentShader) {
        final int program = glCreateProgram();
        checkGlError("glCreateProgram");
        glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        glAttachShader(program, fragmentShader);
        checkGlError("glAttachShader");
        glLinkProgram(program);
        checkGlError("glLinkProgram");
        return program;
    }
    
    static int loadShader(int shaderType, String shaderCode) {
        int shader = glCreateShader(shaderType);
        checkGlError("glCreateShader");
        glShaderSource(shader, shaderCode);
        checkGlError("glShaderSource");
        glCompileShader(shader);
        checkGlError("glCompileShader");
        return shader;
    }
}
