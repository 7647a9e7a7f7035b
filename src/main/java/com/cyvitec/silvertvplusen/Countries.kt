/*
 * Resolves lowercase country codes to Spanish or English display names and gives a two-level
 * priority in which "sv" sorts first. NAMES_EN has the same keys as NAMES, so nameEn only falls
 * back to name for codes that neither map knows, and then it returns the uppercased code.
 * enByEsName goes from a Spanish name to its code through NAMES and then to the English name. It
 * does this only while L.en is true, so a caller can pass a Spanish name without checking the
 * language first.
 */
package com.cyvitec.silvertvplusen

/** Nombre legible + prioridad para cada código de país. */
object Countries {
    /**
     * Keys are lowercase and the lookup is case-sensitive, so "SV" is not found and name("SV")
     * returns "SV". Every Spanish value is distinct, which lets the reverse scan in enByEsName
     * find at most one code.
     */
    val NAMES = mapOf(
        "sv" to "El Salvador",
        "gt" to "Guatemala",
        "hn" to "Honduras",
        "ni" to "Nicaragua",
        "cr" to "Costa Rica",
        "pa" to "Panamá",
        "mx" to "México",
        "us" to "Estados Unidos",
        "cu" to "Cuba",
        "do" to "República Dominicana",
        "pr" to "Puerto Rico",
        "ar" to "Argentina",
        "bo" to "Bolivia",
        "cl" to "Chile",
        "co" to "Colombia",
        "ec" to "Ecuador",
        "py" to "Paraguay",
        "pe" to "Perú",
        "uy" to "Uruguay",
        "ve" to "Venezuela",
        "es" to "España",
        "ad" to "Andorra",
        "gq" to "Guinea Ecuatorial",
        "uk" to "Reino Unido",
        "ca" to "Canadá",
        "pt" to "Portugal",
        "in" to "India",
        "cn" to "China",
        "tr" to "Turquía",
        "jp" to "Japón",
        "eh" to "Sáhara Occidental",
        "sx" to "Sint Maarten",
        "de" to "Alemania",
        "ae" to "Emiratos Árabes Unidos",
        "am" to "Armenia",
        "au" to "Australia",
        "aw" to "Aruba",
        "bg" to "Bulgaria",
        "bh" to "Baréin",
        "bi" to "Burundi",
        "br" to "Brasil",
        "bs" to "Bahamas",
        "ch" to "Suiza",
        "cm" to "Camerún",
        "cz" to "Chequia",
        "dz" to "Argelia",
        "eg" to "Egipto",
        "fr" to "Francia",
        "gh" to "Ghana",
        "gu" to "Guam",
        "hu" to "Hungría",
        "id" to "Indonesia",
        "ie" to "Irlanda",
        "iq" to "Irak",
        "it" to "Italia",
        "jm" to "Jamaica",
        "ke" to "Kenia",
        "kn" to "San Cristóbal y Nieves",
        "kr" to "Corea del Sur",
        "lb" to "Líbano",
        "mv" to "Maldivas",
        "ng" to "Nigeria",
        "nl" to "Países Bajos",
        "no" to "Noruega",
        "nz" to "Nueva Zelanda",
        "pg" to "Papúa Nueva Guinea",
        "ph" to "Filipinas",
        "pk" to "Pakistán",
        "pl" to "Polonia",
        "ps" to "Palestina",
        "ro" to "Rumanía",
        "rs" to "Serbia",
        "ru" to "Rusia",
        "rw" to "Ruanda",
        "sa" to "Arabia Saudita",
        "sg" to "Singapur",
        "sl" to "Sierra Leona",
        "sr" to "Surinam",
        "tg" to "Togo",
        "th" to "Tailandia",
        "tm" to "Turkmenistán",
        "tt" to "Trinidad y Tobago",
        "tw" to "Taiwán",
        "tz" to "Tanzania",
        "ug" to "Uganda",
        "va" to "Vaticano",
        "vg" to "Islas Vírgenes Británicas",
        "vn" to "Vietnam",
        "za" to "Sudáfrica",
        "int" to "Internacional",
    )

    // Nombres de país en inglés.
    val NAMES_EN = mapOf(
        "sv" to "El Salvador", "gt" to "Guatemala", "hn" to "Honduras", "ni" to "Nicaragua",
        "cr" to "Costa Rica", "pa" to "Panama", "mx" to "Mexico", "us" to "United States",
        "cu" to "Cuba", "do" to "Dominican Republic", "pr" to "Puerto Rico", "ar" to "Argentina",
        "bo" to "Bolivia", "cl" to "Chile", "co" to "Colombia", "ec" to "Ecuador",
        "py" to "Paraguay", "pe" to "Peru", "uy" to "Uruguay", "ve" to "Venezuela",
        "es" to "Spain", "ad" to "Andorra", "gq" to "Equatorial Guinea", "uk" to "United Kingdom",
        "ca" to "Canada", "pt" to "Portugal", "in" to "India", "cn" to "China", "tr" to "Turkey",
        "jp" to "Japan", "eh" to "Western Sahara", "sx" to "Sint Maarten", "de" to "Germany",
        "ae" to "UAE", "am" to "Armenia", "au" to "Australia", "aw" to "Aruba", "bg" to "Bulgaria",
        "bh" to "Bahrain", "bi" to "Burundi", "br" to "Brazil", "bs" to "Bahamas", "ch" to "Switzerland",
        "cm" to "Cameroon", "cz" to "Czechia", "dz" to "Algeria", "eg" to "Egypt", "fr" to "France",
        "gh" to "Ghana", "gu" to "Guam", "hu" to "Hungary", "id" to "Indonesia", "ie" to "Ireland",
        "iq" to "Iraq", "it" to "Italy", "jm" to "Jamaica", "ke" to "Kenya",
        "kn" to "Saint Kitts and Nevis", "kr" to "South Korea", "lb" to "Lebanon", "mv" to "Maldives",
        "ng" to "Nigeria", "nl" to "Netherlands", "no" to "Norway", "nz" to "New Zealand",
        "pg" to "Papua New Guinea", "ph" to "Philippines", "pk" to "Pakistan", "pl" to "Poland",
        "ps" to "Palestine", "ro" to "Romania", "rs" to "Serbia", "ru" to "Russia", "rw" to "Rwanda",
        "sa" to "Saudi Arabia", "sg" to "Singapore", "sl" to "Sierra Leone", "sr" to "Suriname",
        "tg" to "Togo", "th" to "Thailand", "tm" to "Turkmenistan", "tt" to "Trinidad and Tobago",
        "tw" to "Taiwan", "tz" to "Tanzania", "ug" to "Uganda", "va" to "Vatican",
        "vg" to "British Virgin Islands", "vn" to "Vietnam", "za" to "South Africa",
        "int" to "International"
    )

    /** Nombre de país en inglés. */
    fun nameEn(code: String): String = NAMES_EN[code] ?: name(code)

    /** Nombre en inglés a partir del nombre en español (solo si la app está en EN). */
    fun enByEsName(esName: String): String {
        // In Spanish mode the name is already the one to show, so it is returned untouched.
        if (!L.en) return esName
        // This is a linear scan over the values. Names that are not in NAMES, such as "Otros" or
        // an uppercased fallback code like "ZZ", are returned as they are.
        val code = NAMES.entries.firstOrNull { it.value == esName }?.key ?: return esName
        // For example, "España" becomes "es" and then "Spain". The fallback to esName only applies
        // to a code that has a Spanish entry but no English one.
        return NAMES_EN[code] ?: esName
    }

    /**
     * For example, "mx" gives "México" and an unknown "zz" gives "ZZ". An empty code gives
     * "Otros", because uppercasing an empty string stays empty. Kotlin's uppercase() does not
     * depend on the locale.
     */
    fun name(code: String): String = NAMES[code] ?: code.uppercase().ifEmpty { "Otros" }

    /** Menor = más prioritario (El Salvador primero). */
    fun rank(code: String): Int = if (code == "sv") 0 else 1
}
