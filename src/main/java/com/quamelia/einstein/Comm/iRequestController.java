/*
 * Declares the public operations of a request controller, matching the signatures of
 * RequestController's queue, cancel, kill, matching and completion methods, plus a factory that
 * builds a controller from an Observable, a retry count and a timeout.
 */
package com.quamelia.einstein.Comm;

public interface iRequestController {

    boolean isWaiting();

    void pushRequest(byte[] testPacket, int seqId, int cmdOrMsgId);

    void pushRequest(byte[] bytes);

    void kill();

    int numOutstandingRequests();

    iRequestController createController(RequestController.Observable connectionJniWrapper, int m_RETRY_COUNT, int m_NAKS_TIMEOUT_TIME);

    void cancel();

    boolean isPendingMatch(byte[] buffer);

    boolean isPendingMatch(int seqID, int cmdID);

    void compareAndComplete(int seqID, int cmdID);

    void compareAndComplete(byte[] buffer);
}
