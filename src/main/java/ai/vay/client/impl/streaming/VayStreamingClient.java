/*
 * Wraps one bidirectional gRPC stream for a RequestSink. The constructor parses the URL, builds a
 * channel (plaintext or TLS by scheme, with an optional API-key header) and a stub. connect binds
 * a ResponseCallback and opens the stream; send forwards requests; and close sets the shared
 * cancelled flag, half-closes and shuts down the channel. Server events pass through
 * responseObserver to the callback. connect must run before send or close, because requestObserver
 * and call stay null until it does.
 */
package ai.vay.client.impl.streaming;

import ai.vay.pose.StreamingGrpc;
import ai.vay.pose.VayVup;

import transport.RequestSink;
import transport.ResponseCallback;

import errors.ErrorFactory;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public class VayStreamingClient implements RequestSink {
    private static final Logger logger = Logger.getLogger(VayStreamingClient.class.getName());
    private final ManagedChannel channel;
    private final StreamingGrpc.Stub stub;
    /**
     * Outgoing half of the stream, assigned only by connect.
     */
    private StreamObserver<VayVup.RequestContainer> requestObserver;
    private ResponseCallback call;
    /**
     * Shared by close, send and onError so that nothing is sent after close and the stream's
     * status error after close stays silent.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final StreamObserver<VayVup.ResponseContainer> responseObserver = new StreamObserver<VayVup.ResponseContainer>() {

        @Override
        public void onCompleted() {
            logger.fine("grpc onCompleted was called.");
            // Normal end of the server stream is passed on as stop, not as an error.
            call.stop();
        }

        @Override
        public void onNext(VayVup.ResponseContainer responseContainer) {
            logger.fine("grpc onNext was called.");
            call.onResponse(responseContainer);
        }

        @Override
        public void onError(Throwable throwable) {
            logger.fine("grpc onError was called.");
            // Status errors that follow our own cancellation are not reported
            if (!cancelled.get() || !(throwable instanceof StatusRuntimeException)) {
                call.onError(ErrorFactory.fromThrowable(throwable));
            }
        }
    };

    VayStreamingClient(String url, String apiKey) {
        // Parsing runs first, so a bad URL fails before any channel exists.
        this(createChannel(apiKey, toUri(url)));
    }

    private static ManagedChannel createChannel(String apiKey, URI uri) {
        // URI.getPort returns -1 when the URL names no port; that value is passed on unchanged.
        final ManagedChannelBuilder<?> nettyChannelBuilder = ManagedChannelBuilder.forAddress(uri.getHost(), uri.getPort());
        // A null or empty key sends no authorization header at all.
        if (apiKey != null && !apiKey.isEmpty()) {
            nettyChannelBuilder.intercept(MetadataUtils.newAttachHeadersInterceptor(buildAuthMetadata(apiKey)));
        }
        // "rpc" gives plaintext and "rpcs" gives TLS; any other scheme throws before build, so no
        // channel is left open.
        switch (uri.getScheme()) {
            case "rpc":
                nettyChannelBuilder.usePlaintext();
                break;
            case "":
            case "rpcs":
                nettyChannelBuilder.useTransportSecurity();
                break;
            default:
                throw new IllegalStateException("Unknown scheme: '" + uri.getScheme() + "'! Supported schemes are 'rpc' and 'rpcs'");
        }
        return nettyChannelBuilder.build();
    }

    private static Metadata buildAuthMetadata(String apiKey) {
        final Metadata.Key<String> authHeaderKey = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
        final Metadata header = new Metadata();
        // Header value is the fixed prefix, one space, then the raw key.
        header.put(authHeaderKey, "ApiKey-v1 " + apiKey);
        return header;
    }

    private static URI toUri(String url) {
        final URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            // Rethrown unchecked so the constructor chain needs no throws clause.
            throw new RuntimeException(e);
        }
        // For example "localhost:50051" parses with scheme "localhost" and no host, so it is
        // rejected here.
        if (uri.getHost() == null) {
            throw new RuntimeException("Invalid URL was provided, no host recognized: '" + uri + "'");
        }
        return uri;
    }

    @Override
    public void send(VayVup.RequestContainer requestContainer) {
        try {
            // After close, requests are dropped without any error.
            if (!cancelled.get())
                requestObserver.onNext(requestContainer);
        } catch (RuntimeException e) {
            // On a failure the outgoing stream is ended with the error, and the callback hears of
            // it as well.
            requestObserver.onError(e);
            call.onError(ErrorFactory.fromThrowable(e));
        }
    }

    void close() {
        // Set before completing and shutting down, so the status error those steps may cause is
        // filtered in onError.
        cancelled.set(true);
        requestObserver.onCompleted();
        channel.shutdown();
    }

    void connect(ResponseCallback fromVayCall) {
        this.call = fromVayCall;
        // Responses flow to the shared responseObserver; onConnected fires only after the stream
        // object exists.
        requestObserver = stub.stream(responseObserver);
        fromVayCall.onConnected();
    }

    VayStreamingClient(ManagedChannel channel) {
        // Both constructors end here; channel is kept only so close can shut it down.
        stub = StreamingGrpc.forChannel(channel).createStub();
        this.channel = channel;
    }
}
