package uc;

/** A step whose input field the host asks to redraw (highlight, error state). */
public interface FieldStateObserver {
    void refreshFieldState();
}
