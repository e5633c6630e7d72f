/*
 * Identity Transformer for the data transport library: apply hands back the byte array it
 * receives.
 */
package transport;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer<byte[], byte[]> {
    public ByteArrayTransformer() {
    }

    @Override
    public byte[] apply(byte[] bArr) {
        return bArr;
    }

    /**
     * The int argument is ignored.
     */
    public ByteArrayTransformer(int i) {
    }
}
