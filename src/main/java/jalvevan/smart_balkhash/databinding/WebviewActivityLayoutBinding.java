/*
 * Binds a relative layout that holds an ad view, a frame placeholder, a progress bar and a web
 * view. inflate creates the tree and passes it to bind. bind looks up the four children in field
 * order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first absent id, so callers never see a partly filled
 * binding.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class WebviewActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ProgressBar pageProgress;

    @NonNull
    public final WebView webView1;

    /**
     * Only bind calls this private constructor, after all four lookups have succeeded. Each
     * parameter has a distinct type, so a wrong argument order would fail to compile.
     */
    private WebviewActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull FrameLayout flAdplaceholder, @NonNull ProgressBar pageProgress,
            @NonNull WebView webView1) {
        this.rootView = rootView;
        this.adView = adView;
        this.flAdplaceholder = flAdplaceholder;
        this.pageProgress = pageProgress;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent still supplies layout parameters, then
        // added explicitly only when attachToParent is true. A null parent with a true flag fails
        // at addView.
        View root = inflater.inflate(R.layout.webview__activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it naming the failed view. For
        // example, if adView and fl_adplaceholder are found but pageProgress is not, the webView1
        // lookup never runs and the message names pageProgress.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.pageProgress;
            ProgressBar pageProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageProgress == null) {
                break missingId;
            }

            id = R.id.webView1;
            // The result is assigned to WebView, so a view with this id but another class throws
            // ClassCastException instead of reaching the null check.
            WebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
            return new WebviewActivityLayoutBinding((RelativeLayout) rootView, adView,
                    flAdplaceholder, pageProgress, webView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
