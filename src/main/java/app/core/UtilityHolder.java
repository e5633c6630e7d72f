/*
 * Empty final class: it declares no fields, constructors or methods of its own.
 */
package app.core;

public final class UtilityHolder {
}
