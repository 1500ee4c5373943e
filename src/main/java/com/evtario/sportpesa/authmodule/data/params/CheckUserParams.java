/*
 * Immutable holder for three user identifiers (usr, email, phone number), any of which may be
 * null, read only through getters.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckUserParams {
    private final String usr;
    private final String email;
    private final String phoneNumber;

    public CheckUserParams(String usr, String email, String phoneNumber) {
        this.usr = usr;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    // Each set bit of the mask replaces the matching argument with its default (null)
    public CheckUserParams(String usr, String email, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so usr and phoneNumber become null and only email is
        // kept; the marker argument is never read.
        this((mask & 1) != 0 ? null : usr, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : phoneNumber);
    }

    public CheckUserParams() {
        // Mask 7 sets all three bits, so every field is null whatever arguments are passed.
        this(null, null, null, 7, null);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUsr() {
        return this.usr;
    }
}
