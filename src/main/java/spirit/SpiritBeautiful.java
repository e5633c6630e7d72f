/*
 * An empty final class with no fields, constructors or methods declared.
 */
package spirit;

public final class SpiritBeautiful
{
}
