// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a five-int predicate.
package yads;

public interface s21 {
    boolean a(int first, int second, int third, int fourth, int fifth);
}
