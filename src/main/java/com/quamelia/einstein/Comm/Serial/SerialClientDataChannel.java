/*
 * Connects a SerialPortClient on a background thread and turns everything it reads into DataPacket
 * chunks on a bounded queue that another thread drains. open starts the reader and returns a
 * future that completes true once connected, or false when the 3000 ms connect attempt fails. The
 * reader and send share one lock. The reader holds it while checking the input stream and waits on
 * it for 5 ms when nothing is available; send writes under it and notifies, which wakes the reader
 * early. Either side closes the channel on an IOException, which ends the read loop.
 */
package com.quamelia.einstein.Comm.Serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class SerialClientDataChannel {
  private static final int CONNECT_CLIENT_TIMEOUT = 3000;
  private static final int BUFFER_SIZE = 1000;
  private final SerialPortClient serialPortClient = new SerialPortClient();
  private final Object lock = new Object();
  private final AtomicBoolean isConnected = new AtomicBoolean();
  /**
   * Holds at most 10 packets in fair order. put blocks the reader when the queue is full, so
   * reading pauses until the consumer drains it.
   */
  final BlockingQueue<DataPacket> packages = new ArrayBlockingQueue<>(10, true);

  public static class DataPacket {
    final byte[] payload;

    private DataPacket(byte[] payload) {
      this.payload = payload;
    }

    /**
     * Copies the first size bytes out of the reused read buffer, so later reads cannot overwrite a
     * queued packet. The mask and cast leave each byte value unchanged.
     */
    private static DataPacket of(final byte[] srcBuff, final int size) {
      byte[] dstBuff = new byte[size];
      for (int i = 0; i < size; i++) {
        byte bt = (byte) (srcBuff[i] & 0x00FF);
        dstBuff[i] = bt;
      }
      return new DataPacket(dstBuff);
    }
  }

  public SerialClientDataChannel() {
  }

  public void close() {
    this.isConnected.set(false);
    serialPortClient.disconnect();
  }

  public boolean isConnected() {
    return isConnected.get();
  }

  public Future<Boolean> open() {
    return readData();
  }

  public Future<Boolean> readData() {
    final CompletableFuture<Boolean> connect = new CompletableFuture<>();
    Runnable task = () -> {
      serialPortClient.connect(CONNECT_CLIENT_TIMEOUT);
      if (serialPortClient.isConnected()) {
        isConnected.set(true);
        connect.complete(true);
        byte[] buffer = new byte[BUFFER_SIZE];
        while (isConnected.get()) {
          DataPacket packet = null;
          synchronized (lock) {
            try {
              final InputStream is = serialPortClient.getInputStream();
              if (is.available() > 0) {
                final int size = is.read(buffer);
                packet = DataPacket.of(buffer, size);
              } else {
                lock.wait(5);
              }
            } catch (InterruptedException e) {
              e.printStackTrace();
            } catch (IOException e) {
              System.out.println("Client is closed unexpectedly");
              this.close();
            }
          }
          if (packet != null) {
            try {
              packages.put(packet);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }
        }
      } else {
        connect.complete(false);
      }
    };
    new Thread(task).start();
    return connect;
  }

  public void send(byte[] bytes) {
    synchronized (lock) {
      try {
        final OutputStream os = serialPortClient.getOutputStream();
        os.write(bytes);
      } catch (IOException e) {
        this.close();
      }
      lock.notify();
    }
  }
}
