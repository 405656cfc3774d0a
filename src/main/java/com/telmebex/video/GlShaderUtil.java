package com.telmebex.video;

import static android.opengl.GLES20.*;

import android.opengl.GLU;

/**
 * Shader helper functions.
 */
class GlShaderUtil {
    
    static void checkGlError(String message) {
        // Throws when a GL call on this thread's context reported an error since the last check.
        // The message names the step that was just run.
        final int error = glGetError();
        if (error != GL_NO_ERROR) {
            String errorMsg = GLU.gluErrorString(error);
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
