/*
 * Binds a screen layout whose RelativeLayout root holds an AdView from the Google Mobile Ads
 * library and a RecyclerView. inflate turns the layout resource into views, and bind resolves both
 * children by id, adView before native_template_recycler_view. Both are then exposed as public
 * final fields next to the root returned by getRoot.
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

public final class TaxiMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through an ordinary view lookup, so the layout must declare an AdView under the id
   * adView. This class neither creates the ad view nor requests an ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * Only the view is bound here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  private TaxiMoreLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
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
  public static TaxiMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent. When attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.taxi_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The order of lookups decides the error text: if both children are missing, the message names
    // adView.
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

      // The root is cast to RelativeLayout only after both lookups succeed. A different root type
      // throws ClassCastException here rather than the missing-view exception.
      return new TaxiMoreLayoutBinding((RelativeLayout) rootView, adView, nativeTemplateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
