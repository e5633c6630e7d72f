// Stand-in for ktor's GMTDate factory members as called (obfuscated names; ktor's own GMTDate has no such members): the current time.
package io.ktor.util.date;

public class GMTDate {
}
