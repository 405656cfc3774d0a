/*
 * Defines one bidirectional-streaming method whose marshallers turn VayVup messages into bytes and
 * back, and opens each call on the wrapped channel with default call options; forChannel and
 * createStub only carry the channel along.
 */
package ai.vay.pose;

import com.google.protobuf.ByteString;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.Function;

/**
 * Stand-in for the Vay pose protocol's generated gRPC service class (proprietary, not served): the
 * bidirectional Stream call of the Streaming service, made through a real io.grpc channel, its
 * messages carried in VayVup's wire format.
 */
public final class StreamingGrpc {
    private static final MethodDescriptor<VayVup.RequestContainer, VayVup.ResponseContainer> STREAM =
            MethodDescriptor.<VayVup.RequestContainer, VayVup.ResponseContainer>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("ai.vay.pose.Streaming", "Stream"))
                    .setRequestMarshaller(new Marshaller<>(VayVup.RequestContainer::new))
                    .setResponseMarshaller(new Marshaller<>(VayVup.ResponseContainer::new))
                    .build();

    private final Channel channel;

    private StreamingGrpc(Channel channel) {
        this.channel = channel;
    }

    public static StreamingGrpc forChannel(Channel channel) {
        return new StreamingGrpc(channel);
    }

    public Stub createStub() {
        return new Stub(channel);
    }

    public static final class Stub {
        private final Channel channel;

        private Stub(Channel channel) {
            this.channel = channel;
        }

        /** Opens the stream: responses go to the given observer, requests to the one returned. */
        public StreamObserver<VayVup.RequestContainer> stream(StreamObserver<VayVup.ResponseContainer> responses) {
            return ClientCalls.asyncBidiStreamingCall(channel.newCall(STREAM, CallOptions.DEFAULT), responses);
        }
    }

    private static final class Marshaller<T extends VayVup.Message> implements MethodDescriptor.Marshaller<T> {
        private final Function<ByteString, T> parser;

        Marshaller(Function<ByteString, T> parser) {
            this.parser = parser;
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @Override
        public T parse(InputStream stream) {
            try {
                return parser.apply(ByteString.readFrom(stream));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
