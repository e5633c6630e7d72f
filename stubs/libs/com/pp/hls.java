// Stand-in for the P2P HLS engine com.pp.hls (not served; an engine, not rebuilt): loading it answers 0, no port, which
// its callers take as failure; exec does nothing.
package com.pp;

public final class hls {

    public hls(int flags) {}

    /** Starts the engine and answers the local port it serves on; 0 here, as no engine runs. */
    public int load(String md5, String packageName, String mode, String cacheDir, String dataDir, String config, String flag) {
        return 0;
    }

    public void exec(String command, String url, String argument) {}
}
