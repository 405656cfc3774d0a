package poseserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Vay pose server (a pose model that no served package runs): the Streaming
 * service's bidirectional Stream call (ai.vay.pose.Streaming/Stream, its messages in the wire form
 * that ai.vay.pose.VayVup reads and writes, by field number), served in plaintext on 127.0.0.1 by
 * io.grpc's OkHttp server transport. Each stream is one session, kept in memory while it lasts:
 * - the session metadata (the client sends the exercise key as personId) is answered with a new
 *   stream id and that exercise: one exercise type of the same key, and the body points it tracks;
 * - each camera frame (a JPEG) is answered with the pose of a person standing in the middle of the
 *   frame, in the frame's own size, and the session's state: positioning for the first two frames
 *   of the session, exercising from then on;
 * - while exercising, every fourth frame ends a repetition, timed by the frames' capture times.
 */
public final class PoseServer {
    private static final MethodDescriptor<byte[], byte[]> STREAM = MethodDescriptor.<byte[], byte[]>newBuilder()
            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("ai.vay.pose.Streaming", "Stream"))
            .setRequestMarshaller(new Bytes())
            .setResponseMarshaller(new Bytes())
            .build();

    /** Body point types (ai.vay.pose.Enums numbers 1 to 19) and their place in a standing person, as parts of the frame. */
    private static final double[][] STANDING = {
            {1, .50, .15}, {2, .50, .22}, {3, .46, .14}, {4, .54, .14}, {5, .48, .13}, {6, .52, .13},
            {7, .42, .25}, {8, .58, .25}, {9, .38, .38}, {10, .62, .38}, {11, .36, .50}, {12, .64, .50},
            {13, .45, .55}, {14, .55, .55}, {15, .45, .72}, {16, .55, .72}, {17, .45, .90}, {18, .55, .90},
            {19, .50, .55}};

    private static final int POSITIONING = 2, EXERCISING = 3;
    private static final int POSITIONING_FRAMES = 2, FRAMES_PER_REPETITION = 4;

    private PoseServer() {
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static Server start() throws IOException {
        ServerServiceDefinition service = ServerServiceDefinition.builder("ai.vay.pose.Streaming")
                .addMethod(STREAM, ServerCalls.asyncBidiStreamingCall(Session::new))
                .build();
        return OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .addService(service)
                .build()
                .start();
    }

    /** One stream: the exercise it analyses, the frames it got and when the running repetition began. */
    private static final class Session implements StreamObserver<byte[]> {
        private final StreamObserver<byte[]> responses;
        private final String streamId = UUID.randomUUID().toString();
        private long exercise;
        private int frames;
        private long repetitionStart = -1;

        Session(StreamObserver<byte[]> responses) {
            this.responses = responses;
        }

        @Override
        public synchronized void onNext(byte[] request) {
            try {
                UnknownFieldSet container = UnknownFieldSet.parseFrom(request);
                long requestId = varint(container, 4);
                if (container.hasField(1)) {
                    exercise = varint(message(container, 1), 2);
                    respond(requestId, 3, metadataResult());
                } else if (container.hasField(2)) {
                    UnknownFieldSet input = message(container, 2);
                    frame(requestId, input.getField(1).getLengthDelimitedList().get(0), varint(input, 2));
                }
            } catch (IOException | RuntimeException e) {
                // Error: MESSAGE_DECODE_ERROR (2) and the reason.
                respond(0, 4, UnknownFieldSet.newBuilder().addField(1, varintField(2))
                        .addField(2, bytesField(ByteString.copyFromUtf8(String.valueOf(e.getMessage())))).build());
            }
        }

        private void frame(long requestId, ByteString jpeg, long captureMillis) throws IOException {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg.toByteArray()));
            if (image == null) throw new IOException("the frame is not a JPEG");
            frames++;
            int state = frames <= POSITIONING_FRAMES ? POSITIONING : EXERCISING;
            UnknownFieldSet.Field.Builder points = UnknownFieldSet.Field.newBuilder();
            for (double[] point : STANDING) {
                points.addLengthDelimited(UnknownFieldSet.newBuilder()
                        .addField(1, varintField((long) point[0]))
                        .addField(2, doubleField(point[1] * image.getWidth()))
                        .addField(3, doubleField(point[2] * image.getHeight()))
                        .addField(4, doubleField(0.9))
                        .addField(5, varintField(1))
                        .build().toByteString());
            }
            UnknownFieldSet pose = UnknownFieldSet.newBuilder().addField(1, points.build()).build();
            UnknownFieldSet imageResult = UnknownFieldSet.newBuilder()
                    .addField(1, messageField(UnknownFieldSet.newBuilder().addField(1, messageField(pose)).build()))
                    .addField(2, varintField(state))
                    .build();
            respond(requestId, 2, UnknownFieldSet.newBuilder().addField(1, messageField(imageResult)).build());

            if (state != EXERCISING) return;
            if (repetitionStart < 0) repetitionStart = captureMillis;
            if ((frames - POSITIONING_FRAMES) % FRAMES_PER_REPETITION == 0) {
                UnknownFieldSet repetition = UnknownFieldSet.newBuilder()
                        .addField(1, varintField(exercise))
                        .addField(2, varintField(Math.max(0, captureMillis - repetitionStart)))
                        .build();
                UnknownFieldSet activity = UnknownFieldSet.newBuilder().addField(1, messageField(repetition)).build();
                respond(0, 2, UnknownFieldSet.newBuilder().addField(2, messageField(activity)).build());
                repetitionStart = captureMillis;
            }
        }

        private UnknownFieldSet metadataResult() {
            String name = "exercise " + exercise;
            UnknownFieldSet type = UnknownFieldSet.newBuilder()
                    .addField(1, varintField(exercise)).addField(2, bytesField(ByteString.copyFromUtf8(name))).build();
            UnknownFieldSet.Field.Builder bodyPoints = UnknownFieldSet.Field.newBuilder();
            for (double[] point : STANDING) bodyPoints.addVarint((long) point[0]);
            UnknownFieldSet exerciseInfo = UnknownFieldSet.newBuilder()
                    .addField(1, varintField(exercise))
                    .addField(2, bytesField(ByteString.copyFromUtf8(name)))
                    .addField(3, messageField(type))
                    .addField(4, bodyPoints.build())
                    .build();
            return UnknownFieldSet.newBuilder()
                    .addField(1, bytesField(ByteString.copyFromUtf8(streamId)))
                    .addField(2, messageField(exerciseInfo))
                    .build();
        }

        /** A ResponseContainer: the request's id and one result in the given field. */
        private void respond(long requestId, int field, UnknownFieldSet result) {
            responses.onNext(UnknownFieldSet.newBuilder()
                    .addField(1, varintField(requestId))
                    .addField(field, messageField(result))
                    .build().toByteArray());
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
            responses.onCompleted();
        }
    }

    private static long varint(UnknownFieldSet message, int number) {
        return message.hasField(number) ? message.getField(number).getVarintList().get(0) : 0;
    }

    private static UnknownFieldSet message(UnknownFieldSet message, int number) throws InvalidProtocolBufferException {
        return UnknownFieldSet.parseFrom(message.getField(number).getLengthDelimitedList().get(0));
    }

    private static UnknownFieldSet.Field varintField(long value) {
        return UnknownFieldSet.Field.newBuilder().addVarint(value).build();
    }

    private static UnknownFieldSet.Field doubleField(double value) {
        return UnknownFieldSet.Field.newBuilder().addFixed64(Double.doubleToLongBits(value)).build();
    }

    private static UnknownFieldSet.Field bytesField(ByteString value) {
        return UnknownFieldSet.Field.newBuilder().addLengthDelimited(value).build();
    }

    private static UnknownFieldSet.Field messageField(UnknownFieldSet value) {
        return bytesField(value.toByteString());
    }

    /** Messages travel as their bytes. */
    private static final class Bytes implements MethodDescriptor.Marshaller<byte[]> {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
