/*
 * Exercises NativeAdWrapper through three constructors: wrapping a native ad source, reading
 * sections and writing samples, and pinging or storing pings for an ad web view. Each test uses
 * hand-built fakes, and the ping test flips shared config and device-monitor state, which it
 * restores in a finally block.
 */
package binding

import adsconfig.ConfigRegistry
import adsinternal.AdWebView
import adsinternal.ByteCursor
import adsinternal.ConfigFlags
import adsinternal.NativeAdSource
import adsinternal.NativeImage
import adsinternal.NativeImageProxy
import adsinternal.NativeImageSource
import adsinternal.PingStore
import adsinternal.SampleWriter
import adsinternal.StreamFormat
import adsinternal.TimestampShifter
import adsinternal.TrackIds
import adsruntime.AdsRuntime
import android.os.Binder
import android.os.RemoteException
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdWrapperTest {
    /**
     * Fake source whose getter throws RemoteException when its value is null, to drive the failure
     * paths.
     */
    private class Source(val t: String?, val i: List<Any>?) : NativeAdSource {
        override fun getText() = t ?: throw RemoteException("gone")
        override fun getImages() = i ?: throw RemoteException("gone")
    }

    @Test
    fun readsTextAndImagesAndKeepsWhatWasReadWhenACallFails() {
        val local = object : Binder(), NativeImageSource {
            override fun asBinder() = this
        }
        // With an interface attached, this binder is expected to serve as the image source
        // directly, while the bare Binder gets wrapped in a NativeImageProxy and the string is
        // dropped.
        local.attachInterface(local, "com.google.android.gms.ads.internal.formats.client.INativeAdImage")
        val remote = Binder()
        val wrapper = NativeAdWrapper(Source("Headline", listOf(local, "not a binder", remote)))
        assertEquals("Headline", wrapper.adState)
        val images = (wrapper.listener as List<*>).map { (it as NativeImage).source }
        assertSame(local, images[0])
        assertSame(remote, (images[1] as NativeImageProxy).asBinder())
        assertEquals(2, images.size)

        // A failing call loses only its own field: no text gives an empty string while images are
        // still read, and no images gives an empty list while the text is kept.
        val noText = NativeAdWrapper(Source(null, listOf(remote)))
        assertEquals("", noText.adState)
        assertEquals(1, (noText.listener as List<*>).size)
        val noImages = NativeAdWrapper(Source("Headline", null))
        assertEquals("Headline", noImages.adState)
        assertTrue((noImages.listener as List<*>).isEmpty())
    }

    @Test
    fun sectionReaderWritesOneSamplePerSectionOnceTimeAndOffsetAreKnown() {
        val calls = mutableListOf<String>()
        val writer = object : SampleWriter {
            override fun setFormat(format: StreamFormat) { calls += "format ${format.mimeType} ${format.subsampleOffset}" }
            override fun writeData(size: Int, data: ByteCursor) { calls += "data $size" }
            override fun commitSample(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) {
                calls += "sample $timeUs $flags $size $offset"
            }
        }
        val shifter = TimestampShifter(500)
        val reader = NativeAdWrapper("application/x-scte35")
        // Init is expected to create track 3 and set a format with subsample offset Long.MAX_VALUE
        // before any data arrives.
        reader.init(shifter, { id, type -> calls += "track $id $type"; writer }, TrackIds(3, 1))
        // Position 4 in a 10-byte buffer leaves 6 bytes, the size of each written sample.
        val section = ByteCursor(ByteArray(10)).apply { position = 4 }
        // Before the shifter has an offset, this consume writes nothing; once the offset is 100,
        // the format is sent again with that offset and samples follow, the second at 2100, which
        // is the lastTimestamp 2000 plus 100.
        reader.consume(section)
        shifter.offset = 100
        reader.consume(section)
        shifter.lastTimestamp = 2000
        reader.consume(section)
        // With this starting value, the reader is expected to set its format and write no sample,
        // even with an offset of 0.
        val noTime = TimestampShifter(-9223372036854775807L).apply { offset = 0 }
        NativeAdWrapper("application/x-scte35").run { init(noTime, { _, _ -> writer }, TrackIds(3, 1)); consume(section) }
        assertEquals(listOf(
            "track 3 5", "format application/x-scte35 ${Long.MAX_VALUE}",
            "format application/x-scte35 100", "data 6", "sample 500 1 6 0",
            "data 6", "sample 2100 1 6 0", "format application/x-scte35 ${Long.MAX_VALUE}"), calls)
    }

    @Test
    fun pingsAtOnceOrStoresARecordOfTheRightType() {
        val pinged = mutableListOf<String>()
        val store = PingStore()
        fun webView(storePings: Boolean, alternate: Boolean) = object : AdWebView {
            override fun getAdConfig() = AdWebView.AdConfig(storePings, alternate)
            override fun getRequestInfo() = AdWebView.RequestInfo("req")
            override fun getContext() = RuntimeEnvironment.getApplication()
        }
        fun ping(storePings: Boolean, alternate: Boolean) =
            NativeAdWrapper(webView(storePings, alternate), { url, _ -> pinged += url }, store).onSuccess("u")
        val flags = ConfigRegistry.instance.flagReader
        val monitor = AdsRuntime.instance.deviceMonitor
        try {
            // Expected results in order: a direct ping; a type 1 record; with the ping-type flag
            // on, type 1 when not alternate and type 2 when alternate; with the device monitor
            // active, type 2 even when not alternate.
            ping(false, true)
            ping(true, true)
            flags[ConfigFlags.pingTypeFlag] = true
            ping(true, false)
            ping(true, true)
            monitor.active = true
            ping(true, false)
        } finally {
            flags[ConfigFlags.pingTypeFlag] = false
            monitor.active = false
        }
        assertEquals(listOf("u"), pinged)
        assertEquals(listOf(1, 1, 2, 2), store.records.map { it.type })
        assertTrue(store.records.all { it.requestId == "req" && it.url == "u" && it.time > 0 })
    }
}
