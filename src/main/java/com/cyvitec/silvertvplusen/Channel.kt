/*
 * One channel's stream URL, logo, category and country. normName is declared in the body, so
 * equals, hashCode and copy ignore it.
 */
package com.cyvitec.silvertvplusen

data class Channel(
    val name: String,
    val url: String,
    val logo: String,
    val category: String,
    val countryCode: String,  // p. ej. "sv"
    val country: String,      // p. ej. "El Salvador"
    var number: Int = 0
) {
    var normName: String = ""
}
