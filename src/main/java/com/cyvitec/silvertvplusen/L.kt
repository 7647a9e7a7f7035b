/*
 * Holds the global language flag, and t picks the English or Spanish string from it.
 */
package com.cyvitec.silvertvplusen

/** Idioma de la APP (ES/EN). */
object L {
    @Volatile var en: Boolean = false
    fun t(es: String, en: String): String = if (this.en) en else es
}
