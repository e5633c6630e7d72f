// Stand-in for a string-building helper of the Pangle (ByteDance) ad SDK (obfuscated name as called): appends and returns the text.
package android.support.v4.media;

public class calculate {
    public static String adventure(StringBuilder builder, String value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
