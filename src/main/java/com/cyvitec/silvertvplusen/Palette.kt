/*
 * Defines the app's fixed dark-blue and silver colour values and builds GradientDrawable
 * backgrounds from them. Each helper constructs a fresh drawable per call, so changing one never
 * affects another. Corner radii are given in dp and converted to pixels through the Context's
 * display density.
 */
package com.cyvitec.silvertvplusen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** Paleta azul fría + helpers de presentación. */
object Palette {
    val BG_TOP      = Color.rgb(10, 18, 36)
    val BG_BOT      = Color.rgb(3, 6, 14)
    val SURFACE     = Color.rgb(15, 26, 48)
    val SURFACE2    = Color.rgb(23, 40, 68)
    val SILVER      = Color.rgb(215, 220, 226)
    val SILVER_BRIGHT = Color.rgb(244, 246, 248)
    val ICE         = Color.rgb(96, 165, 250)
    val MUTED       = Color.rgb(148, 170, 200)
    val LINE        = Color.rgb(43, 64, 99)

    fun rounded(color: Int, radiusDp: Float, ctx: Context, stroke: Int? = null, strokeW: Int = 1): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Converts dp to pixels: radiusDp 12 on a density-2.0 screen gives a 24 px radius.
            cornerRadius = ctx.resources.displayMetrics.density * radiusDp
            setColor(color)
            // The border is optional, and strokeW goes to setStroke as pixels without density
            // scaling.
            if (stroke != null) setStroke(strokeW, stroke)
        }

    /**
     * Scrim that fades from a nearly opaque dark shade at the top edge to transparent;
     * gradientBottom mirrors it upward.
     */
    fun gradientTop(): GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.argb(235, 8, 14, 28), Color.TRANSPARENT),
    )

    fun gradientBottom(): GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(Color.argb(240, 4, 8, 18), Color.TRANSPARENT),
    )

    /** Fondo de paneles con degradado sutil izquierda→derecha. */
    fun panelBg(ctx: Context): GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.rgb(10, 18, 34), Color.rgb(16, 28, 50)),
        ).apply { setStroke(2, LINE) }

    /** Fondo de elemento enfocado: pastilla iluminada con borde azul. */
    fun focusBg(ctx: Context): GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.rgb(30, 54, 96), Color.rgb(22, 40, 72)),
        ).apply {
            // Same dp-to-pixel conversion as rounded, fixed at 10 dp.
            cornerRadius = ctx.resources.displayMetrics.density * 10f
            setStroke(2, ICE)
        }
}
