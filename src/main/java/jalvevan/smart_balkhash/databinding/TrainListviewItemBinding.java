/*
 * Binds the train list item layout, a LinearLayout root holding one text view with id text1.
 * inflate builds the row and hands it to bind. bind finds the child by id and throws, naming
 * text1, when it is absent.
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
 * A view binding class for the layout resource {@code train_listview_item.xml}.
 */
public final class TrainListviewItemBinding implements ViewBinding {
  /**
   * Cast in bind from the view it is given, so a root of another type fails with a
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView text1;

  private TrainListviewItemBinding(LinearLayout rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TrainListviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainListviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the row's own LinearLayout. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.train_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainListviewItemBinding bind(View rootView) {
    int id;
    // Only one lookup exists, so whenever the error path is reached it names the text1 id.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TrainListviewItemBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
