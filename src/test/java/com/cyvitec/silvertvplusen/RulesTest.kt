/*
 * The rules that the guide rests on: category labels and order, country names and order in both
 * languages, and accent-free search text.
 */
package com.cyvitec.silvertvplusen

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoriesTest {
    @After fun spanish() { L.en = false }

    @Test fun translateKeepsTheFirstKnownPart() {
        assertEquals("Noticias", Categories.translate(" News ;Weather"))
        assertEquals("Foo", Categories.translate("Foo"))
        assertEquals("Variados", Categories.translate("  "))
    }

    @Test fun rankPutsUnlistedLabelsLast() {
        assertEquals(0, Categories.rank("Deportes"))
        assertEquals(Categories.ORDER.size, Categories.rank("Clima"))
    }

    @Test fun enNameOnlyInEnglish() {
        assertEquals("Noticias", Categories.enName("Noticias"))
        L.en = true
        assertEquals("News", Categories.enName("Noticias"))
        assertEquals("Foo", Categories.enName("Foo"))
    }
}

class CountriesTest {
    @After fun spanish() { L.en = false }

    @Test fun nameOfKnownUnknownAndEmptyCode() {
        assertEquals("México", Countries.name("mx"))
        assertEquals("ZZ", Countries.name("zz"))
        assertEquals("Otros", Countries.name(""))
    }

    @Test fun elSalvadorFirst() {
        assertEquals(0, Countries.rank("sv"))
        assertEquals(1, Countries.rank("mx"))
    }

    @Test fun englishNames() {
        assertEquals("Spain", Countries.nameEn("es"))
        assertEquals("ZZ", Countries.nameEn("zz"))
        assertEquals("España", Countries.enByEsName("España"))
        L.en = true
        assertEquals("Spain", Countries.enByEsName("España"))
        assertEquals("Otros", Countries.enByEsName("Otros"))
    }
}

class TextNormTest {
    @Test fun foldsCaseAndAccents() {
        assertEquals("arbol nino", TextNorm.normalize("ÁRBOL Niño"))
    }
}
