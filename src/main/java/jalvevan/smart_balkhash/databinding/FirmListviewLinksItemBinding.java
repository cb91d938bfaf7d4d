/*
 * Wraps the row layout R.layout.firm_listview_links_item: a LinearLayout holding one TextView and
 * one ImageView, both exposed as final fields. Both inflate overloads end in bind, which requires
 * both children and otherwise throws a NullPointerException naming the missing ID.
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

import jalvevan.smart_balkhash.R;

public final class FirmListviewLinksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firmListviewItemLinksText;

  @NonNull
  public final ImageView firmListviewLinksIcon;

  private FirmListviewLinksItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firmListviewItemLinksText, @NonNull ImageView firmListviewLinksIcon) {
    this.rootView = rootView;
    this.firmListviewItemLinksText = firmListviewItemLinksText;
    this.firmListviewLinksIcon = firmListviewLinksIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmListviewLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmListviewLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row view itself reaches bind; a given parent only shapes its
    // layout parameters, and the view is added to it by hand below.
    View root = inflater.inflate(R.layout.firm_listview_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmListviewLinksItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path names the ID that was not found; the text is
    // checked before the icon, so when both are missing the text's ID is reported.
    int id;
    missingId: {
      id = R.id.firm_listview_item_links_text;
      TextView firmListviewItemLinksText = ViewBindings.findChildViewById(rootView, id);
      if (firmListviewItemLinksText == null) {
        break missingId;
      }

      id = R.id.firm_listview_links_icon;
      ImageView firmListviewLinksIcon = ViewBindings.findChildViewById(rootView, id);
      if (firmListviewLinksIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new FirmListviewLinksItemBinding((LinearLayout) rootView, firmListviewItemLinksText,
          firmListviewLinksIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
