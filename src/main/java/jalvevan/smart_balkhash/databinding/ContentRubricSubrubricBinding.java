/*
 * Binds the content_rubric__subrubric layout and exposes a Google Mobile Ads AdView and a
 * RecyclerView below its RelativeLayout root. inflate builds the view tree and passes it to bind.
 * bind requires both children and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ContentRubricSubrubricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  private ContentRubricSubrubricBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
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
  public static ContentRubricSubrubricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRubricSubrubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching waits for the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.content_rubric__subrubric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRubricSubrubricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adView is checked before the RecyclerView, so if both are absent the message names adView
      // only.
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ContentRubricSubrubricBinding((RelativeLayout) rootView, adView,
          nativeTemplateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
