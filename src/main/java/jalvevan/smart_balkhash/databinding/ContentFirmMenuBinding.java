/*
 * Binds the content_firm__menu layout, whose RelativeLayout root must contain a ListView with id
 * lv_firm_main1. inflate delegates to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ContentFirmMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFirmMain1;

  private ContentFirmMenuBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFirmMain1) {
    this.rootView = rootView;
    this.lvFirmMain1 = lvFirmMain1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFirmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFirmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_firm__menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFirmMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the exception after the block can report which view
      // was absent.
      id = R.id.lv_firm_main1;
      ListView lvFirmMain1 = ViewBindings.findChildViewById(rootView, id);
      if (lvFirmMain1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound view is not a RelativeLayout.
      return new ContentFirmMenuBinding((RelativeLayout) rootView, lvFirmMain1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
