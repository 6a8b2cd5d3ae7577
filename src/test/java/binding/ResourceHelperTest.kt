/*
 * Checks three ResourceHelper constructors: string lookup by resource name, a ray from an origin
 * along a direction, and a permission state change written as JSON.
 */
package binding

import com.google.ar.sceneform.math.Vector3
import com.onesignal.OSPermissionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceHelperTest {
    @Test
    fun readsTheAppsStringsByName() {
        val strings = ResourceHelper(RuntimeEnvironment.getApplication())
        assertEquals("AR Ruler", strings.getStringByName("app_name"))
        // An unknown name gives null rather than throwing.
        assertNull(strings.getStringByName("no_such_string"))
    }

    @Test
    fun rayGivesThePointAtADistanceAndItsText() {
        val ray = ResourceHelper(Vector3(1f, 2f, 3f), Vector3(0f, 0f, 5f))
        // The direction (0, 0, 5) is normalised to (0, 0, 1), so 4 units from (1, 2, 3) lands at
        // (1, 2, 7).
        assertEquals("[x=1.0, y=2.0, z=7.0]", ray.scale(4f).toString())
        assertEquals("[Origin:[x=1.0, y=2.0, z=3.0], Direction:[x=0.0, y=0.0, z=1.0]]", ray.toString())
    }

    @Test
    fun stateChangeIsWrittenAsJson() {
        assertEquals("""{"from":{"areNotificationsEnabled":false},"to":{"areNotificationsEnabled":true}}""",
            ResourceHelper(OSPermissionState(false), 3, OSPermissionState(true)).toString())
    }
}
