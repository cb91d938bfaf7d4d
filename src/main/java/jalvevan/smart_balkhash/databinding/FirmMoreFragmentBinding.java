/*
 * Wraps R.layout.firm__more_fragment_, a RelativeLayout holding a single ListView exposed as
 * fragmLv. bind finds that ListView by ID and throws a NullPointerException naming fragm_lv if it
 * is absent.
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

public final class FirmMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmLv;

  private FirmMoreFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView fragmLv) {
    this.rootView = rootView;
    this.fragmLv = fragmLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the RelativeLayout itself is returned; parent only supplies
    // layout parameters unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.firm__more_fragment_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmMoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here always means fragm_lv was not found.
    missingId: {
      id = R.id.fragm_lv;
      ListView fragmLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmLv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FirmMoreFragmentBinding((RelativeLayout) rootView, fragmLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
