// Stand-in name for the string-building helper the Kotlin compiler outlines (StringBuilder appends) as the code names it; hands on to java.lang.StringBuilder.
package a0;

public final class b_2 {
    private b_2() {
    }

    /** new StringBuilder(first).append(number).append(second) */
    public static StringBuilder s(String first, int number, String second) {
        return new StringBuilder(first).append(number).append(second);
    }

    /** first + second + third (StringBuilder appends) */
    public static String n(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
