/*
 * Binds the taxi layout, whose RelativeLayout root holds a small ad image inside its own
 * RelativeLayout, an AdView and a RecyclerView. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds the four views in a fixed order and gives them to the private
 * constructor. The first view it cannot find ends the search with an exception naming that view's
 * ID, so every field of a returned binding is set.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class TaxiActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names keep the upper-case prefix of their resource IDs; for example,
   * TWO_MAIN_ACTIVITY_ad_small_img becomes TWOMAINACTIVITYAdSmallImg.
   */
  @NonNull
  public final ImageView TWOMAINACTIVITYAdSmallImg;

  @NonNull
  public final RelativeLayout TWOMAINACTIVITYAdSmallRl;

  /**
   * This is the Google Mobile Ads view; the binding only holds the reference and loads no ad into
   * it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  private TaxiActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView TWOMAINACTIVITYAdSmallImg,
      @NonNull RelativeLayout TWOMAINACTIVITYAdSmallRl, @NonNull AdView adView,
      @NonNull RecyclerView nativeTemplateRecyclerView) {
    this.rootView = rootView;
    this.TWOMAINACTIVITYAdSmallImg = TWOMAINACTIVITYAdSmallImg;
    this.TWOMAINACTIVITYAdSmallRl = TWOMAINACTIVITYAdSmallRl;
    this.adView = adView;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; when attachToParent is true, the root is added by
    // addView and the parent must be non-null.
    View root = inflater.inflate(R.layout.taxi_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported: if both the image and the AdView are
    // missing, the image's ID is the one in the exception.
    missingId: {
      id = R.id.TWO_MAIN_ACTIVITY_ad_small_img;
      ImageView TWOMAINACTIVITYAdSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (TWOMAINACTIVITYAdSmallImg == null) {
        break missingId;
      }

      id = R.id.TWO_MAIN_ACTIVITY_ad_small_rl;
      RelativeLayout TWOMAINACTIVITYAdSmallRl = ViewBindings.findChildViewById(rootView, id);
      if (TWOMAINACTIVITYAdSmallRl == null) {
        break missingId;
      }

      id = R.id.adView;
      // The generic lookup casts to the assigned type, so a view with this ID that is not an
      // AdView throws a ClassCastException here rather than breaking out.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new TaxiActivityLayoutBinding((RelativeLayout) rootView, TWOMAINACTIVITYAdSmallImg,
          TWOMAINACTIVITYAdSmallRl, adView, nativeTemplateRecyclerView);
    }
    // The failed ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
