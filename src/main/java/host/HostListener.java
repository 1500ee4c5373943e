package host;

/**
 * The activity hosting the MVVM screens and sheets: they keep it as their listener when it is
 * one.
 */
public interface HostListener {
}
