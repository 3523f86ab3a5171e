/*
 * Android side of platformFont: stages the font bytes in the app cache directory so Compose can
 * load them as a file-backed Font, which needs an application context first.
 */
package dev.escpos.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import java.io.File

/**
 * `actual` builds a [Font] from the bundled bytes by writing them to
 * a cache file (rewritten only when missing or of a different size)
 * and reusing [Font]'s existing file overload rather than building an
 * `android.graphics.Typeface` from raw bytes here.
 */
public actual suspend fun platformFont(
    identity: String,
    data: ByteArray,
    weight: FontWeight,
    style: FontStyle,
    variationSettings: FontVariation.Settings,
): Font {
    // Throws IllegalStateException when no context is recorded, because the cache directory cannot
    // be resolved without it.
    val context = FontsContextProvider.applicationContext
        ?: error(
            "escpos-fonts: no Application context yet (FontsContextProvider hasn't run). " +
                "NotoFontLookup.create() must be called after the process has started normally " +
                "— not from a ContentProvider or a static/companion-object initializer.",
        )
    // Only the identity names the file, so calls sharing an identity share one cache entry
    // whatever their weight or style.
    val file = File(context.cacheDir, "escpos-fonts-$identity.ttf")
    if (!file.exists() || file.length() != data.size.toLong()) {
        // For example, a 1200-byte payload over a 1000-byte file is rewritten, while equal lengths
        // skip the write.
        file.writeBytes(data)
    }
    return Font(file = file, weight = weight, style = style, variationSettings = variationSettings)
}
