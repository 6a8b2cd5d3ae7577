/*
 * Tests InAppMessageMapper, RethrowCompletionFunction and MultiActionClickListener one at a time.
 * The cases cover mapping cursor rows to transport contexts, converting message codes to names and
 * back, titling the photo pager tabs, rethrowing a failure and clearing a text field.
 */
package app.callbacks

import android.database.MatrixCursor
import android.util.Base64
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textinput.ClearTextDelegate
import java.util.concurrent.CompletionException

@RunWith(RobolectricTestRunner::class)
class LibraryCallbacksTest {
    @Test
    fun cursorRowsBecomeTransportContexts() {
        val cursor = MatrixCursor(arrayOf("_id", "backend_name", "priority", "extras"))
        // Extras are stored Base64-encoded and decoded back to bytes. The null extras column of
        // the second row gives null extras.
        cursor.addRow(arrayOf<Any?>(1, "cct", 2, Base64.encodeToString(byteArrayOf(1, 2), Base64.DEFAULT)))
        cursor.addRow(arrayOf<Any?>(2, "fcm", 0, null))
        @Suppress("UNCHECKED_CAST")
        val contexts = InAppMessageMapper().apply(cursor) as List<TransportContext>
        assertEquals(listOf("cct", "fcm"), contexts.map { it.backendName })
        // Priority column 2 maps to HIGHEST and column 0 maps to DEFAULT.
        assertEquals(listOf(Priority.HIGHEST, Priority.DEFAULT), contexts.map { it.priority })
        assertArrayEquals(byteArrayOf(1, 2), contexts[0].extras)
        assertNull(contexts[1].extras)
    }

    @Test
    fun oneSignalNamesMapBothWays() {
        // Codes outside the known set, such as category 0 and position 5, give the string null
        // instead of throwing.
        assertEquals(listOf("IAM", "NOTIFICATION", "null"), listOf(1, 2, 0).map { InAppMessageMapper.categoryName(it) })
        assertEquals(listOf("iam", "notification"), listOf(1, 2).map { InAppMessageMapper.messageTypeName(it) })
        assertEquals(listOf("TOP_BANNER", "BOTTOM_BANNER", "CENTER_MODAL", "FULL_SCREEN", "null"),
            (1..5).map { InAppMessageMapper.positionName(it) })
        // Names round-trip for positions 1 to 4. An unknown name throws IllegalArgumentException.
        // A null name, or an unknown message type code such as 3, throws NullPointerException.
        assertEquals((1..4).toList(), (1..4).map { InAppMessageMapper.positionFromName(InAppMessageMapper.positionName(it)) })
        assertThrows(IllegalArgumentException::class.java) { InAppMessageMapper.positionFromName("SIDE") }
        assertThrows(NullPointerException::class.java) { InAppMessageMapper.positionFromName(null) }
        assertThrows(NullPointerException::class.java) { InAppMessageMapper.messageTypeName(3) }
    }

    @Test
    fun photoPagerTabsAreTitled() {
        // TabLayout needs a MaterialComponents theme to be created.
        val tabs = TabLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents))
        // Tab positions 0 and 1 get their titles in that order.
        val titles = (0..1).map { position -> tabs.newTab().also { InAppMessageMapper().onConfigureTab(it, position) }.text }
        assertEquals(listOf("Magnifier", "Measure"), titles)
    }

    @Test
    fun completionFunctionRethrowsWrapped() {
        val cause = IllegalStateException("failed")
        // The failure is wrapped, not replaced, so the exception's cause is the same object.
        val e = assertThrows(CompletionException::class.java) { RethrowCompletionFunction().apply(cause) }
        assertSame(cause, e.cause)
    }

    @Test
    fun clearTextIconEmptiesTheFieldAndRefreshesTheIcon() {
        val edit = EditText(RuntimeEnvironment.getApplication()).apply { setText("12.5") }
        val delegate = ClearTextDelegate(edit).apply { iconVisible = true }
        // With 2 as its first argument, a click empties the field and hides the clear icon.
        MultiActionClickListener(2, delegate).onClick(null)
        assertEquals("", edit.text.toString())
        assertFalse(delegate.iconVisible)
        // A delegate with no EditText must not throw when clicked.
        MultiActionClickListener(2, ClearTextDelegate(null)).onClick(null)
    }
}
