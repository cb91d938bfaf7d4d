/*
 * Binds the ob__add__change__rubric_activity layout, whose root must be a RelativeLayout, and
 * exposes its single ExpandableListView as obChangeElv. Both inflate overloads call bind, which
 * finds the list by id or throws naming the missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ObAddChangeRubricActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView obChangeElv;

  private ObAddChangeRubricActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView obChangeElv) {
    this.rootView = rootView;
    this.obChangeElv = obChangeElv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObAddChangeRubricActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObAddChangeRubricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated RelativeLayout rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ob__add__change__rubric_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObAddChangeRubricActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the labeled block has one exit to the throw: id is set before the
    // lookup, so a null result reaches the message with that id.
    missingId: {
      id = R.id.ob_change_elv;
      ExpandableListView obChangeElv = ViewBindings.findChildViewById(rootView, id);
      if (obChangeElv == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, even after the list was
      // found.
      return new ObAddChangeRubricActivityBinding((RelativeLayout) rootView, obChangeElv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
