package com.evtario.sportpesa.commonmodule.utils.espresso_ui;

/**
 * Both outcomes arrive as a plain Object, so the signature says nothing about the payload's shape.
 */
public interface IdlingServerResponseCallback {
    void onNext(Object o);
    void onError(Object o);
}
