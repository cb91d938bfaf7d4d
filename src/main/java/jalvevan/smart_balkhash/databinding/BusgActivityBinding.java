/*
 * Binds the busg_activity layout, a RelativeLayout root with an AdView and a RecyclerView,
 * exposing both as final fields. inflate builds the tree and hands it to bind; bind checks adView
 * first and the list second and throws a NullPointerException with the resource name of the first
 * one missing, so a returned instance holds no null view.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class BusgActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  private BusgActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView nativeTemplateRecyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added afterwards through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.busg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusgActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast needs the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new BusgActivityBinding((RelativeLayout) rootView, adView, nativeTemplateRecyclerView);
    }
    // If adView is missing the list lookup never runs, and this resolves R.id.adView to its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
