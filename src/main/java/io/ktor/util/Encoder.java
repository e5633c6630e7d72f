/*
 * Describes a transform for streaming bytes, such as compression, that wraps a read channel to
 * encode or decode it, or wraps a write channel to encode it. Each call takes a coroutine context
 * for the work. DefaultImpls lets callers omit that context, and EmptyCoroutineContext is used in
 * its place.
 */
package io.ktor.util;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface Encoder {

    /**
     * In each helper, bit 2 of the mask marks an omitted context, and a non-null last argument is
     * rejected.
     */
    public static final class DefaultImpls {
        public static ByteReadChannel encode$default(Encoder encoder, ByteReadChannel byteReadChannel, CoroutineContext coroutineContext, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encode");
            }
            // With a mask of 2 the given context is replaced by EmptyCoroutineContext; with a mask
            // of 0 it is passed through.
            if ((i & 2) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            return encoder.encode(byteReadChannel, coroutineContext);
        }

        public static ByteReadChannel decode$default(Encoder encoder, ByteReadChannel byteReadChannel, CoroutineContext coroutineContext, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decode");
            }
            if ((i & 2) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            return encoder.decode(byteReadChannel, coroutineContext);
        }

        public static ByteWriteChannel encode$default(Encoder encoder, ByteWriteChannel byteWriteChannel, CoroutineContext coroutineContext, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encode");
            }
            if ((i & 2) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            return encoder.encode(byteWriteChannel, coroutineContext);
        }
    }

    /**
     * Returns a channel that yields the decoded form of the input's bytes.
     */
    @NotNull
    ByteReadChannel decode(@NotNull ByteReadChannel input, @NotNull CoroutineContext coroutineContext);

    @NotNull
    ByteReadChannel encode(@NotNull ByteReadChannel input, @NotNull CoroutineContext coroutineContext);

    /**
     * Returns a channel that encodes what is written to it before passing it on to source.
     */
    @NotNull
    ByteWriteChannel encode(@NotNull ByteWriteChannel source, @NotNull CoroutineContext coroutineContext);
}
