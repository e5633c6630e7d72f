/*
 * mn0 that, for a given UUID, returns the on0 produced by wx0.b unchanged.
 */
package app.core;

import java.util.UUID;

import yads.mn0;
import yads.on0;
import yads.wx0;

public final class UuidDataSourceFactory implements mn0 {
    public UuidDataSourceFactory() {}

    @Override
    public final on0 a(UUID uuid) {
        return wx0.b(uuid);
    }

    public UuidDataSourceFactory(int i) {}
}
