/*
 * Plays a MIP2 console on the host. Each write to the write characteristic goes through written(),
 * which rebuilds Layer 0 pieces into a Layer 1 packet and then a CRC-checked Layer 2 message.
 * received() acknowledges that message if needed and dispatches on its id, and every answer goes
 * back through send(), split into Layer 0 chunks and notified on the stream characteristic.
 * reset() clears the connection state: reassembly, the sensor schedule, logging and the update
 * buffer. The firmware version, the clock and the record counters outlast connections.
 */
package com.quamelia.evritix.host;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.Layers.Layer0;
import com.quamelia.einstein.Comm.Layers.Layer0Helper;
import com.quamelia.einstein.Comm.Layers.Layer1;
import com.quamelia.einstein.Comm.Layers.Layer1Helper;
import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.MessagePriority;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Console.Base.BleConnectSessionControl;
import com.quamelia.einstein.Console.Base.MsgBleConnectionSessionControl;
import com.quamelia.einstein.Console.Base.MsgBleOtaSessionControl;
import com.quamelia.einstein.Console.Base.MsgNvramLogicalWrite;
import com.quamelia.einstein.Console.Base.UCB1_OtaSessionControl;
import com.quamelia.einstein.Util.BytesUtil;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Host stand-in for a console of the app's own Bluetooth kind: a two-user M6 console, "M6 Console"
 * (F0:0D:00:00:00:06), speaking the MIP2 protocol that the app's einstein code (NlsBleService,
 * M6M8) speaks. It advertises the M6 service UUID, ready to connect; its GATT table holds that
 * service (four stream characteristics that notify, one that the app writes) and the Device
 * Information service. The app's messages are reassembled and read with the app's own layer and
 * message classes, and each answer is written with them: every message that asks for one is
 * acknowledged; the connection session is accepted; system information gives two users, its
 * firmware version and the date the app set; while connected it reports its sensors 20 times a
 * second, pedalled (rpm and power moving) while the app logs a workout for a user, and it ends a
 * logged workout with its workout record. A firmware update is accepted, the package the app writes
 * is kept, checked on apply (the image's own CRC) and installed: the console answers with the
 * validation, restarts a second later (ends the connection) and runs the version that the image's first line names. Registered as a Robolectric plugin; Bluetooth is on
 * (FtmsTreadmillStandIn).
 */
public final class Mip2ConsoleStandIn extends BlePeripheral {

    public static final String ADDRESS = "F0:0D:00:00:00:06";
    public static final String NAME = "M6 Console";

    private static final UUID M6_SERVICE = UUID.fromString("bd0300bb-29f6-4c86-8491-d6615a412410");
    private static final UUID STREAM = UUID.fromString("ff4658db-6c9a-49fd-b717-0eb093a08a10");
    private static final UUID[] OTHER_STREAMS = {UUID.fromString("63397400-c091-4963-9796-13f3cd4bf628"),
            UUID.fromString("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8"), UUID.fromString("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")};
    private static final UUID WRITE = UUID.fromString("43aea2f2-b7a5-46af-b50b-7de3c24aed13");
    private static final UUID DEVICE_INFORMATION = uuid16(0x180a);
    private static final int HARDWARE_VARIANT = 'A';
    private static final int USERS = 2;
    private static final int RESISTANCE = 6;

    // the console's firmware, kept over connections
    private String version = "1.0.0";

    // what the app's writes build up to, read with the app's layers
    private Layer0Helper layer0 = new Layer0Helper();
    private Layer1Helper layer1 = new Layer1Helper();

    /**
     * Controls whether sensor reports go out; the app switches it with a streaming-control
     * message, and reset() turns it back on.
     */
    private boolean streaming;
    /**
     * This is the 50 ms sensor schedule, started by the first system-information request of a
     * connection.
     */
    private ScheduledFuture<?> sensors;
    /**
     * Holds the date the app last set, with the nanoTime of that moment in clockSetAt; now() adds
     * the time since, and both are kept over connections.
     */
    private LocalDateTime clock;
    private long clockSetAt;

    // a workout logged for a user: since when, and its sums
    private int loggingUser = -1;
    /**
     * The nanoTime when logging began; record() and reportSensors() measure the workout's time
     * from it.
     */
    private long loggingSince;
    /**
     * These are sums over the sensor reports sent while logging, which record() reads for the
     * averages, maxima and calories.
     */
    private int samples;
    private double rpmSum;
    private double powerSum;
    private float maxRpm;
    private float maxPower;
    /**
     * Holds a record count per user, incremented for each finished workout and kept over
     * connections; users above USERS share the last slot.
     */
    private final int[] records = new int[USERS + 1];

    // a firmware update: the package written so far
    private ByteArrayOutputStream update;

    public Mip2ConsoleStandIn() {
        // an update's packets go out as fast as a console that asks for a short connection interval takes them
        super(ADDRESS, NAME, 15);
    }

    /**
     * Flags; the M6 service UUID (128-bit); manufacturer data whose second-to-last byte says
     * ready (connectable, not in a workout); the name.
     */
    @Override
    byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, 0x01, 0x06, 17, 0x07}, 0, 5);
        byte[] uuid = BytesUtil.encodeAsUint32((int) M6_SERVICE.getLeastSignificantBits());
        byte[] high = BytesUtil.encodeAsUint32((int) (M6_SERVICE.getLeastSignificantBits() >>> 32));
        byte[] low = BytesUtil.encodeAsUint32((int) M6_SERVICE.getMostSignificantBits());
        byte[] top = BytesUtil.encodeAsUint32((int) (M6_SERVICE.getMostSignificantBits() >>> 32));
        for (byte[] part : new byte[][] {uuid, high, low, top}) {
            for (int i = 3; i >= 0; i--) out.write(part[i]); // little-endian on air
        }
        out.write(new byte[] {5, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x03, 0x00}, 0, 6);
        return named(out.toByteArray(), NAME);
    }

    @Override
    synchronized List<BluetoothGattService> services() {
        BluetoothGattService m6 = new BluetoothGattService(M6_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        m6.addCharacteristic(notifying(STREAM));
        for (UUID stream : OTHER_STREAMS) m6.addCharacteristic(notifying(stream));
        m6.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService information = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        information.addCharacteristic(readable(uuid16(0x2a24), ascii("M6")));
        // services() reads the version under the console's lock, so a discovery after an update's
        // restart shows the installed firmware here and in the software revision below.
        information.addCharacteristic(readable(uuid16(0x2a26), ascii(version)));
        // the hardware revision's last byte is a terminator, which the app drops
        information.addCharacteristic(readable(uuid16(0x2a27), new byte[] {HARDWARE_VARIANT, 0}));
        information.addCharacteristic(readable(uuid16(0x2a28), ascii(version)));
        information.addCharacteristic(readable(uuid16(0x2a29), ascii("Evritix")));
        return Arrays.asList(m6, information);
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    @Override
    synchronized void reset() {
        // Fresh helpers drop any half-reassembled message from the previous connection.
        layer0 = new Layer0Helper();
        layer1 = new Layer1Helper();
        // Each connection starts with streaming on, no sensor schedule, no logged workout and no
        // update session; the version, clock and record counters stay.
        streaming = true;
        if (sensors != null) sensors.cancel(false);
        sensors = null;
        loggingUser = -1;
        update = null;
    }

    /** The app's write: a Layer 0 piece of a message, which is read once it is whole. */
    @Override
    void written(UUID characteristic, byte[] value) {
        if (!WRITE.equals(characteristic)) return;
        Layer2 message;
        synchronized (this) {
            // Reading stops with nothing handled on a non-null result from either assemble step, a
            // missing complete packet or a failed CRC; only a whole, checked message goes on.
            if (layer0.assembleLayer0(value) != null) return;
            Layer0 piece = layer0.getCompletePacket();
            if (piece == null || layer1.assembleLayer1(piece) != null) return;
            Layer1 whole = layer1.getCompletePacket();
            if (whole == null || !Layer2.isCRCvalidated(whole)) return;
            message = new Layer2(whole);
        }
        // The message is handled outside this block, in received(), which takes the console's lock
        // again itself.
        received(message);
    }

    private synchronized void received(Layer2 message) {
        MessageIds id = message.getMessageId();
        byte[] object = message.getObjectBytes();
        // The app's acknowledgements get no answer of their own.
        if (id == MessageIds.MSG_SERIAL_ACK) return; // the app's acknowledgement of an answer
        // Messages of priority 2 are acknowledged first, before any answer the switch sends. The
        // acknowledgement has a two-byte object: the message's id byte and its sequence id.
        if (MessagePriority.getPriority(id) == 2) send(raw(MessageIds.MSG_SERIAL_ACK, MessageIds.getByte(id), (byte) message.getSequenceId()));
        switch (id) {
            case MSG_BLE_CONNECT_SESSION_CNTRL:
                // Only a request for a session is answered with an accept; other session controls
                // are ignored.
                if (new MsgBleConnectionSessionControl(object).mBleConnectSessionControl
                        == BleConnectSessionControl.BLE_REQ_CONNECTION_SESSION) {
                    send(new MsgBleConnectionSessionControl(BleConnectSessionControl.BLE_CONNECTION_SESSION_ACCEPT));
                }
                break;
            case MSG_SET_DATE_TIME:
                // The object holds the day, the month and a 16-bit year at 2, then the second,
                // minute and hour at 4 to 6, in the same layout date() writes.
                clock = LocalDateTime.of(BytesUtil.decodeUint16(object, 2), object[1], object[0], object[6], object[5], object[4]);
                clockSetAt = System.nanoTime();
                break;
            case MSG_GET_SYSTEM_INFO:
                send(raw(MessageIds.MSG_SYSTEM_DATA, systemData()));
                // the session is set up: from now on the console reports its sensors 20 times a second
                if (sensors == null) sensors = every(50, this::reportSensors);
                break;
            case MSG_STREAMING_CONTROL:
                // Any non-zero first byte turns streaming on.
                streaming = object[0] != 0;
                break;
            case MSG_BLE_LOGGING_CONTROL:
                // The first byte starts logging (non-zero) or stops it, and the second names the
                // user.
                log(object[0] != 0, object[1]);
                break;
            case MSG_BLE_OTA_SESSION_CONTROL:
                otaSession(UCB1_OtaSessionControl.fromInt(new MsgBleOtaSessionControl(object).mRawOtaSessionControl));
                break;
            case MSG_NVRAM_WRITE_LOGICAL:
                // Package writes count only inside an update session: prepare empties the buffer,
                // and each write appends the object after its type and command bytes.
                if (update != null && object[0] == MsgNvramLogicalWrite.TYPE_PACKAGE) {
                    if (object[1] == MsgNvramLogicalWrite.CMD_PREPARE) update.reset();
                    if (object[1] == MsgNvramLogicalWrite.CMD_WRITE) update.write(object, 2, object.length - 2);
                }
                break;
            default:
        }
    }

    /** The console's clock: the date the app set, moved on by the time since. */
    private LocalDateTime now() {
        // now() returns null until the app sets a date, so system data and records leave their
        // date fields zero until then.
        return clock == null ? null : clock.plusNanos(System.nanoTime() - clockSetAt);
    }

    /**
     * Hardware variant, users, date valid, day, month, year, second, minute, hour, calendar date,
     * version (major, minor, bug fix), build variant, build number.
     */
    private byte[] systemData() {
        // The layout is 22 bytes: variant at 0, users at 1, date-valid at 2 and the date at 3 to
        // 9. Calendar date is at 10, the version's three 16-bit parts at 11, 13 and 15, the build
        // variant text at 17 and the build number at 20.
        byte[] data = new byte[22];
        LocalDateTime now = now();
        data[0] = (byte) HARDWARE_VARIANT;
        data[1] = USERS;
        if (now != null) {
            data[2] = 1;
            date(data, now, 3);
            data[10] = 1;
        }
        String[] parts = version.split("\\.");
        // The version always has three numeric parts, because install() accepts no other; "1.0.0"
        // fills 11, 13 and 15 with 1, 0 and 0.
        for (int i = 0; i < 3; i++) BytesUtil.encodeAsUint16(data, Integer.parseInt(parts[i]), 11 + 2 * i);
        System.arraycopy(ascii("REL"), 0, data, 17, 3);
        BytesUtil.encodeAsUint16(data, 100, 20);
        return data;
    }

    /** Day, month, year, second, minute and hour from offset, as the console writes a date. */
    private static void date(byte[] data, LocalDateTime now, int offset) {
        data[offset] = (byte) now.getDayOfMonth();
        data[offset + 1] = (byte) now.getMonthValue();
        BytesUtil.encodeAsUint16(data, now.getYear(), offset + 2);
        data[offset + 4] = (byte) now.getSecond();
        data[offset + 5] = (byte) now.getMinute();
        data[offset + 6] = (byte) now.getHour();
    }

    /** The app starts logging a workout for a user (its start), or stops it (its end: the console's record). */
    private void log(boolean enable, int user) {
        if (enable) {
            loggingUser = user;
            loggingSince = System.nanoTime();
            samples = 0;
            // A new start clears the sums, so a workout's averages cover only its own reports.
            rpmSum = powerSum = maxRpm = maxPower = 0;
        } else if (loggingUser >= 0) {
            // The record is taken now, at the stop, and logging ends before the delayed send, so
            // reports in that second are not counted.
            byte[] record = record();
            loggingUser = -1;
            // the console closes its log a moment after the app's last word
            later(1000, () -> send(raw(MessageIds.MSG_WORKOUT_COMPLETE, record)));
        }
    }

    /**
     * Flags, user, record index, program, date, elapsed and total time (s), calories, burn rates,
     * intervals, heart rate, rpm, power and resistance: the console's half of a workout record.
     */
    private byte[] record() {
        byte[] data = new byte[80];
        data[4] = (byte) loggingUser;
        // The index counts from 1 per user: a user's first record is 1, the next is 2.
        BytesUtil.encodeAsUint32(data, ++records[Math.min(loggingUser, USERS)], 5);
        LocalDateTime now = now();
        if (now != null) date(data, now, 10);
        // The time is the whole seconds since logging began, written as both the elapsed and the
        // total time.
        int seconds = (int) TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - loggingSince);
        BytesUtil.encodeAsUint32(data, seconds, 17);
        BytesUtil.encodeAsUint32(data, seconds, 21);
        // Each report stands for 1/20 s, so powerSum / 20 is joules; dividing by 4184 gives kcal
        // of work, and multiplying by 4 gives the food energy at 25 %. At a steady 126 W for 60 s:
        // 1200 reports give 151 200 / 20 = 7560 J, or 1.81 kcal of work, about 7.2 kcal in all.
        BytesUtil.encodeFloat(data, (float) (powerSum / 20 / 4184 * 4), 25); // kcal at 25 % efficiency
        BytesUtil.encodeFloat(data, maxRpm, 58);
        // Averages are taken over the reports sent while logging; with none, they stay 0 instead
        // of dividing by zero.
        BytesUtil.encodeFloat(data, samples == 0 ? 0 : (float) (rpmSum / samples), 62);
        BytesUtil.encodeFloat(data, maxPower, 66);
        BytesUtil.encodeFloat(data, samples == 0 ? 0 : (float) (powerSum / samples), 70);
        BytesUtil.encodeFloat(data, RESISTANCE, 74);
        return data;
    }

    /**
     * Flags, rpm, resistance, power and the grips' heart rate (none held): pedalled while a workout
     * is logged, at a cadence that moves with its time.
     */
    private synchronized void reportSensors() {
        // Nothing is sent while disconnected or with streaming off, and that time adds nothing to
        // a workout's sums.
        if (!isConnected() || !streaming) return;
        float rpm = 0;
        float power = 0;
        if (loggingUser >= 0) {
            double t = (System.nanoTime() - loggingSince) / 1e9;
            // Cadence swings between 45 and 75 rpm and repeats about every 50 s (16π). Power is
            // rpm × 6 × 0.35, so 60 rpm gives 126 W.
            rpm = (float) (60 + 15 * Math.sin(t / 8));
            power = rpm * RESISTANCE * 0.35f;
            samples++;
            rpmSum += rpm;
            powerSum += power;
            maxRpm = Math.max(maxRpm, rpm);
            maxPower = Math.max(maxPower, power);
        }
        // The report is 15 bytes: rpm as a float at 4, resistance at 8 and power at 9; the flags
        // and the heart rate stay zero.
        byte[] data = new byte[15];
        BytesUtil.encodeFloat(data, rpm, 4);
        data[8] = RESISTANCE;
        BytesUtil.encodeFloat(data, power, 9);
        send(raw(MessageIds.MSG_STREAM_NTFCN, data));
    }

    /** The app's firmware update session (the console's side of MIP2_UCB1_OTA). */
    private void otaSession(UCB1_OtaSessionControl request) {
        if (request == UCB1_OtaSessionControl.OTA_REQ_SESSION_PERMISSION) {
            // A permission request always gets an accept and opens a new, empty update buffer,
            // replacing any earlier one.
            update = new ByteArrayOutputStream();
            send(new MsgBleOtaSessionControl(UCB1_OtaSessionControl.getByte(UCB1_OtaSessionControl.OTA_SESSION_ACCEPT)));
        } else if (request == UCB1_OtaSessionControl.OTA_SESSION_APPLY && update != null) {
            String installed = install(update.toByteArray());
            // The buffer is cleared whether or not the image passes, so a second apply is ignored
            // until a new session opens.
            update = null;
            send(new MsgBleOtaSessionControl(UCB1_OtaSessionControl.getByte(installed != null
                    ? UCB1_OtaSessionControl.OTA_VALIDATION_PASS : UCB1_OtaSessionControl.OTA_VALIDATION_FAIL)));
            if (installed != null) {
                // The new version outlasts the dropped connection, since reset() does not touch
                // it.
                version = installed;
                later(1000, this::dropConnection); // a second on, the console restarts on its new firmware
            }
        }
    }

    /**
     * The image as the app sends it (the package after its 22-byte header): its first line names its
     * version and its last four bytes are the CRC-32 of the rest; the installed version, or null for
     * an image that fails that check.
     */
    private static String install(byte[] image) {
        // At least four bytes must come before the four-byte CRC.
        if (image.length < 8) return null;
        int crc = BytesUtil.reverseDecodeUint32(image, image.length - 4);
        // The CRC of everything before the last four bytes must equal the stored value, which is
        // read with the reversed byte order.
        if (crc != CRC32.calculate(0xFFFFFFFF, image, 0, image.length - 4)) return null;
        // The version is the first line of at most the first 32 bytes, trimmed. It must be three
        // dotted numbers such as 2.0.1, or the image fails.
        String first = new String(image, 0, Math.min(image.length - 4, 32), StandardCharsets.US_ASCII).split("\n")[0].trim();
        return first.matches("\\d+\\.\\d+\\.\\d+") ? first : null;
    }

    private void send(NlsTransport message) {
        Layer2 packet = new Layer2(message);
        // Each answer is split into Layer 1 pieces and those into Layer 0 chunks, and each chunk
        // is notified on the stream characteristic in order.
        for (Layer1 piece : layer1.disassembleLayer1(packet)) {
            for (byte[] chunk : layer0.disassembleLayer0(piece)) notify(M6_SERVICE, STREAM, chunk);
        }
    }

    /** A message whose object bytes the console wrote. */
    private static NlsTransport raw(MessageIds id, byte... object) {
        // The object bytes are copied as given, so raw(MSG_SERIAL_ACK, id, sequence) makes a
        // two-byte object.
        return new NlsTransport() {
            @Override
            public byte getRawId() {
                return MessageIds.getByte(id);
            }

            @Override
            public int getSize() {
                return object.length;
            }

            @Override
            public void setObjectBytes(byte[] bytes, int offset) {
                System.arraycopy(object, 0, bytes, offset, object.length);
            }

            @Override
            public MessageIds getMessageId() {
                return id;
            }
        };
    }
}
