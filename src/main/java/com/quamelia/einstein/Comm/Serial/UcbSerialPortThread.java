/*
 * Runs a thread that keeps a SerialClientDataChannel open, drains its packet queue every 250 ms,
 * and feeds the bytes to one of two accumulators. The STX/ETX framer's frames are CRC-checked; the
 * fixed-length DFU framer's frames pass on unchecked. Each completed frame reaches the
 * SerialPacketObserver as a SerialPacket on this thread. shutdown sets the stop flag and returns a
 * future that completes after run exits and closes the channel.
 */
package com.quamelia.einstein.Comm.Serial;

import android.util.Log;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class UcbSerialPortThread extends Thread {
    private static final String TAG = "UcbSerialPortThread";
    public static final int WAIT_PACKAGE_TIMEOUT = 250;
    private static final int BYTE_COUNT_CRC = 4;

    private final SerialAccumulator accumulator = new SerialAccumulator();
    private final SerialDfuAccumulator dfuAccumulator = new SerialDfuAccumulator();
    private volatile SerialClientDataChannel serialClientDataChannel;

    private boolean isStopped = false;
    /**
     * Checked once per dequeued chunk in run. Bytes already held by one accumulator stay there
     * when the mode changes.
     */
    private boolean isDfuModeEnabled = false;
    private final CompletableFuture<Boolean> finished = new CompletableFuture<>();
    private final SerialPacketObserver packetObserver;

    public UcbSerialPortThread(SerialPacketObserver packetObserver) {
        super("UcbSerialPortThread");
        Log.d(TAG, " new ucb serial port thread ");
        this.packetObserver = packetObserver;
    }

    @FunctionalInterface
    public interface SerialPacketObserver {

        void onPacketReceived(final SerialPacket packet);

    }

    private void addToAccumulator(final SerialClientDataChannel.DataPacket dataPacket) {
        addToAccumulator(dataPacket, accumulator,
                (bytes) -> {
                    if (isCrcValid(bytes)) {
                        notifyPayloadReceived(bytes);
                    } else {
                        notifyCrcFailed(bytes);
                    }
                });
    }

    private void addToDfuAccumulator(final SerialClientDataChannel.DataPacket dataPacket) {
        addToAccumulator(dataPacket, dfuAccumulator, this::notifyPayloadReceived);
    }

    /**
     * Closes any previous channel, then blocks on the open future until the connect attempt ends.
     * Returns false when the new channel is connected or an exception occurs, and true when the
     * attempt failed.
     */
    private synchronized boolean createSerialClient() {
        try {
            Log.d(TAG, "createSerialClient: " + "Waiting for serial server connection...");
            disconnect();
            serialClientDataChannel = new SerialClientDataChannel();
            final Future<Boolean> controllerFuture = serialClientDataChannel.open();
            controllerFuture.get();
            if (serialClientDataChannel.isConnected()) {
                return false;
            } else {
                Log.d(TAG, "Connected");
            }
            return true;
        } catch (Exception e1) {
            Log.e(TAG, "Error connecting client!", e1);
            return false;
        }
    }

    private boolean isCrcValid(final byte[] bytes) {
        if (bytes.length < BYTE_COUNT_CRC) {
            Log.d(TAG, "Invalid checksum. Incoming bytes: " + Arrays.toString(bytes));
            return false;
        }
        // The last four bytes hold the checksum. For example, a 10-byte frame is checked by
        // computing CRC32 over bytes 0 to 5 and comparing the result with the value decoded from
        // bytes 6 to 9.
        final int crcInMsg = BytesUtil.decodeUint32(bytes, bytes.length - BYTE_COUNT_CRC);

        // only compute on msg leaving the crc
        int calculatedCrc = CRC32.calculate(0xFFFFFFFF, bytes, 0, bytes.length - BYTE_COUNT_CRC);

        return calculatedCrc == crcInMsg;
    }

    private void notifyCrcFailed(final byte[] crcIncomingBytes) {
        Log.e(TAG, "crc failed");
        notifyPacketReceived(SerialPacket.crcFailed(crcIncomingBytes));
    }

    private void notifyNullPacketReceived() {
        Log.e(TAG, "null packet!");
        notifyPacketReceived(SerialPacket.nullPackage());
    }

    private void notifyPacketReceived(final SerialPacket packet) {
        packetObserver.onPacketReceived(packet);
    }

    private void notifyPayloadReceived(final byte[] incoming) {
        notifyPacketReceived(SerialPacket.payload(incoming));
    }

    private synchronized boolean openNewChannel() {
        if (serialClientDataChannel != null && serialClientDataChannel.isConnected()) {
            return false;
        }

        // True only when this call produced a connected channel. False when a channel was already
        // connected or the new attempt failed.
        return !createSerialClient();
    }

    protected synchronized void disconnect() {
        if (serialClientDataChannel != null) {
            serialClientDataChannel.close();
        }
    }

    public synchronized boolean isPortOpen() {
        return !isStopped && serialClientDataChannel != null && serialClientDataChannel.isConnected();
    }

    public boolean isRunning() {
        return !isStopped && isAlive() && isPortOpen();
    }

    public synchronized boolean isStopped() {
        return isStopped;
    }

    @Override
    public void run() {
        Log.d(TAG, "SERIAL PORT THREAD STARTED!");
        // After shutdown, polling continues until a poll returns nothing within 250 ms, which
        // breaks out even if an accumulator still holds a partial frame.
        while (!isStopped || !accumulator.isEmpty() || !dfuAccumulator.isEmpty()) {
            // On the pass that just connected a fresh channel, the poll is skipped and runs on the
            // next pass. After a failed attempt, the unconnected channel's empty queue is polled
            // for 250 ms before retrying.
            if (isStopped() || !openNewChannel()) {
                try {
                    final SerialClientDataChannel.DataPacket dataPacket =
                            serialClientDataChannel.packages.poll(WAIT_PACKAGE_TIMEOUT, TimeUnit.MILLISECONDS);
                    if (dataPacket != null) {
                        if (isDfuModeEnabled) {
                            addToDfuAccumulator(dataPacket);
                        } else {
                            addToAccumulator(dataPacket);
                        }
                    } else if (isStopped()) {
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interrupt closes the channel, and unless the thread is stopped, the next
                    // pass opens a new one.
                    disconnect();
                }
            }
        }
        disconnect();

        finished.complete(true);
        Log.d(TAG, "killed");
    }

    public void send(byte[] bytes) {
        // Bytes are dropped without error when the thread is stopped, not alive, or its channel is
        // closed.
        if (isRunning()) {
            this.serialClientDataChannel.send(bytes);
        }
    }

    public void setDfuModeEnabled(boolean dfuModeEnabled) {
        this.isDfuModeEnabled = dfuModeEnabled;
    }

    public void setExpectedDfuResponseSize(int size) {
        // Until a size is set, the DFU expected size is 0, so each DFU byte completes an empty
        // frame.
        dfuAccumulator.setExpectedDfuResponseSize(size);
    }

    public synchronized Future<Boolean> shutdown() {
        this.isStopped = true;
        return finished;
    }

    private void addToAccumulator(final SerialClientDataChannel.DataPacket dataPacket, final Accumulator accumulator,
            final Consumer<byte[]> consumer) {
        // One chunk can complete several frames. Each is extracted as soon as append reports it,
        // so the accumulator is reset before the next byte.
        for (int i = 0; i < dataPacket.payload.length; i++) {
            boolean isPackageFinished = accumulator.append(dataPacket.payload[i]);
            if (isPackageFinished) {
                final byte[] incomingBytes = accumulator.extract();
                // Only SerialAccumulator returns null, which happens when no STX was buffered;
                // that case becomes a NULL_PACKET.
                if (incomingBytes == null) {
                    Log.e(TAG, "Packet Null!");
                    notifyNullPacketReceived();
                } else {
                    consumer.accept(incomingBytes);
                }
            }
        }
    }
}
