/*
 * Picks a color that stands out against an image. Palette finds the bitmap's dominant color, and
 * the entry of HIGH_CONTRAST_COLORS with the highest contrast ratio against it is returned. A null
 * bitmap gives white.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import java.util.Arrays;
import java.util.List;

public class ColorUtils {
    private static final List<Integer> HIGH_CONTRAST_COLORS = Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.MAGENTA);

    /**
     * Computes sRGB relative luminance: each channel is linearized, then weighted. White gives 1.0
     * and black gives 0.0.
     */
    private static double calculateLuminance(int color) {
        double red = Color.red(color) / 255.0;
        double green = Color.green(color) / 255.0;
        double blue = Color.blue(color) / 255.0;

        double r = red <= 0.03928 ? red / 12.92 : Math.pow((red + 0.055) / 1.055, 2.4);
        double g = green <= 0.03928 ? green / 12.92 : Math.pow((green + 0.055) / 1.055, 2.4);
        double b = blue <= 0.03928 ? blue / 12.92 : Math.pow((blue + 0.055) / 1.055, 2.4);

        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    private static double calculateContrast(int color1, int color2) {
        double luminance1 = calculateLuminance(color1) + 0.05;
        double luminance2 = calculateLuminance(color2) + 0.05;

        // The ratio runs from 1 (same color) to 21. Black against white gives 1.05 / 0.05 = 21.
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    private static int getHighContrastColor(int backgroundColor) {
        int bestColor = HIGH_CONTRAST_COLORS.get(0);
        double maxContrast = 0;

        for (int color : HIGH_CONTRAST_COLORS) {
            double contrast = calculateContrast(backgroundColor, color);
            // The strict comparison keeps the earlier list entry when two candidates tie.
            if (contrast > maxContrast) {
                maxContrast = contrast;
                bestColor = color;
            }
        }

        return bestColor;
    }

    public static int getColorBasedOnBackground(Bitmap bitmap) {
        if (bitmap == null) return Color.WHITE;
        Palette palette = Palette.from(bitmap).generate();
        if (palette != null) {
            // White is used when Palette finds no dominant swatch.
            int dominantColor = palette.getDominantColor(Color.WHITE);
            return getHighContrastColor(dominantColor);
        } else {
            return Color.WHITE;
        }
    }

}
