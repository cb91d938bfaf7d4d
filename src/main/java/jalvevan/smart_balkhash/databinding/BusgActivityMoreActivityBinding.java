/*
 * Holds typed references to the views of the busg__activity__more_activity layout: a
 * RelativeLayout root holding an AdView and seven TextViews. Callers either use inflate, which
 * builds the view tree and hands its root to bind, or call bind on a tree that already exists.
 * bind resolves each required child by id and returns a binding only when every one is present;
 * otherwise it throws. getRoot returns the top view, which the caller passes to setContentView or
 * adds to a parent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class BusgActivityMoreActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView busgArraive;

  @NonNull
  public final TextView busgDepart;

  @NonNull
  public final TextView busgDirection;

  @NonNull
  public final TextView busgStopin;

  @NonNull
  public final TextView priceAdult;

  @NonNull
  public final TextView priceChild;

  @NonNull
  public final TextView shastMarshr;

  private BusgActivityMoreActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView busgArraive, @NonNull TextView busgDepart, @NonNull TextView busgDirection,
      @NonNull TextView busgStopin, @NonNull TextView priceAdult, @NonNull TextView priceChild,
      @NonNull TextView shastMarshr) {
    this.rootView = rootView;
    this.adView = adView;
    this.busgArraive = busgArraive;
    this.busgDepart = busgDepart;
    this.busgDirection = busgDirection;
    this.busgStopin = busgStopin;
    this.priceAdult = priceAdult;
    this.priceChild = priceChild;
    this.shastMarshr = shastMarshr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusgActivityMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusgActivityMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with attach true LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind needs the root; parent is still passed so the
    // root's layout params are built from it.
    View root = inflater.inflate(R.layout.busg__activity__more_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusgActivityMoreActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that view. Lookups run in field order and stop at the first null; for example, if
    // busgDepart is absent, busgDirection and the views after it are never searched.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.busgArraive;
      TextView busgArraive = ViewBindings.findChildViewById(rootView, id);
      if (busgArraive == null) {
        break missingId;
      }

      id = R.id.busgDepart;
      TextView busgDepart = ViewBindings.findChildViewById(rootView, id);
      if (busgDepart == null) {
        break missingId;
      }

      id = R.id.busgDirection;
      TextView busgDirection = ViewBindings.findChildViewById(rootView, id);
      if (busgDirection == null) {
        break missingId;
      }

      id = R.id.busgStopin;
      TextView busgStopin = ViewBindings.findChildViewById(rootView, id);
      if (busgStopin == null) {
        break missingId;
      }

      id = R.id.priceAdult;
      TextView priceAdult = ViewBindings.findChildViewById(rootView, id);
      if (priceAdult == null) {
        break missingId;
      }

      id = R.id.priceChild;
      TextView priceChild = ViewBindings.findChildViewById(rootView, id);
      if (priceChild == null) {
        break missingId;
      }

      id = R.id.shastMarshr;
      TextView shastMarshr = ViewBindings.findChildViewById(rootView, id);
      if (shastMarshr == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new BusgActivityMoreActivityBinding((RelativeLayout) rootView, adView, busgArraive,
          busgDepart, busgDirection, busgStopin, priceAdult, priceChild, shastMarshr);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
