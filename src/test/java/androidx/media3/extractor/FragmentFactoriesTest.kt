package androidx.media3.extractor

import androidx.media3.common.text.Cue
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentFactoriesTest {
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
        val cues = listOf(WebvttCueInfo(cue, 3_000, 4_000), WebvttCueInfo(cue, 1_000, 9_000), WebvttCueInfo(cue, 2_000, 2_500))
        val sorted = cues.sortedWith(androidx.media3.extractor.text.webvtt.brilliant())
        assertEquals(listOf(1_000L, 2_000L, 3_000L), sorted.map { it.startTimeUs })
    }
}
