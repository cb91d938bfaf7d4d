/*
 * Binds the bus_layout screen, a RelativeLayout holding an ImageView, a nested RelativeLayout, an
 * AdView and a RecyclerView, and exposes each as a final field. The inflate overloads build the
 * tree and delegate to bind; bind can also wrap a tree inflated elsewhere. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so every field of a returned instance is non-null.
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

public final class BusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView TWOMAINACTIVITYAdSmallImg;

  @NonNull
  public final RelativeLayout TWOMAINACTIVITYAdSmallRl;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  private BusLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, breaking out of this block leaves it on the
    // view that failed; with TWO_MAIN_ACTIVITY_ad_small_rl absent, for example, the image lookup
    // has already succeeded and the exception names the rl id.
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
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; its own id is never
      // checked.
      return new BusLayoutBinding((RelativeLayout) rootView, TWOMAINACTIVITYAdSmallImg,
          TWOMAINACTIVITYAdSmallRl, adView, nativeTemplateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
