/*
 * Round-trips a list of box ids through the encrypt and decrypt extensions and AppPreferences,
 * then parses the bracketed contents.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringCipherTest {
    @Test
    fun storedBoxIdsSurviveEncryptDecryptAndParse() {
        // With nothing stored yet, the value decrypts to no inner content.
        assertFalse(AppPreferences.getBoxIds().decrypt().hasInnerContent())
        val stored = "[12,31,40]".encrypt()
        assertNotEquals("[12,31,40]", stored)
        AppPreferences.setBoxIds(stored)
        val ids = AppPreferences.getBoxIds().decrypt()
        assertTrue(ids.hasInnerContent())
        // Items come back as strings, split at the commas.
        assertEquals(listOf("12", "31", "40"), ids.parseInnerList())
    }
}
