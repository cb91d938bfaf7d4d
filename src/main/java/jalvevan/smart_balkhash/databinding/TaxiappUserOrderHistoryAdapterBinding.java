/*
 * Binds the order-history row layout, whose root is itself the only view, a TextView. inflate
 * creates that view and passes it to bind. bind does no id lookup and exposes the same object as
 * both root and text1.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code taxiapp_user_order_history_adapter.xml}.
 */
public final class TaxiappUserOrderHistoryAdapterBinding implements ViewBinding {
  /**
   * The same object as text1.
   */
  private final TextView rootView;

  public final TextView text1;

  private TaxiappUserOrderHistoryAdapterBinding(TextView rootView,
      TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TaxiappUserOrderHistoryAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaxiappUserOrderHistoryAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taxiapp_user_order_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaxiappUserOrderHistoryAdapterBinding bind(View rootView) {
    // No id lookup runs here, so this check is the only thing that rejects a null argument, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the text view. A root that is not a TextView fails this cast with
    // a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new TaxiappUserOrderHistoryAdapterBinding((TextView) rootView, text1);
  }
}
