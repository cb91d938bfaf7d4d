/*
 * Binds the map_layout layout: a RelativeLayout root with a Google Mobile Ads AdView and a
 * SubsamplingScaleImageView. inflate builds the tree and passes it to bind. bind looks up the ad
 * view and then the image view, and constructs the instance only when both are found; otherwise it
 * throws NullPointerException naming the missing ID.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view type from the Google Mobile Ads library; bind finds it by the ID adView like any other
   * child.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  /**
   * Called only by bind, once both views have been found, so neither field is null.
   */
  private MapLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment happens in the separate step
    // below.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MapLayoutBinding((RelativeLayout) rootView, adView, imageView);
    }
    // If the image view is missing, id still holds R.id.imageView, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
