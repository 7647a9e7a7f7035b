/*
 * The jobs, through the real MainActivity and its bundled channels.tsv: the numbered list, the
 * category panel, search, the language button, playing a channel, and back.
 */
package com.cyvitec.silvertvplusen

import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        // The manifest's android:enableOnBackInvokedCallback (API 33) can't pass Debian's aapt (API 29),
        // so the app info gets it here, as the platform sets it from the manifest.
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(true)
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After fun spanish() { L.en = false }

    private fun texts(group: ViewGroup, from: Int = 0) =
        (from until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
    private fun rows() = texts(activity.rows)
    private fun choose(label: String) = activity.panel.getChildAt(texts(activity.panel).indexOf(label)).performClick()
    /** Atrás como lo entrega la plataforma: al callback de arriba del dispatcher de la ventana. */
    private fun back() = activity.window.decorView.viewRootImpl.onBackInvokedDispatcher.topCallback.onBackInvoked()
    private fun bars() = texts(activity.player!!.parent as ViewGroup, 1)

    @Test fun listLoadsNumberedAndOrdered() {
        assertEquals(listOf("Canal 2 Deportes", "Canal 4 Noticias", "Música Latina", "Anime Zone", "Teleprensa",
            "Chapín Series", "Hondu Canal", "Cine de Oro", "Niños Felices", "Mundo Abierto", "Panamá al Día",
            "Gol Andino"), activity.channels.map { it.name })
        assertEquals((1..12).toList(), activity.channels.map { it.number })
        assertEquals("1   Canal 2 Deportes   ·   El Salvador", rows()[0])
        assertEquals(listOf("Todos", "Deportes", "Noticias", "Cine", "Series", "Infantil", "Música",
            "Documentales", "Variados", "Anime"), texts(activity.panel))
    }

    @Test fun categoryFiltersAndKeepsNumbers() {
        choose("Noticias")
        assertEquals(listOf("2   Canal 4 Noticias   ·   El Salvador", "5   Teleprensa   ·   Guatemala",
            "11   Panamá al Día   ·   Panamá"), rows())
        choose("Todos")
        assertEquals(12, rows().size)
    }

    @Test fun searchIgnoresCaseAndAccents() {
        activity.search.setText("NINOS")
        assertEquals(listOf("9   Niños Felices   ·   México"), rows())
        activity.search.setText("")
        assertEquals(12, rows().size)
    }

    @Test fun languageButtonSwitchesTexts() {
        activity.language.performClick()
        assertEquals(listOf("All", "Sports", "News"), texts(activity.panel).take(3))
        assertEquals("4   Anime Zone   ·   United States", rows()[3])
        assertEquals("Search channel", activity.search.hint.toString())
        assertEquals("Español", activity.language.text.toString())
    }

    @Test fun openingARowPlaysItsChannel() {
        activity.rows.getChildAt(2).performClick()
        val video = shadowOf(activity.player)
        assertEquals("https://live.example.com/co/musica/index.m3u8", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(listOf("3   Música Latina", "Música   ·   Colombia"), bars())
    }

    @Test fun playerBarsInEnglish() {
        activity.language.performClick()
        activity.rows.getChildAt(9).performClick()
        assertEquals(listOf("10   Mundo Abierto", "Documentary   ·   Otros"), bars())
    }

    @Test fun backLeavesThePlayerThenFinishes() {
        choose("Deportes")
        activity.search.setText("gol")
        activity.rows.getChildAt(0).performClick()
        back()
        assertNull(activity.player)
        assertEquals(listOf("12   Gol Andino   ·   Perú"), rows())
        assertTrue(activity.rows.isAttachedToWindow)
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}
