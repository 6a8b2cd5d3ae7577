/*
 * Checks the dialog listeners: kind 0 of DialogClickListener and DismissListener both dismiss
 * their dialog, and kind 1 toggles password visibility through a PasswordToggleDelegate.
 */
package app.ui.listeners

import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textinput.PasswordToggleDelegate

@RunWith(RobolectricTestRunner::class)
class DialogListenersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun kindZeroAndDismissListenerCloseTheirDialog() {
        val dialog = Dialog(app)
        dialog.show()
        DialogClickListener(0, dialog).onClick(null)
        assertFalse(dialog.isShowing)
        dialog.show()
        DismissListener(dialog).onClick(null)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun passwordToggleShowsAndHidesKeepingTheCursor() {
        val edit = EditText(app).apply {
            setText("secret")
            transformationMethod = PasswordTransformationMethod.getInstance()
            // The cursor sits mid-text so the test can see that toggling keeps it in place rather
            // than resetting it.
            setSelection(3)
        }
        val delegate = PasswordToggleDelegate(edit)
        val toggle = DialogClickListener(1, delegate)
        // The first click clears the transformation, revealing the text, and marks the icon
        // checked; the second puts a PasswordTransformationMethod back and unchecks it.
        toggle.onClick(null)
        assertNull(edit.transformationMethod)
        assertEquals(3, edit.selectionEnd)
        assertTrue(delegate.iconChecked)
        toggle.onClick(null)
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)
        assertFalse(delegate.iconChecked)
        // A delegate with no EditText must take a click without throwing.
        DialogClickListener(1, PasswordToggleDelegate(null)).onClick(null)
    }
}
