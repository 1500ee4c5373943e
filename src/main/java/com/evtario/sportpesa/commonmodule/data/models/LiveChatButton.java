package com.evtario.sportpesa.commonmodule.data.models;

/**
 * A live chat button: the message it shows and the screens (class names) it is shown on.
 */
public class LiveChatButton {

    public String[] classNames;

    /** String resource of the button message */
    public int buttonMessage;
}
