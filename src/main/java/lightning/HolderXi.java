/*
 * Declares an empty final class with no members besides the implicit constructor.
 */
package lightning;

public final class HolderXi {
}
