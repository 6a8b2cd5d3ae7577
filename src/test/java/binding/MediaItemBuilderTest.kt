/*
 * Checks MediaItemBuilder.build: with a uri it makes a source at that uri with no subtitles and
 * default settings and takes uriString as the media id; without one, the source is null and the id
 * empty.
 */
package binding

import adsinternal.AdsSettings
import adsinternal.BasicSourceSettings
import adsinternal.MediaInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaItemBuilderTest {
    @Test
    fun buildsTheItemFromItsUriAndId() {
        val uri = Uri.parse("file:///sdcard/DCIM/1.jpg")
        val item = MediaItemBuilder().apply { this.uri = uri; uriString = "photo-1" }.build()
        assertEquals("photo-1", item.mediaId)
        // Unset parts come out as the shared default objects, checked by identity, with a clipping
        // start of 0.
        assertEquals(0L, item.clipping.startPositionMs)
        assertEquals(uri, item.source.uri)
        assertEquals(emptyList<Any>(), item.source.subtitles)
        assertSame(BasicSourceSettings.DEFAULT, item.source.settings)
        assertSame(MediaInfo.EMPTY, item.metadata)
        assertSame(AdsSettings.DEFAULT, item.requestMetadata)
    }

    @Test
    fun withoutUriThereIsNoSourceAndTheIdIsEmpty() {
        val item = MediaItemBuilder().build()
        assertNull(item.source)
        assertEquals("", item.mediaId)
    }
}
