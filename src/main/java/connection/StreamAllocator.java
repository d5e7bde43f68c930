package connection;

import http.Call;
import http.OkHttpClient;
import http.RealCall;
import http.RealConnectionPool;
import http.Route;
import internal.Util;
import io.AsyncTimeout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Tracks the connection and codec used by one call and releases them once the call is done.
 */
public final class StreamAllocator {
    public final ConnectionPool pool;
    public final OkHttpClient client;
    public final Call call;

    public Route route;

    public final RealConnectionPool realPool;
    public final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        public final void timedOut() {
            StreamAllocator.this.cancel();
        }
    };

    public RouteSelector routeSelector;
    public RealConnection connection;
    @Nullable public HttpCodec codec;
    @Nullable public Object callStackTrace;

    public boolean released;
    public boolean codecFinished;
    public boolean streamFinished;
    public boolean noNewStreams;
    public boolean canceled;

    public StreamAllocator(OkHttpClient client, RealCall call) {
        this.client = client;
        this.pool = (ConnectionPool) client.poolHolder.pool;
        this.call = call;
        this.realPool = (RealConnectionPool) client.connectionPool.delegate;

        // A zero timeout means the watchdog never fires on its own; cancel() runs only if a
        // timeout is set later.
        timeout.timeout(0, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the stream of the active codec, or else closes the raw socket of the connection
     * that is being set up or held.
     */
    public void cancel() {
        HttpCodec codecToCancel;
        RealConnection connectionToCancel;
        // Both targets are read under the pool lock, but the socket is closed or stream canceled
        // outside it so blocking I/O never holds the pool lock.
        synchronized (pool) {
            canceled = true;
            codecToCancel = codec;
            RouteSelector selectorToCancel = routeSelector;
            // A connection still being established by the route selector is preferred over the
            // held one, so a connect in progress can be interrupted.
            if (selectorToCancel != null && selectorToCancel.connection != null) {
                connectionToCancel = selectorToCancel.connection;
            } else {
                connectionToCancel = connection;
            }
        }
        if (codecToCancel != null) {
            codecToCancel.stream.cancel();
        } else if (connectionToCancel != null) {
            Util.closeQuietly(connectionToCancel.rawSocket);
        }
    }

    /**
     * Releases the connection when allowed and returns the given exception, replaced by a
     * timeout exception if the call has timed out.
     */
    @Nullable
    public final IOException release(@Nullable IOException thrown, boolean reportedTimeout) {
        Socket socketToClose;
        boolean releasedConnection;
        synchronized (pool) {
            // A timeout release is only valid once no codec is active; otherwise the connection is
            // still carrying a stream.
            if (reportedTimeout && codec != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }

            socketToClose = null;
            // The connection is given up only when no codec is active and either a timeout was
            // reported or no new streams may use it.
            if (connection != null && codec == null
                    && (reportedTimeout || noNewStreams)) {
                socketToClose = deallocate();
            }
            // Computed under the lock so the timeout check below sees the same state that decided
            // the release.
            releasedConnection = this.noNewStreams && codec == null;
        }
        // Closed outside the lock; closeQuietly accepts the null left when nothing was evicted.
        Util.closeQuietly(socketToClose);

        if (releasedConnection) {
            // exit() reports whether the watchdog fired; if so the caller's exception is wrapped
            // as the cause of a "timeout" exception.
            if (!released && timeout.exit()) {
                InterruptedIOException streamAllocatorTimeout = new InterruptedIOException("timeout");
                if (thrown != null) {
                    streamAllocatorTimeout.initCause(thrown);
                }
                thrown = streamAllocatorTimeout;
            }
        }

        return thrown;
    }

    /**
     * Removes this allocation from its connection. Returns the connection's socket when the
     * now idle connection was taken out of the pool, otherwise null.
     */
    @Nullable
    public Socket deallocate() {
        // Find this allocation's reference in the connection's allocation list.
        int index = -1;
        // Allocations hold weak references, so identity is compared against each referent rather
        // than searched with equals.
        for (int i = 0, size = connection.allocations.size(); i < size; ++i) {
            Reference<?> reference = (Reference<?>) connection.allocations.get(i);
            if (reference.get() == this) {
                index = i;
                break;
            }
        }
        // Deallocating an allocation that is not registered on its connection is a broken
        // invariant.
        if (index == -1) throw new IllegalStateException();
        RealConnection released = connection;
        released.allocations.remove(index);
        connection = null;

        // If it still has allocations then there's nothing more to do.
        if (released.allocations.isEmpty()) {
            // Recording idle time lets the pool judge how long the connection has been unused.
            released.idleAtNanos = System.nanoTime();
            boolean evicted = false;
            // A reusable connection stays pooled and waiting cleanup threads are woken; one that
            // forbids new streams, or a pool allowing zero idle connections, is evicted and its
            // socket returned for closing.
            if (!released.noNewStreams && pool.maxIdleConnections != 0) {
                pool.notifyAll();
            } else {
                pool.connections.remove(released);
                evicted = true;
            }
            if (evicted) {
                return released.socket;
            }
        }
        return null;
    }

    /** Clears the active codec. */
    public void clearCodec() {
        synchronized (pool) {
           // Clearing the codec after the allocation stopped taking new streams is a state error.
           if (noNewStreams) throw new IllegalStateException();

           codec = null;
        }
    }

    /**
     * Records that the request or response of the given codec is done; once both are done the
     * codec is cleared and the connection may be released.
     */
    @Nullable
    public IOException streamFinished(HttpCodec expectedStream, boolean isOpen,
                                      boolean responseCompleted, @Nullable IOException thrown) {
        boolean finishedCall;
        synchronized (pool) {
            // A call for a codec that is no longer active is stale and leaves state untouched.
            if (expectedStream != codec) {
                return thrown;
            }

            boolean changed = false;
            if (isOpen) {
                changed = !codecFinished;
                codecFinished = true;
            }
            if (responseCompleted) {
                if (!streamFinished) {
                    changed = true;
                }
                streamFinished = true;
            }

            // Only the call that completes the second half releases, so repeated notifications
            // never count success twice.
            finishedCall = codecFinished && streamFinished && changed;
            if (finishedCall) {
                codec.connection().successCount++;
                codec = null;
            }
        }
        return finishedCall ? release(thrown, false) : thrown;
    }

    /**
     * Marks the connection as taking no new streams, then releases it with the given exception.
     */
    @Nullable
    public IOException streamFailed(@Nullable IOException thrown) {
        synchronized (pool) {
            noNewStreams = true;
        }
        return release(thrown, false);
    }

    /**
     * Weak reference to an allocation, keeping the stack trace of the call that created it.
     */
    public static final class CallReference extends WeakReference<StreamAllocator> {
        public final Object callStackTrace;

        public CallReference(StreamAllocator referent, Object callStackTrace) {
            super(referent);
            this.callStackTrace = callStackTrace;
        }
    }
}
