/*
 * Holds theme resource ids statically: setThemes must run first with index 0 dark and index 1
 * light, or the getters throw.
 */
package com.evtario.sportpesa.commonmodule;

public class ThemeSetter {
    public static int[] themes;

    public ThemeSetter() {
        throw new IllegalStateException("ThemeSetter class");
    }

    public static void setThemes(int[] themes) {
        ThemeSetter.themes = themes;
    }

    public static int getDarkTheme() {
        return themes[0];
    }

    public static int getLightTheme() {
        return themes[1];
    }
}
