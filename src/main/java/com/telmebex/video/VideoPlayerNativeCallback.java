/*
 * Forwards the three VideoPlayer callbacks to native methods of the VideoPlugin library, which is
 * loaded when this class is first initialized.
 */
package com.telmebex.video;

public class VideoPlayerNativeCallback implements VideoPlayer.Callback {

    static {
        System.loadLibrary("VideoPlugin");
    }

    /**
     * Passes the exception's class name as the error type, and its message, falling back to
     * toString when the message is null.
     */
    @Override
    public void onPlayerError(VideoPlayer playlist, Exception e) {
        String message = e.getMessage();
        if (message == null) {
            message = e.toString();
        }
        onError(playlist, e.getClass().getName(), message);
    }

    @Override
    public void onPlayerFinishLoading(VideoPlayer playlist) {
        onFinishLoading(playlist);
    }

    @Override
    public void onPlayerListPrepared(VideoPlayer playlist) {
        onPlayListPrepared(playlist);
    }

    private native void onError(VideoPlayer playlist, String errorType, String description);

    private native void onFinishLoading(VideoPlayer playlist);

    private native void onPlayListPrepared(VideoPlayer playlist);

}
