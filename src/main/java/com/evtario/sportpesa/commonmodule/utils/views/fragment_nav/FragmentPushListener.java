package com.evtario.sportpesa.commonmodule.utils.views.fragment_nav;

/**
 * Implemented by the host activity that pushes fragments; CommonBaseFragment keeps the host as
 * this listener when it attaches.
 */
public interface FragmentPushListener {
}
