package dc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.webkit.WebView;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * View binding of fragment_casino (the casino, virtuals and Aviator web screens): the root and its
 * web view.
 */
public final class FragmentCasinoBinding {

    public final FrameLayout rootView;
    public final WebView webView;

    private FragmentCasinoBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static FragmentCasinoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_casino, null, false);
        WebView webView = root.findViewById(R.id.webview);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.webview)));
        }
        return new FragmentCasinoBinding((FrameLayout) root, webView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** The root, under the name the casino screen calls. */
    public FrameLayout a() {
        return rootView;
    }
}
