/*
 * Gives typed access to a card layout that holds a list and a linear container. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each required child by id and
 * builds the binding only when all of them are found. Code that already has an inflated view can
 * call bind directly.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TwoBlokPosleSlideraObBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerViewListOb;

    @NonNull
    public final LinearLayout twoObBaseLl;

    private TwoBlokPosleSlideraObBinding(@NonNull CardView rootView,
            @NonNull RecyclerView recyclerViewListOb, @NonNull LinearLayout twoObBaseLl) {
        this.rootView = rootView;
        this.recyclerViewListOb = recyclerViewListOb;
        this.twoObBaseLl = twoObBaseLl;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoBlokPosleSlideraObBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoBlokPosleSlideraObBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it, so the parent still supplies layout
        // parameters. It is then added by hand, so one path serves both flag values. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.two_blok_posle_slidera_ob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoBlokPosleSlideraObBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps out of this labeled block, and id keeps the last id tried. For
        // example, if recycler_view_listOb is found but two_ob_base_ll is not, the message names
        // two_ob_base_ll.
        missingId: {
            id = R.id.recycler_view_listOb;
            RecyclerView recyclerViewListOb = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewListOb == null) {
                break missingId;
            }

            id = R.id.two_ob_base_ll;
            LinearLayout twoObBaseLl = ViewBindings.findChildViewById(rootView, id);
            if (twoObBaseLl == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView; any other root type throws
            // ClassCastException here.
            return new TwoBlokPosleSlideraObBinding((CardView) rootView, recyclerViewListOb,
                    twoObBaseLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
