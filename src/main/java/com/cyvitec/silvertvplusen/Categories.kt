/*
 * Turns raw category values into Spanish display labels, gives those labels a fixed display order,
 * and maps a label back to its English key when the language flag in L is set to English.
 * translate keeps only the first semicolon-separated part of the raw value. rank then sorts by the
 * Spanish label, and enName reverses the ES lookup. Because each ES value is distinct, a label
 * maps back to exactly one key.
 */
package com.cyvitec.silvertvplusen

/**
 * Traducción a español + orden sugerido de las categorías y
 * normalización de valores compuestos ("News;Weather" → "Noticias").
 */
object Categories {
    /**
     * Keys are the raw English category names and the lookup is case-sensitive. Labels missing
     * from ORDER, such as "Compras" or "Clima", rank after every listed label.
     */
    private val ES = mapOf(
        "General" to "General",
        "News" to "Noticias",
        "Sports" to "Deportes",
        "Movies" to "Cine",
        "Series" to "Series",
        "Kids" to "Infantil",
        "Music" to "Música",
        "Religious" to "Religiosos",
        "Entertainment" to "Entretenimiento",
        "Documentary" to "Documentales",
        "Culture" to "Cultura",
        "Education" to "Educación",
        "Animation" to "Animación",
        "Comedy" to "Comedia",
        "Lifestyle" to "Estilo de vida",
        "Travel" to "Viajes",
        "Family" to "Familiar",
        "Classic" to "Clásicos",
        "Legislative" to "Gobierno",
        "Outdoor" to "Aire libre",
        "Business" to "Negocios",
        "Shop" to "Compras",
        "Science" to "Ciencia",
        "Weather" to "Clima",
        "Cooking" to "Cocina",
        "Auto" to "Autos",
        "Public" to "Públicos",
        "Undefined" to "Variados"
    )

    // Orden inicial: deportes, noticias y cine primero
    val ORDER = listOf(
        "Deportes", "Noticias", "Cine", "Series", "Infantil", "Animación",
        "Entretenimiento", "Música", "General", "Documentales", "Cultura",
        "Educación", "Comedia", "Familiar", "Estilo de vida", "Viajes",
        "Clásicos", "Religiosos", "Negocios", "Gobierno", "Aire libre",
        "Públicos", "Variados"
    )

    fun translate(raw: String): String {
        val first = raw.split(";").firstOrNull()?.trim().orEmpty()
        // For example, " News ;Weather" becomes "News" and then "Noticias". An unknown "Foo" is
        // returned as "Foo", and an empty or blank input gives "Variados".
        return ES[first] ?: first.ifEmpty { "Variados" }
    }

    /** Inverso: nombre en español → clave inglesa (solo si la app está en EN). */
    fun enName(es: String): String {
        if (!L.en) return es
        // This is a linear scan over the values. A label with no entry, such as an untranslated
        // "Foo", comes back unchanged.
        return ES.entries.firstOrNull { it.value == es }?.key ?: es
    }

    fun rank(cat: String): Int {
        val i = ORDER.indexOf(cat)
        // Unlisted labels get ORDER.size, which is 23, so they all tie after "Variados", which has
        // rank 22. For example, "Deportes" gives 0.
        return if (i >= 0) i else ORDER.size
    }
}
