package dev.escpos.fonts

import androidx.compose.ui.text.font.*

public expect suspend fun platformFont(
    identity: String,
    data: ByteArray,
    weight: FontWeight,
    style: FontStyle,
    variationSettings: FontVariation.Settings,
): Font
