/*
 * Shows arrival times for the route's second direction, built the same way as the from fragment
 * but from the cursor's "to_shedule" column. onCreateView fills mData, attaches AdapterFragm and
 * computes one ad slot two past the current-time index, capped at the list size. A native-ad
 * callback set up on an AdLoader.Builder places each loaded ad at the first usable slot, or at the
 * end otherwise. onDestroyView destroys any ads left in mData.
 */
package jalvevan.smart_balkhash.bus;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

public class BUS_SHEDULE_FRAGMENT_TO extends Fragment {

    private static final String TAG = "BUS_SHEDULE_Tolog";
    private static final int LAYOUT = R.layout.bus_shedule_fr_from;

    private RecyclerView recyclerView;
    private AdapterFragm mAdapter;
    private List<Object> mData;
    private String[] time;
    private View view;
    private AdLoader adLoader;

    public static BUS_SHEDULE_FRAGMENT_TO getInstance() {
        return new BUS_SHEDULE_FRAGMENT_TO();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bus_shedule_fr_from, container, false);
        // Same shared cursor as the from fragment, already on the bus's row.
        Cursor c = ((BUS_SHEDULE_ACTIVITY) getActivity()).getCurs();

        time = c.getString(c.getColumnIndex("to_shedule")).split(",");
        recyclerView = (RecyclerView) view.findViewById(R.id.bus_shedule_listview1);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
//Добавить разделительную линию
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Times are stored under the "from_shedule" key here too, so both fragments hand
        // AdapterFragm identical map shapes.
        fillData(time);
        mAdapter = new AdapterFragm(getActivity(), mData);
        recyclerView.setAdapter(mAdapter);

        // Determine target position
        int targetPosition = FNC.findCurrentTimePosition(time);
        // Example: current index 3 with 10 times gives slot 5; current index 9 gives 11, capped to
        // 10, which means appending at the end.
        int firstTargetPosition = Math.min(mData.size(), targetPosition + 2);
        List<Integer> nativePositions = new ArrayList<>();
        nativePositions.add(firstTargetPosition);

        Log.d(TAG, "NativeAd target position = " + firstTargetPosition);

        //Создаем слушатель для показа рекламы
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), CNST.Prod_ADMOB_Native_bus_listTo_curentTimeShow);
        // Only one ad is placed per callback. A slot past the end is skipped, a slot equal to the
        // size means appending, and a slot already holding a NativeAd is skipped. Example: 10
        // times and slot 5; the first ad goes in at 5, and a second ad finds an ad at 5 and falls
        // through to the append below.
        builder.forNativeAd(ad -> {
            Log.d(TAG, "Реклама загружена (callback)");
            for (int position : nativePositions) {
                if (position > mData.size()) continue;
                Object itemAtPosition = (position < mData.size()) ? mData.get(position) : null;
                if (itemAtPosition instanceof NativeAd) continue;
                mData.add(position, ad);
                mAdapter.notifyItemInserted(position);
                return;
            }
            // Reached when no listed slot can take the ad; it goes after the last item.
            int appendPosition = mData.size();
            mData.add(ad);
            mAdapter.notifyItemInserted(appendPosition);
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release native ads held in the list
        if (mData != null) {
            for (Object item : mData) {
                if (item instanceof NativeAd) {
                    // Swallowing exceptions keeps the loop going, so every ad in the list gets a
                    // destroy call.
                    try { ((NativeAd) item).destroy(); } catch (Exception e) {}
                }
            }
        }
    }


    /**
     * One map per time string, kept in split order; an empty array leaves mData empty.
     */
    private void fillData(String[] times) {
        mData = new ArrayList<>();
        for (String s : times) {
            Map<String, String> m = new HashMap<>();
            m.put("from_shedule", s);
            mData.add(m);
        }
        Log.d(TAG, "fillData: size = " + mData.size());
    }

    private void setupNativeAds() {

    }
}
