// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): loads no extension constructors.
package io.bidmachine.media3.extractor;

public final class DefaultExtractorsFactory {
    public static java.lang.reflect.Constructor loadPrimaryConstructor() { return null; }
    public static java.lang.reflect.Constructor loadSecondaryConstructor() { return null; }
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor getConstructor();
        }
    }
}
