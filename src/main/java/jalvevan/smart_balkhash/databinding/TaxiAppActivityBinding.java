/*
 * Binds the taxi app layout: a LinearLayout root with a toolbar, three RecyclerViews, four
 * EditTexts, two buttons and a progress bar. inflate builds the view tree from the layout resource
 * and hands the root to bind. bind looks up all eleven children by ID in one fixed order before
 * calling the private constructor. If any child is missing, the lookup stops and throws with that
 * child's resource name, so callers never receive a partly filled binding.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TaxiAppActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdriverOrUser;

  @NonNull
  public final EditText entr;

  @NonNull
  public final Button idTxBtn;

  @NonNull
  public final Toolbar obToolbarDriver;

  /**
   * There are three separate RecyclerViews, each found by its own ID; the binding sets no adapter
   * or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  /**
   * The from, price and to fields are plain EditTexts; the binding applies no input type or
   * parsing to them.
   */
  @NonNull
  public final EditText taxFrom;

  @NonNull
  public final EditText taxPrice;

  @NonNull
  public final EditText taxTo;

  /**
   * The progress bar is held exactly as the layout creates it; this class never changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar txProgressbar;

  private TaxiAppActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIdriverOrUser, @NonNull EditText entr, @NonNull Button idTxBtn,
      @NonNull Toolbar obToolbarDriver, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleView2, @NonNull RecyclerView recycleView3,
      @NonNull EditText taxFrom, @NonNull EditText taxPrice, @NonNull EditText taxTo,
      @NonNull ProgressBar txProgressbar) {
    this.rootView = rootView;
    this.btnIdriverOrUser = btnIdriverOrUser;
    this.entr = entr;
    this.idTxBtn = idTxBtn;
    this.obToolbarDriver = obToolbarDriver;
    this.recycleView = recycleView;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.taxFrom = taxFrom;
    this.taxPrice = taxPrice;
    this.taxTo = taxTo;
    this.txProgressbar = txProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false; the parent is used only for layout params,
    // and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.taxi_app_activity, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so the first missing view in that order is the one named in
    // the exception, even if later views are missing too.
    missingId: {
      id = R.id.btnIdriverOrUser;
      Button btnIdriverOrUser = ViewBindings.findChildViewById(rootView, id);
      if (btnIdriverOrUser == null) {
        break missingId;
      }

      id = R.id.entr;
      EditText entr = ViewBindings.findChildViewById(rootView, id);
      if (entr == null) {
        break missingId;
      }

      id = R.id.id_txBtn;
      Button idTxBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTxBtn == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar; the lookup casts to it, so a view with this ID of another
      // class throws a ClassCastException.
      id = R.id.ob_toolbarDriver;
      Toolbar obToolbarDriver = ViewBindings.findChildViewById(rootView, id);
      if (obToolbarDriver == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycleView3;
      RecyclerView recycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView3 == null) {
        break missingId;
      }

      id = R.id.tax_from;
      EditText taxFrom = ViewBindings.findChildViewById(rootView, id);
      if (taxFrom == null) {
        break missingId;
      }

      id = R.id.tax_price;
      EditText taxPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxPrice == null) {
        break missingId;
      }

      id = R.id.tax_to;
      EditText taxTo = ViewBindings.findChildViewById(rootView, id);
      if (taxTo == null) {
        break missingId;
      }

      id = R.id.tx_progressbar;
      ProgressBar txProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (txProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TaxiAppActivityBinding((LinearLayout) rootView, btnIdriverOrUser, entr, idTxBtn,
          obToolbarDriver, recycleView, recycleView2, recycleView3, taxFrom, taxPrice, taxTo,
          txProgressbar);
    }
    // The resource name of the ID that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
