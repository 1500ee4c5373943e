package uc;

/** A step whose input field state the host tells to redraw. */
public interface FieldStateListener {
    void onFieldStateChanged();
}
