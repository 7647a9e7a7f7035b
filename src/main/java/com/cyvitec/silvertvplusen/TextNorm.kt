/*
 * Folds text for search matching: it lowercases, decomposes to NFD, then drops nonspacing marks,
 * so "Árbol" becomes "arbol".
 */
package com.cyvitec.silvertvplusen

import java.text.Normalizer
import java.util.Locale

/** Normalización de texto para búsquedas: sin mayúsculas y sin acentos. */
object TextNorm {
    private val MARKS = Regex("\\p{Mn}+")

    fun normalize(s: String): String =
        Normalizer.normalize(s.lowercase(Locale.ROOT), Normalizer.Form.NFD).replace(MARKS, "")
}
