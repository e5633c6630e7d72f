/*
 * Empty final class that declares no fields, methods or explicit constructors.
 */
package placeholders;

public final class EmptyMarker {
}
