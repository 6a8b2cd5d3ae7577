/*
 * Round-trips the app's Parcelable classes through a real Parcel under Robolectric and checks what
 * comes back. It also checks how the reader copes with fields it does not know and with a parcel
 * that holds too little data.
 */
package ads

import adclient.AppEventListenerProxy
import adclient.AppEventListenerStub
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {
    /**
     * The helper writes, rewinds to position 0, reads, then recycles the parcel. Without the
     * rewind, reading would start after the last written byte.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return read(parcel).also { parcel.recycle() }
    }

    @Test
    fun flagBinderParcelableComesBackWithItsFlagAndBinder() {
        val binder = Binder()
        val back = roundTrip({ FlagBinderParcelable(true, binder).writeToParcel(it, 0) }) {
            FlagBinderParcelable.CREATOR.createFromParcel(it)
        }
        assertTrue(back.flag)
        assertSame(binder, back.binder)
    }

    @Test
    fun appEventListenerParcelableGivesLocalListenersBackAndWrapsRemoteOnes() {
        val local = AppEventListenerStub()
        val second = Binder()
        // With flag true and a local stub, the very same listener object comes back, not a proxy.
        val localBack = roundTrip({ AppEventListenerParcelable(true, local, second).writeToParcel(it, 0) }) {
            AppEventListenerParcelable.CREATOR.createFromParcel(it)
        }
        assertTrue(localBack.flag)
        assertSame(local, localBack.listener)
        assertSame(second, localBack.secondBinder)

        val remote = Binder()
        // A plain Binder is not a listener stub, so the creator wraps it in an
        // AppEventListenerProxy whose asBinder returns that Binder. The null second binder stays
        // null.
        val remoteBack = roundTrip({ AppEventListenerParcelable(false, remote, null).writeToParcel(it, 0) }) {
            AppEventListenerParcelable.CREATOR.createFromParcel(it)
        }
        assertFalse(remoteBack.flag)
        assertTrue(remoteBack.listener is AppEventListenerProxy)
        assertSame(remote, remoteBack.listener.asBinder())
        assertNull(remoteBack.secondBinder)
    }

    @Test
    fun unknownFieldsAreSkippedAndShortParcelsRefused() {
        val back = roundTrip({
            // The object is written by hand. Field 7 is one the creator does not read and must
            // skip. Field 1 sets the flag. No binder field is written, so the binder comes back
            // null.
            val header = SafeParcelWriter.beginObjectHeader(it)
            SafeParcelWriter.writeString(it, 7, "later field", false)
            SafeParcelWriter.writeBoolean(it, 1, true)
            SafeParcelWriter.finishObjectHeader(it, header)
        }) { FlagBinderParcelable.CREATOR.createFromParcel(it) }
        assertTrue(back.flag)
        assertNull(back.binder)

        val error = runCatching {
            // These two ints form only a header with nothing after it. Creating the object must
            // fail with ParseException rather than return a partly read object.
            roundTrip({ it.writeInt(20293 or 0xFFFF0000.toInt()); it.writeInt(64) }) {
                AppEventListenerParcelable.CREATOR.createFromParcel(it)
            }
        }.exceptionOrNull()
        assertEquals(SafeParcelReader.ParseException::class.java, error?.javaClass)
    }
}
