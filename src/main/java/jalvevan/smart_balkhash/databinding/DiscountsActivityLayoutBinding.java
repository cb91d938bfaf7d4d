/*
 * Binds the discounts_activity_layout layout and exposes an AdView, a ListView and a ProgressBar
 * found below a RelativeLayout root. It also exposes that root a second time as obDrawerLayout3.
 * inflate passes the new tree to bind, which looks the three children up in order. bind throws a
 * NullPointerException naming the first one absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class DiscountsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ListView discLv;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RelativeLayout obDrawerLayout3;

  private DiscountsActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ListView discLv, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout obDrawerLayout3) {
    this.rootView = rootView;
    this.adView = adView;
    this.discLv = discLv;
    this.myProgressBar = myProgressBar;
    this.obDrawerLayout3 = obDrawerLayout3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only. Attaching follows through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discounts_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is adView, disc_lv, then my_progressBar. With both of the last two
      // missing, only disc_lv is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.disc_lv;
      ListView discLv = ViewBindings.findChildViewById(rootView, id);
      if (discLv == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // obDrawerLayout3 is the root view itself, not a looked-up child. It has no missing-id
      // check, and it and getRoot() return the same object.
      RelativeLayout obDrawerLayout3 = (RelativeLayout) rootView;

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DiscountsActivityLayoutBinding((RelativeLayout) rootView, adView, discLv,
          myProgressBar, obDrawerLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
