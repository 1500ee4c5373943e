package uc;

/** A step that the host asks to redraw when it is shown again. */
public interface RegaStepCallback {
    void onRefresh();
}
