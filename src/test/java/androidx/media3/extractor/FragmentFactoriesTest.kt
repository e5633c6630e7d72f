/*
 * Checks small factories and helpers placed in the media3 extractor packages. Each factory must
 * produce exactly the one extractor class named. The WebVTT comparator must order cues by start
 * time, the MP3 frame predicate must accept only comment and lookup frames, and the MP4 function
 * must return the very track it is given.
 */
package androidx.media3.extractor

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.text.Cue
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentFactoriesTest {
    /**
     * Maps the created extractors to their classes so the assertion compares types and order.
     */
    private fun ExtractorsFactory.kinds() = createExtractors().map { it.javaClass }

    @Test
    fun factoriesMakeTheirExtractors() {
        assertEquals(listOf(Mp3Extractor::class.java), androidx.media3.extractor.mp3.adventure_2().kinds())
        assertEquals(listOf(FragmentedMp4Extractor::class.java), androidx.media3.extractor.mp4.beautiful().kinds())
        assertEquals(listOf(Mp4Extractor::class.java), androidx.media3.extractor.mp4.continue_().kinds())
        assertEquals(listOf(Ac3Extractor::class.java), androidx.media3.extractor.ts.adventure_2().kinds())
        assertEquals(listOf(Ac4Extractor::class.java), androidx.media3.extractor.ts.beautiful().kinds())
        assertEquals(listOf(AdtsExtractor::class.java), androidx.media3.extractor.ts.brilliant().kinds())
        assertEquals(listOf(PsExtractor::class.java), androidx.media3.extractor.ts.calculate().kinds())
        assertEquals(listOf(TsExtractor::class.java), androidx.media3.extractor.ts.christmas().kinds())
    }

    @Test
    fun webvttComparatorOrdersCuesByStartTime() {
        val cue = Cue.Builder().setText("x").build()
        // Start times are given as 3000, 1000 and 2000 µs, and end times are out of order as well,
        // so a sort on end time would give 2000, 3000, 1000 instead of the expected order.
        val cues = listOf(WebvttCueInfo(cue, 3_000, 4_000), WebvttCueInfo(cue, 1_000, 9_000), WebvttCueInfo(cue, 2_000, 2_500))
        val sorted = cues.sortedWith(androidx.media3.extractor.text.webvtt.brilliant())
        assertEquals(listOf(1_000L, 2_000L, 3_000L), sorted.map { it.startTimeUs })
    }

    @Test
    fun mp3FramePredicateTakesCommentAndLookupFramesAndMp4ModifierKeepsTheTrack() {
        fun frames(major: Int, vararg ids: String) = ids.filter { id ->
            val c = id.padEnd(4, '\u0000').map { it.code }
            androidx.media3.extractor.mp3.beautiful().evaluate(major, c[0], c[1], c[2], c[3])
        }
        // For major version 4 only COMM and MLLT pass, while the near misses COMX and MLLX and the
        // frame TIT2 are dropped; version 2 uses three-letter ids.
        assertEquals(listOf("COMM", "MLLT"), frames(4, "COMM", "MLLT", "TIT2", "COMX", "MLLX"))
        assertEquals(listOf("COM", "MLL"), frames(2, "COM", "MLL", "TT2"))
        val track = Track(1, C.TRACK_TYPE_VIDEO, 1_000, 1_000, 2_000_000, Format.Builder().build(), Track.TRANSFORMATION_NONE, null, 4, null, null)
        // assertSame requires the same Track instance back, not an equal copy.
        assertSame(track, androidx.media3.extractor.mp4.christmas().apply(track))
    }
}
