/*
 * Binds the train-detail screen: an ad view and six text fields under a RelativeLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the seven children in the order
 * the fields are declared and builds the binding only when all are present. The first missing one
 * aborts with an exception naming its id. The constructor is private, so every instance comes from
 * bind with no null fields.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code train__activity__more_activity.xml}.
 */
public final class TrainActivityMoreActivityBinding implements ViewBinding {
  /**
   * Comes from casting the argument of bind. A root that is not a RelativeLayout throws a
   * ClassCastException after all seven lookups have passed.
   */
  private final RelativeLayout rootView;

  public final AdView adView;

  public final TextView trainArrive;

  public final TextView trainDepart;

  public final TextView trainNumber;

  public final TextView trainOdd;

  public final TextView trainParking;

  public final TextView trainPeriod;

  private TrainActivityMoreActivityBinding(RelativeLayout rootView,
      AdView adView, TextView trainArrive, TextView trainDepart,
      TextView trainNumber, TextView trainOdd, TextView trainParking,
      TextView trainPeriod) {
    this.rootView = rootView;
    this.adView = adView;
    this.trainArrive = trainArrive;
    this.trainDepart = trainDepart;
    this.trainNumber = trainNumber;
    this.trainOdd = trainOdd;
    this.trainParking = trainParking;
    this.trainPeriod = trainPeriod;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrainActivityMoreActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainActivityMoreActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the RelativeLayout itself and not the
    // parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.train__activity__more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainActivityMoreActivityBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it names the view that was not found. If
    // trainOdd is missing, adView, trainArrive, trainDepart and trainNumber have been found, and
    // the message ends with a resource name of the form package:id/trainOdd.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.trainArrive;
      TextView trainArrive = ViewBindings.findChildViewById(rootView, id);
      if (trainArrive == null) {
        break missingId;
      }

      id = R.id.trainDepart;
      TextView trainDepart = ViewBindings.findChildViewById(rootView, id);
      if (trainDepart == null) {
        break missingId;
      }

      id = R.id.trainNumber;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.trainOdd;
      TextView trainOdd = ViewBindings.findChildViewById(rootView, id);
      if (trainOdd == null) {
        break missingId;
      }

      id = R.id.trainParking;
      TextView trainParking = ViewBindings.findChildViewById(rootView, id);
      if (trainParking == null) {
        break missingId;
      }

      id = R.id.trainPeriod;
      TextView trainPeriod = ViewBindings.findChildViewById(rootView, id);
      if (trainPeriod == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast to RelativeLayout is the last step
      // that can still fail.
      return new TrainActivityMoreActivityBinding((RelativeLayout) rootView, adView, trainArrive,
          trainDepart, trainNumber, trainOdd, trainParking, trainPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
