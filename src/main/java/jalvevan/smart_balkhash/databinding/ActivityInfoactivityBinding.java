/*
 * Connects the activity_infoactivity layout to typed fields. The inflate overloads create the
 * layout and pass its root to bind, which looks up each required child by id in a fixed order and,
 * once all are found, hands them to the private constructor. The first id that yields no view ends
 * the search and is reported by resource name in a NullPointerException, so a binding object
 * exists only when every field is non-null. Unlike in AcomonLvItemBinding, infoRl is looked up as
 * a child instead of being the root itself.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * View binding for activity_infoactivity: a RelativeLayout root with two inner layouts and eleven
 * text views.
 */
public final class ActivityInfoactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final LinearLayout verionLl;

  @NonNull
  public final TextView version1;

  @NonNull
  public final TextView version10;

  @NonNull
  public final TextView version2;

  @NonNull
  public final TextView version3;

  @NonNull
  public final TextView version4;

  @NonNull
  public final TextView version5;

  @NonNull
  public final TextView version6;

  @NonNull
  public final TextView version7;

  @NonNull
  public final TextView version8;

  @NonNull
  public final TextView version9;

  @NonNull
  public final TextView versionText;

  /**
   * Eleven TextView parameters share one type, so their order must match the call in bind;
   * swapping two would still compile but bind the wrong views.
   */
  private ActivityInfoactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoRl, @NonNull LinearLayout verionLl, @NonNull TextView version1,
      @NonNull TextView version10, @NonNull TextView version2, @NonNull TextView version3,
      @NonNull TextView version4, @NonNull TextView version5, @NonNull TextView version6,
      @NonNull TextView version7, @NonNull TextView version8, @NonNull TextView version9,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.infoRl = infoRl;
    this.verionLl = verionLl;
    this.version1 = version1;
    this.version10 = version10;
    this.version2 = version2;
    this.version3 = version3;
    this.version4 = version4;
    this.version5 = version5;
    this.version6 = version6;
    this.version7 = version7;
    this.version8 = version8;
    this.version9 = version9;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the layout's own root even
    // when a parent is given. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_infoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoactivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and a break leaves the labelled block with it still set to the
    // first missing view.
    int id;
    missingId: {
      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.verion_ll;
      LinearLayout verionLl = ViewBindings.findChildViewById(rootView, id);
      if (verionLl == null) {
        break missingId;
      }

      id = R.id.version_1;
      TextView version1 = ViewBindings.findChildViewById(rootView, id);
      if (version1 == null) {
        break missingId;
      }

      // Ids are checked in the order version_1, version_10, version_2 and so on. When several are
      // missing, the message names the first in that order, not the lowest number.
      id = R.id.version_10;
      TextView version10 = ViewBindings.findChildViewById(rootView, id);
      if (version10 == null) {
        break missingId;
      }

      id = R.id.version_2;
      TextView version2 = ViewBindings.findChildViewById(rootView, id);
      if (version2 == null) {
        break missingId;
      }

      id = R.id.version_3;
      TextView version3 = ViewBindings.findChildViewById(rootView, id);
      if (version3 == null) {
        break missingId;
      }

      id = R.id.version_4;
      TextView version4 = ViewBindings.findChildViewById(rootView, id);
      if (version4 == null) {
        break missingId;
      }

      id = R.id.version_5;
      TextView version5 = ViewBindings.findChildViewById(rootView, id);
      if (version5 == null) {
        break missingId;
      }

      id = R.id.version_6;
      TextView version6 = ViewBindings.findChildViewById(rootView, id);
      if (version6 == null) {
        break missingId;
      }

      id = R.id.version_7;
      TextView version7 = ViewBindings.findChildViewById(rootView, id);
      if (version7 == null) {
        break missingId;
      }

      id = R.id.version_8;
      TextView version8 = ViewBindings.findChildViewById(rootView, id);
      if (version8 == null) {
        break missingId;
      }

      id = R.id.version_9;
      TextView version9 = ViewBindings.findChildViewById(rootView, id);
      if (version9 == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityInfoactivityBinding((RelativeLayout) rootView, infoRl, verionLl, version1,
          version10, version2, version3, version4, version5, version6, version7, version8, version9,
          versionText);
    }
    // The resource name has the package:type/entry form, for example
    // jalvevan.smart_balkhash:id/version_7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
