/*
 * Binds a layout whose root is a linear container with one relative child. bind reuses the root
 * itself as lltaxiappName and looks up master_d by id. When that child is absent, bind throws a
 * NullPointerException that names it, so a binding always carries all three references.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TwoBlokTaxiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root view itself, not a child, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout lltaxiappName;

    @NonNull
    public final RelativeLayout masterD;

    private TwoBlokTaxiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lltaxiappName, @NonNull RelativeLayout masterD) {
        this.rootView = rootView;
        this.lltaxiappName = lltaxiappName;
        this.masterD = masterD;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoBlokTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoBlokTaxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added manually only for a true flag; a null parent
        // with a true flag throws at addView.
        View root = inflater.inflate(R.layout.two_blok_taxi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoBlokTaxiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout lltaxiappName = (LinearLayout) rootView;

            // Only this lookup can reach the error path, so the message can only ever name
            // master_d.
            id = R.id.master_d;
            RelativeLayout masterD = ViewBindings.findChildViewById(rootView, id);
            if (masterD == null) {
                break missingId;
            }

            return new TwoBlokTaxiBinding((LinearLayout) rootView, lltaxiappName, masterD);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
