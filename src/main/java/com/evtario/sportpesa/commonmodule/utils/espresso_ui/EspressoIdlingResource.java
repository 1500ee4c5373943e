/*
 * Keeps one global count of pending work so Espresso tests wait until it finishes: code calls
 * increment when work starts and decrement when it ends. The static methods all forward to one
 * shared SimpleCountingIdlingResource, which tests register through getIdlingResource and which
 * reports idle only while the count is zero.
 */
package com.evtario.sportpesa.commonmodule.utils.espresso_ui;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

public class EspressoIdlingResource {

    public static final String RESOURCE = "GLOBAL";

    public static SimpleCountingIdlingResource mCountingIdlingResource =
            new SimpleCountingIdlingResource(RESOURCE);

    public static void increment() {
        mCountingIdlingResource.increment();
    }

    public static void decrement() {
        mCountingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return mCountingIdlingResource;
    }

    public static class SimpleCountingIdlingResource implements IdlingResource {

        public final String mResourceName;
        public final AtomicInteger counter = new AtomicInteger(0);

        public volatile ResourceCallback resourceCallback;

        public SimpleCountingIdlingResource(String resourceName) {
            // A null name throws here, at construction of the shared instance.
            mResourceName = com.google.android.gms.common.internal.Preconditions
                    .checkNotNull(resourceName);
        }

        @Override
        public String getName() {
            return mResourceName;
        }

        @Override
        public boolean isIdleNow() {
            return counter.get() == 0;
        }

        public void increment() {
            counter.getAndIncrement();
        }

        public void decrement() {
            // Throws when the count goes below zero, for example a decrement with no matching
            // increment: 0 becomes -1 and the exception follows.
            int counterVal = counter.decrementAndGet();
            if (counterVal < 0) {
                throw new IllegalArgumentException("Counter has been corrupted!");
            }
        }

        @Override
        public void registerIdleTransitionCallback(ResourceCallback resourceCallback) {
        }

    }
}
