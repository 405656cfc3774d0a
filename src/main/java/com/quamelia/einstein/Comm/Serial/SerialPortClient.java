/*
 * Opens a TCP socket to port 9999 on localhost and exposes its streams, which
 * SerialClientDataChannel uses as the serial link. connect retries until it succeeds or the
 * timeout passes. Every public method is synchronized on the instance, so a caller asking for a
 * stream waits while a connect attempt runs.
 */
package com.quamelia.einstein.Comm.Serial;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SerialPortClient {
  private static final String TAG = "SerialPortClient";
  private static final String LOCALHOST = "localhost";
  private static final int SERVER_PORT = 9999;
  private static final long CLIENT_CONNECT_FRAME_TIMEOUT = 1000;
  private InputStream cientInputStream;
  private OutputStream clientOutputStream;
  private Socket clientSocket;

  public SerialPortClient() {
  }

  /**
   * An interrupt during the sleep is logged and swallowed, so it does not end the retry loop in
   * connect.
   */
  private void busySleep() {
    try {
      Thread.sleep(CLIENT_CONNECT_FRAME_TIMEOUT);
    } catch (Exception e) {
      // Ignore.
      Log.d(TAG, "Waiting connection failed");
    }
  }

  public synchronized void connect(long timeoutMillis) {
    long aliveToTime = System.currentTimeMillis() + timeoutMillis;
    // A timeout of 0 retries forever. Otherwise each failed attempt waits 1000 ms, so
    // connect(3000) makes about three attempts.
    while (timeoutMillis == 0 || aliveToTime > System.currentTimeMillis()) {
      try {
        clientSocket = new Socket(LOCALHOST, SERVER_PORT);
        cientInputStream = clientSocket.getInputStream();
        clientOutputStream = clientSocket.getOutputStream();
        return;
      } catch (IOException e) {
        Log.w(TAG, "Socket failed to connect: ", e);
        busySleep();
      }
    }
    // Reached only after the deadline. A socket left connected by an earlier connect call makes
    // the failure silent.
    if (clientSocket != null && clientSocket.isConnected()) {
      return;
    }
    Log.e(TAG, String.format("Failed to connect to serial server with timeout %d!", timeoutMillis));
  }

  public synchronized void disconnect() {
    Log.d(TAG, "Disconnecting");
    if (clientSocket != null && !clientSocket.isClosed()) {
      try {
        Log.d(TAG, "Closing socket...");
        cientInputStream.close();
        clientOutputStream.close();
        clientSocket.close();
      } catch (IOException e) {
        Log.d(TAG, "Closing socket failed", e);
      }
    }
  }

  public synchronized InputStream getInputStream() {
    return cientInputStream;
  }

  public synchronized OutputStream getOutputStream() {
    return clientOutputStream;
  }

  public synchronized boolean isConnected() {
    return clientSocket != null && clientSocket.isConnected() && !clientSocket.isClosed();
  }

  public synchronized void write(byte[] bytes) {
    try {
      clientOutputStream.write(bytes);
    } catch (IOException e) {
      this.disconnect();
    }
  }
}
