/*
 * Shows departure times for the route's first direction. The host activity's shared cursor
 * supplies the comma-separated "from_shedule" text, and each time becomes a one-entry map in
 * mData, which AdapterFragm displays. An ad slot is computed two places past the time
 * FNC.findCurrentTimePosition picks, capped at the list size. When the view is destroyed, any
 * NativeAd objects in mData are destroyed.
 */
package jalvevan.smart_balkhash.bus;

import android.content.SharedPreferences;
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

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

public class BUS_SHEDULE_FRAGMENT_FROM extends Fragment {

    public static final String TAG = "BUS_SHEDULE_FRAGMENlog";

    private DB db;
    private static final int LAYOUT = R.layout.bus_shedule_fr_from;
    Cursor c;
    private SharedPreferences sPref;
    private String[] timeFrom;
    View view;
    private List<Object> mData;
    private RecyclerView recyclerView;
    AdapterFragm mAdapter;
    private AdLoader adLoader;

    /**
     * Returns a fragment with an empty argument bundle; all its data comes from the host
     * activity's cursor.
     */
    public static BUS_SHEDULE_FRAGMENT_FROM getInstance() {
        Bundle bundle = new Bundle();
        BUS_SHEDULE_FRAGMENT_FROM fragment = new BUS_SHEDULE_FRAGMENT_FROM();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LAYOUT, container, false);
        // The host must be BUS_SHEDULE_ACTIVITY or the cast throws ClassCastException, and its
        // cursor must already sit on a row.
        c = ((BUS_SHEDULE_ACTIVITY) getActivity()).getCurs();

        // Example: "06:00,06:30" gives two entries; an empty string gives one empty entry.
        timeFrom = c.getString(c.getColumnIndex("from_shedule")).split(",");


        recyclerView = (RecyclerView) view.findViewById(R.id.bus_shedule_listview1);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(lm);

        fillData(timeFrom, null);

        mAdapter = new AdapterFragm(getActivity(), mData);
        recyclerView.setAdapter(mAdapter);
        int targetPosition = FNC.findCurrentTimePosition(timeFrom);
        // Example: target 5 with 10 times gives 7; with 6 times it is capped at 6, the list end.
        int firstTargetPosition = Math.min(mData.size(), targetPosition + 2);
        List<Integer> nativePositions = new ArrayList<>();
        nativePositions.add(firstTargetPosition);
        Log.d(TAG, "NativeAd target position = " + firstTargetPosition);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mData != null) {
            for (Object item : mData) {
                if (item instanceof NativeAd) {
                    // Exceptions from destroy are swallowed so one bad ad does not stop the rest
                    // from being released.
                    try { ((NativeAd) item).destroy(); } catch (Exception e) {}
                }
            }
        }
    }


    /**
     * insertThis, when non-null, goes in before the fourth time (i == 3); onCreateView passes
     * null, so mData holds only time maps.
     */
    private void fillData(String[] timeFrom, Object insertThis) {
        mData = new ArrayList<>();

        for (int i=0; i<timeFrom.length; i++) {
            Map<String, String> m = new HashMap<String, String>();

            if (insertThis != null && i == 3) mData.add(insertThis);

            m.put("from_shedule", timeFrom[i]);
            mData.add(m);
        }

        Log.d(TAG, "fillData() returned: " + mData);

    }


}
