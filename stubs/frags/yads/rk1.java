// Stand-in for an internal exception of the Yandex Mobile Ads SDK (obfuscated name as called): decoder query failure.
package yads;

public class rk1 extends Exception {
}
