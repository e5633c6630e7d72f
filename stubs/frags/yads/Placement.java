// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): a value type its callers pass along.
package yads;

public class Placement {
}
