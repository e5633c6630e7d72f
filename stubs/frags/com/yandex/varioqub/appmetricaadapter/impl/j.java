// Stand-in for a Varioqub adapter class (obfuscated name as called) whose class loader the backend probe uses.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class j {
}
