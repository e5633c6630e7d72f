/*
 * Function1 that does nothing to UDP socket options: it checks that the argument is non-null,
 * casts it and returns Unit.
 */
package io.ktor.network.sockets;

import kotlin.jvm.functions.Function1;

public final class December_2 implements Function1 {
    public December_2() {
    }

    @Override
    public final Object invoke(Object udpSocketOptions) {
        // A wrong argument type fails on the cast, and a null argument fails this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SocketOptions.UDPSocketOptions) udpSocketOptions, "<this>");
        return kotlin.Unit.INSTANCE;
    }

    public December_2(int i) {
    }
}
