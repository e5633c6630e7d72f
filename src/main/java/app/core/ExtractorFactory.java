/*
 * Implements du by passing all six arguments, in the same order and unchanged, to ar.a and
 * returning its result; it keeps no state, so repeated calls share nothing through this object.
 */
package app.core;

import java.util.List;

import yads.ar;
import yads.du;
import yads.fu;
import yads.m73;
import yads.mx0;
import yads.ye2;

/** Factory for {@link fu} instances. */
public final class ExtractorFactory implements du {
    public ExtractorFactory() {}

    public ExtractorFactory(int ignored) {}

    @Override
    public fu a(
            int chunkIndex,
            mx0 chunkFormat,
            boolean enableEventMessageTrack,
            List closedCaptionFormats,
            m73 output,
            ye2 playerId) {
        return ar.a(chunkIndex, chunkFormat, enableEventMessageTrack, closedCaptionFormats, output, playerId);
    }
}
