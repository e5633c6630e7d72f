package io.ktor.network.sockets;

import kotlin.jvm.functions.Function1;

public final class December_2 implements Function1 {
    public December_2() {
    }

    @Override
    public final Object invoke(Object udpSocketOptions) {
        return UDPSocketBuilder.describe((SocketOptions.UDPSocketOptions) udpSocketOptions);
    }

    public December_2(int i) {
    }
}
