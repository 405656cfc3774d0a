/*
 * Carries a diagnostic from packet reassembly: which layer reported it, as one of the three
 * LAYERn_ERROR values, and a text that grows through appendMessage.
 */
package com.quamelia.einstein.Comm.Layers;

import java.io.Serializable;

public class DebugLayersError implements Serializable {

    public final static int LAYER0_ERROR = 0;
    public final static int LAYER1_ERROR = 1;
    public final static int LAYER2_ERROR = 2;

    private String mErrorMessage = "";
    private int mLayerNum;


    public DebugLayersError(int layerErrorNum, String message) {
        mLayerNum = layerErrorNum;
        mErrorMessage = appendMessage(message);
    }

    /**
     * Appends the text plus CRLF and returns the whole message so far. The constructor goes
     * through here, so even a single message ends in CRLF.
     */
    public String appendMessage(String newMessage) {
        mErrorMessage = mErrorMessage + newMessage + "\r\n";
        return mErrorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }


    public int getLayer() {
        return mLayerNum;
    }



}
