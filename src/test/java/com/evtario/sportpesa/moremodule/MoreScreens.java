package com.evtario.sportpesa.moremodule;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Test steps of the More screens: a screen's host, the backend's page. */
public final class MoreScreens {
    private MoreScreens() {
    }

    /** Shows the fragment, with its arguments, in a plain activity: for the screens nothing in the app opens. */
    public static <F extends Fragment> F show(F fragment, Bundle args) {
        fragment.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static String loadedUrl(View root, int webViewId) {
        return Shadows.shadowOf((WebView) root.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** What the backend answers for a page the app opens (status, then the page). */
    public static String page(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Drops the graph the Application built, as the splash test does after each test. */
    public static void reset() {
        MoreDaggerWrapper.moreGraph = null;
    }
}
