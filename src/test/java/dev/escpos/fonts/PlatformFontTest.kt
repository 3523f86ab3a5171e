/*
 * Checks under Robolectric that platformFont stages bytes in a per-identity cache file: it fails
 * before the context provider starts, keeps an existing file of equal size and replaces one whose
 * size differs.
 */
package dev.escpos.fonts

import androidx.compose.ui.text.font.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PlatformFontTest {
    fun stage(vararg data: Byte) =
        runBlocking { platformFont("a", data, FontWeight.Bold, FontStyle.Italic, FontVariation.Settings()) }

    @Test
    fun stagesBytesInCache() {
        // No provider has started yet, so no context is stored.
        assertThrows(IllegalStateException::class.java) { stage(1) }
        Robolectric.setupContentProvider(FontsContextProvider::class.java)
        val file = RuntimeEnvironment.getApplication().cacheDir.resolve("escpos-fonts-a.ttf")
        assertEquals("Font(file=$file, weight=${FontWeight.Bold}, style=Italic)", "${stage(1, 1)}")
        stage(2, 2)
        assertArrayEquals(byteArrayOf(1, 1), file.readBytes())
        stage(3)
        assertArrayEquals(byteArrayOf(3), file.readBytes())
    }
}
