/*
 * Binds the single time text view inside the time-item layout, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind. bind finds the time child by id and throws, naming
 * that id, if the child is absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code time_item.xml}.
 */
public final class TimeItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so any other root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView time;

  private TimeItemBinding(LinearLayout rootView, TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout from the layout. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimeItemBinding bind(View rootView) {
    int id;
    // Only one view is required, so the error path always reports the time id.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new TimeItemBinding((LinearLayout) rootView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
