/*
 * Binds the native_ad_card layout, whose root must be a NativeAdView, exposing the card's text
 * views, app icon, MediaView and header layout as final fields. Both inflate overloads end in
 * bind, which looks up each child by id, returns a binding only when all are present and otherwise
 * throws naming the first missing id. The root is reachable twice, through getRoot() and the
 * adView field.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import jalvevan.smart_balkhash.R;

public final class NativeAdCardBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adChip;

  @NonNull
  public final TextView adFooterLeft;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Same object as rootView; set from a cast of the root in bind rather than from a lookup.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout headerLeft;

  private NativeAdCardBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adChip, @NonNull TextView adFooterLeft, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView adView, @NonNull LinearLayout headerLeft) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChip = adChip;
    this.adFooterLeft = adFooterLeft;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.headerLeft = headerLeft;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the inflated card rather than the parent, which bind
    // needs; parent only supplies layout params here and must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.native_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so after a break it holds the id that was not found;
    // views are checked in this order and only the first absent one is reported.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_chip;
      TextView adChip = ViewBindings.findChildViewById(rootView, id);
      if (adChip == null) {
        break missingId;
      }

      id = R.id.ad_footer_left;
      TextView adFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (adFooterLeft == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // findChildViewById searches only the children below rootView and cannot return the root
      // itself, so adView is taken by casting; a root that is not a NativeAdView throws
      // ClassCastException here, before headerLeft is checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      return new NativeAdCardBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adChip, adFooterLeft, adHeadline, adMedia, adView, headerLeft);
    }
    // Converts the numeric id into its package:id/name resource name, so the exception identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
