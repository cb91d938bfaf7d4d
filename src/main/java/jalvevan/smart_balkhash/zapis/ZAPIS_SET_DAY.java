/*
 * Lets a user book a service with one master, whose data arrives as a HashMap intent extra holding
 * a weekly schedule JSON and a services JSON. The master's existing bookings are fetched first,
 * and only then is the 90-day calendar strip attached. Picking a day filters those bookings to
 * that date and lists the weekday's slots. Picking a service recomputes which start times its
 * duration would push into a booking. The booking tap expands the chosen start into every slot the
 * service spans and posts it with the profile from shared preferences; the reply then confirms the
 * booking, reports a problem, or reopens the screen when the time was taken.
 */
package jalvevan.smart_balkhash.zapis;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;
import jalvevan.smart_balkhash.taxiApp.TAXIAPP_USER_LOGIN;

/**
 * Selection state lives in the toBaza* fields and toServerCalendar, where an empty string means
 * not yet chosen; the adapter callbacks fill them and onClickBook reads them.
 */
public class ZAPIS_SET_DAY extends AppCompatActivity   {
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerViewTime;
    /**
     * Holds the HashMaps parsed from the bookings reply, each read for its servicesDateOrder and
     * orderTime keys; it stays null if the fetch fails or the reply can't be parsed, which the day
     * click checks for.
     */
    private ArrayList rezervedTimesFull;
    /**
     * Master data from the starting intent; the keys read include real_id, parent_id, name,
     * firmName, services, CNST.SCHEDULE and CNST.PHONE, and it is passed on unchanged when the
     * screen reopens itself.
     */
    private HashMap map;
    private TextView mMonthTextView;
    private LinearLayoutManager mLayoutManager;
    private Calendar mcalendar1;
    private CalendarAdapter adapterCalendar;
    private boolean is_login;
    private LinearLayoutManager layoutManager;
    private View view2;
    private ZAPIS_SET_DAY_SERVICESADAPTER uslugiAdapter;
    private String services;
    private SharedPreferences sprf;
    private String user_real_id;
    private String user_phone;
    private String user_name;
    private RecyclerView recyclerViewServices;
    private String URL = "ZAPIS/get_books_for_master.php";
    AlertDialog alertNotInternet;
    private ProgressDialog progressDialog;
    String jsontime = "";
    private boolean necotoraiaProblema;
    private static final String TAG = "ZAPIS_SET_DAYlog";
    private RequestParams params;
    private JSONObject jsonObjSCHEDULE;
    /**
     * Holds the orderTime strings booked on the picked day; the code splits each on commas, so one
     * entry can cover several slots.
     */
    private ArrayList<String> rezervedTimesForAdapterByDay = new ArrayList<String>();
    /**
     * Holds the "HH:mm" slot strings of the picked day's weekday; both duration checks assume
     * later entries are later times.
     */
    List fullListTimesByDay = new ArrayList<String>();
    private ArrayList servicesList;
    /**
     * Holds the chosen start slot, which onClickBook replaces with the comma-joined run of slots
     * the service occupies before sending.
     */
    private String toBazaSelectedTime = "";
    /**
     * Holds the picked date as yyyy-MM-dd, the same form that bookings are matched against in
     * servicesDateOrder.
     */
    private String toServerCalendar = "";
    private String toBazaServicesName = "";
    private String toBazaServicesPrice = "";
    private String toBazaServicesTime = "";
    private boolean isResponse = false;
    private Button btn;
    private ProgressBar prgbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zapis_set_day);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The profile comes from this preference file; setProfilToVar reads it now and again after
        // a successful login.
        sprf = ZAPIS_SET_DAY.this.getSharedPreferences("kz.akzh_taxi_user", MODE_PRIVATE);
        setProfilToVar();
        map = (HashMap) getIntent().getSerializableExtra("map");
        Log.d(TAG, "onCreate() returned: "+ map);
        if(map!=null)
        {
            // Both values are JSON strings; without the map, jsontime stays empty and the schedule
            // parse below fails and is only logged.
            jsontime =(String) map.get(CNST.SCHEDULE);
            services = (String) map.get("services");
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerViewTime = (RecyclerView) findViewById(R.id.recyclerViewTime);
        recyclerViewServices = (RecyclerView) findViewById(R.id.recyclerViewServices);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewTime.setLayoutManager(layoutManager);

        mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);

        try {
            jsonObjSCHEDULE = new JSONObject(jsontime);
            Log.d(TAG, "onCreate() returned:arrayPolnoeListTime "+ jsonObjSCHEDULE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MySyncHTML mySyncHTML = new MySyncHTML();
        // The dialog covers the screen until the bookings request ends; its negative button leaves
        // the screen.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Назад", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onBackPressed();
                if (progressDialog.isShowing())progressDialog.dismiss();            }
        });
        progressDialog.setMessage("Подождите, идет загрузка");
        progressDialog.show();

        // Fetches this master's existing bookings; MySyncHTML attaches the calendar only after the
        // reply, so no day can be picked before the bookings are known.
        RequestParams requestParams = new RequestParams();
        requestParams.put("master_real_id", (String) map.get("real_id"));
        LOOPJ_HTTP_CLIENT.post(URL,requestParams,mySyncHTML);

        // Set LayoutManager on Recycler View
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Set CalendarAdapter
        List<Calendar> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Builds ninety consecutive days from today; each entry is a clone because calendar itself
        // is advanced after being added.
        for (int i = 0; i < 90; i++) {
            dates.add((Calendar) calendar.clone());
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The listener uses uslugiAdapter, created further down; it can only fire once the
        // calendar is attached in setItemToLv, after onCreate has finished.
        adapterCalendar = new CalendarAdapter(dates, new CalendarAdapter.OnCalendClickListener() {
            @Override
            public void onCalendClick(Calendar calendar) {
                // A new day drops the old day's bookings and clears the service choice and its
                // highlight, so a service must be picked again for the duration filter to apply.
                rezervedTimesForAdapterByDay = new ArrayList<String>();
                toBazaServicesName = "";
                uslugiAdapter.mSelectedPosition = -1;
                uslugiAdapter.notifyDataSetChanged();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String format = sdf.format(calendar.getTime());
                toServerCalendar = format;
                Log.d(TAG, "onTimeClick() returned:calendar " + format);

                // Keeps only bookings whose servicesDateOrder string equals the formatted date
                // exactly, collecting their orderTime values.
                if (rezervedTimesFull != null)
                    for (int i = 0; i < rezervedTimesFull.size(); i++) {
                        HashMap m = (HashMap) rezervedTimesFull.get(i);
                        String servicesDateOrder = (String) m.get("servicesDateOrder");
                        if (servicesDateOrder.equals(format)){
                            String orderTime = (String) m.get("orderTime");
                            rezervedTimesForAdapterByDay.add(orderTime);
                        }
                    }
                Log.d(TAG, "onCreate() returned:arrayListBusyScheduleForAdapter "+ rezervedTimesForAdapterByDay);
                try {
                    // The weekly schedule is keyed by Calendar.DAY_OF_WEEK as a string, where "1"
                    // is Sunday and "7" is Saturday. A day with no key has no slots.
                    JSONArray jsonArray = jsonObjSCHEDULE.getJSONArray(String.valueOf(calendar.get(Calendar.DAY_OF_WEEK)));
                    fullListTimesByDay = FNC.getListFromJsonArr(jsonArray);

                    Log.d(TAG, "onCreate() returned:arrayPolnoeListTime2 "+ fullListTimesByDay);
                    Log.d(TAG, "onCreate() returned:arrayPolnoeListTime3 "+ rezervedTimesForAdapterByDay);

                } catch (JSONException e) {
                    // A weekday missing from the schedule gives an empty slot list, so the old
                    // day's slots are not left showing.
                    fullListTimesByDay = new ArrayList<String>();
                    e.printStackTrace();
                }
                // Shows the day's slots with just the raw bookings blocked; duration filtering
                // waits until a service is picked.
                ZAPIS_SET_DAY_TIMEADAPTER adapter = new ZAPIS_SET_DAY_TIMEADAPTER(ZAPIS_SET_DAY.this, fullListTimesByDay, rezervedTimesForAdapterByDay, new ZAPIS_SET_DAY_TIMEADAPTER.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String name) {
                        toBazaSelectedTime = name;
                    }
                });
                Log.d(TAG, "onServicesClick() returned:toBazaSelectedTime "+ toBazaSelectedTime);
                recyclerViewTime.setAdapter(adapter);
            }

        });

        LinearLayoutManager servicesLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerViewServices.setLayoutManager(servicesLayoutManager);
        try {
            // Turns the services into HashMaps, each read for name, price and time, where time is
            // a duration in minutes parsed with Integer.parseInt later.
            servicesList = FNC.getMapFromJsonArr(new JSONArray(services));
            Log.d(TAG, "onCreate() returned:arrayListServices "+ servicesList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        uslugiAdapter = new ZAPIS_SET_DAY_SERVICESADAPTER(this, servicesList, new ZAPIS_SET_DAY_SERVICESADAPTER.onServicesClick() {
            @Override
            public void onServicesClick(HashMap map) {
                // Changing the service clears the chosen time, since a start that fit the old
                // duration may overrun with the new one.
                toBazaSelectedTime = "";
                toBazaServicesName = (String) map.get("name");
                toBazaServicesPrice = (String) map.get("price");
                toBazaServicesTime = (String) map.get("time");

                // This uses the lists from the last picked day; before any day is chosen they
                // are empty, so no times are shown.
                ArrayList<String> filteringTime = checkIfTimeDurationCoverNextTime(toBazaServicesTime,rezervedTimesForAdapterByDay,fullListTimesByDay);
                // Passes the full day's slots plus the widened blocked set, so starts that would
                // overrun a booking are handed over as blocked.
                ZAPIS_SET_DAY_TIMEADAPTER adapter = new ZAPIS_SET_DAY_TIMEADAPTER(ZAPIS_SET_DAY.this, fullListTimesByDay, filteringTime, new ZAPIS_SET_DAY_TIMEADAPTER.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String name) {
                        toBazaSelectedTime = name;
                    }
                });
                recyclerViewTime.setAdapter(adapter);
            }
        });
        recyclerViewServices.setAdapter(uslugiAdapter);

    }
    /**
     * Handles the bookings fetch: success stores the bookings and attaches the calendar, failure
     * hides the time list and shows the no-connection dialog.
     */
    class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            setItemToLv(responseBody);
            if (progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On failure the calendar adapter is never attached, so the day strip stays empty.
            recyclerViewTime.setVisibility(View.GONE);
            if (progressDialog.isShowing())progressDialog.dismiss();
            if (alertNotInternet != null && alertNotInternet.isShowing())alertNotInternet.dismiss();
            FNC.showNotInternetDialog(ZAPIS_SET_DAY.this,alertNotInternet);
        }
    }

    // Marks free start times from which the service would run into a later booked slot
    private ArrayList<String> checkIfTimeDurationCoverNextTime(String serviceTime
            , ArrayList<String> listBusyTime, List<String> listFullTime) {
        // Starts from every booked entry, so booked times stay blocked and newly blocked starts
        // are appended after them; one start can be appended more than once.
        ArrayList<String> filteringTime = new ArrayList<>(listBusyTime);
        Log.d(TAG, "checkIfTimeDurationCoverNextTime() returned: listBusyTime.size()  " + listBusyTime.size() );
        if (serviceTime != null) {
            Log.d(TAG, "checkIfTimeDurationCoverNextTime() returned: " + listBusyTime);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            // serviceTime must be a whole number of minutes, because only ParseException from the
            // slot strings is caught below.
            int durationInMinutes = Integer.parseInt(serviceTime);
            try {
                // For each slot, walks forward through later slots until one starts at least
                // durationInMinutes later; if a booked slot comes first, the service would overlap
                // it and the start is blocked. Example: slots 10:00, 10:30, 11:00, 11:30, booking
                // "11:00,11:30", duration 60. 10:30 meets booked 11:00 after 30 minutes and is
                // blocked; 10:00 stops at 11:00 since 60 <= 60 and stays free.
                for (int busyHour = 0; busyHour < listFullTime.size(); busyHour++) {
                    // Parsing "HH:mm" puts every slot on the same base day, so the subtraction
                    // below gives the minutes between two slots.
                    Date startBusyTime = timeFormat.parse(listFullTime.get(busyHour));
                    long startBtm = startBusyTime.getTime();

                    // Each booked entry is checked separately; a start that lies inside one entry
                    // skips only that entry.
                    for (int priorBusyTime = 0; priorBusyTime < listBusyTime.size(); priorBusyTime++) {
                        String[] split = listBusyTime.get(priorBusyTime).split(",");
                        if (Arrays.asList(split).contains(listFullTime.get(busyHour)))
                            continue;

                        if(busyHour>=0)
                            for (int futureBusyTime = busyHour + 1; futureBusyTime < listFullTime.size(); futureBusyTime++) {
                                Date endBusyTime = timeFormat.parse(listFullTime.get(futureBusyTime));
                                long endBtm = endBusyTime.getTime();
                                int minsBetweenBusyTime = (int) ((endBtm - startBtm) / (60 * 1000));
                                if (durationInMinutes <= minsBetweenBusyTime)
                                    break;
                                if (Arrays.asList(split).contains(listFullTime.get(futureBusyTime)))
                                {
                                    Log.d(TAG, "checkIfTimeDurationCoverNextTime() returned:45 " + listFullTime.get(busyHour));
                                    filteringTime.add(listFullTime.get(busyHour));
                                }
                            }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return filteringTime;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setItemToLv(byte[] responseBody) {
        // The calendar is attached before parsing, so days become clickable even if the parse
        // fails; rezervedTimesFull then keeps its old value, null on the first load, and no day
        // shows bookings.
        mRecyclerView.setAdapter(adapterCalendar);
        try {
            rezervedTimesFull = FNC.getListMapFromResponceJson(responseBody);
            Log.d(TAG, "onSuccess() returned:arrayListBusySchedule "+rezervedTimesFull);

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; a successful login re-reads the profile so the next tap on the booking
     * button goes through.
     */
    ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        setProfilToVar();
                    }
                }
            });
    public void onClickBook(View v) {
        // When not logged in, this opens the login screen and returns; the user taps again after
        // coming back.
        if (!is_login) {
            Intent intent6 = new Intent(this, TAXIAPP_USER_LOGIN.class);
            loginLauncher.launch(intent6);
            return;
        }
        // During the request the button is swapped for a progress bar; the branches that let the
        // user try again swap them back.
        btn = (Button)findViewById(R.id.id_txBtn);
        if (btn!=null)
            btn.setVisibility(View.GONE);
        prgbar = (ProgressBar) findViewById(R.id.tx_progressbar);
        if (prgbar!=null)
            prgbar.setVisibility(View.VISIBLE);

        // All three choices must be set; the else branch reports only a missing service or time,
        // never a missing date.
        if(!toServerCalendar.isEmpty()&&!toBazaServicesName.isEmpty()&&!toBazaSelectedTime.isEmpty()){
            params = new RequestParams();
            String parent_id = (String) map.get("parent_id");
            String master_real_id = (String) map.get("real_id");
            params.put("parent_id", parent_id);
            params.put("master_real_id", master_real_id);
            params.put("nameMaster", (String) map.get("name"));
            params.put("servicesDateOrder", toServerCalendar);
            params.put("servicesName", toBazaServicesName);
            params.put("servicesPrice", toBazaServicesPrice);
            params.put("servicesTimeDuration", toBazaServicesTime);
            Log.d(TAG, "onServicesClick() returned:toServerTime1 "+ toBazaSelectedTime);
            // Expands the start into every slot the service spans. For example, a 90-minute
            // service at 10:00 on half-hour slots sends "10:00,10:30,11:00", the comma form that
            // checkIfTimeDurationCoverNextTime splits.
            toBazaSelectedTime = checkTimeDurationForNextTimeBusy(toBazaSelectedTime,toBazaServicesTime,fullListTimesByDay);
            Log.d(TAG, "onClickBook() returned:toServerTime "+ toBazaSelectedTime);
            params.put("orderTime", toBazaSelectedTime);
            params.put("user_phone", user_phone);
            params.put("master_phone", (String) map.get(CNST.PHONE));
            params.put("user_real_id", user_real_id);
            params.put("user_name", user_name);
            params.put("btn", "true");
            Log.d(TAG, "onClickBook() returned: " + params);
            MySyncHTML_book mySyncHTML_book = new MySyncHTML_book();
            LOOPJ_HTTP_CLIENT.post("ZAPIS/order.php", params, mySyncHTML_book);
        }else{
            if (btn!=null)
                btn.setVisibility(View.VISIBLE);
            if (prgbar!=null)
                prgbar.setVisibility(View.GONE);
            String n = "";
            String d = "";
            // Sets the message: a missing service alone gives the service prompt, a missing time
            // alone gives the time prompt, and both missing give one combined prompt.
            if(toBazaServicesName.isEmpty()) {
                n = "*Выберете услугу";
            }
            if(toBazaSelectedTime.isEmpty()) {
                d = "*Выберете время";
            }
            if(toBazaSelectedTime.isEmpty()&&toBazaServicesName.isEmpty()) {
                n = "*Выберете все парметры";
                d = "";
            }
            Snackbar.make(v, n+d, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    private void setProfilToVar() {
        // confirm is only logged; the user counts as logged in solely when user_login is
        // non-empty.
        boolean profilIsConfirm = sprf.getBoolean("confirm", false);
        user_real_id = sprf.getString("real_id", "");
        user_phone = sprf.getString("user_login", "");
        user_name = sprf.getString("name", "");
        is_login = !user_phone.isEmpty();
        Log.d(TAG, "onCreate() returned: IS_CONFIRM"+ profilIsConfirm);
        Log.d(TAG, "onCreate() returned: user_phone"+ user_phone);
        Log.d(TAG, "onCreate() returned: user_real_id"+ user_real_id);
        Log.d(TAG, "onCreate() returned: user_real_id"+ is_login);
    }

    /**
     * Returns startTime followed by each later slot that starts before startTime plus the
     * duration, joined with commas, and stops at the first slot at or past that end. Example:
     * 10:00 with 90 minutes on slots from 10:00 to 12:00 every 30 minutes gives
     * "10:00,10:30,11:00", because 11:30 is exactly 90 minutes on. A start missing from listTime,
     * or a parse failure, returns what was built so far, which is at least startTime.
     */
    private String checkTimeDurationForNextTimeBusy(String startTime
            ,String toBazaServicesTime,List listTime) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        String bufer = startTime;
        try {
            Date startBusyTime = timeFormat.parse(startTime);
            long startBtm = startBusyTime.getTime();
            // A duration that is not an integer throws NumberFormatException, which the catch
            // below does not cover.
            int durationInMinutes = Integer.parseInt(toBazaServicesTime);
            int indexOfSelectedTime = listTime.indexOf(startTime);
            if(indexOfSelectedTime>=0)
                for (int futureBusyTime = indexOfSelectedTime + 1; futureBusyTime < listTime.size(); futureBusyTime++) {
                    Date endBusyTime = timeFormat.parse((String) listTime.get(futureBusyTime));
                    long endBtm = endBusyTime.getTime();
                    int minsBetweenBusyTime = (int) ((endBtm - startBtm) / (60 * 1000));
                    if (durationInMinutes > minsBetweenBusyTime)
                    {
                        bufer+=","+listTime.get(futureBusyTime);
                    }else {
                        return bufer;
                    }
                }
            return bufer;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bufer;
    }

    /**
     * Reads the plain-text order reply, whose parts are separated by semicolons, and reacts to its
     * first part.
     */
    public class MySyncHTML_book extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                ByteArrayInputStream is = new ByteArrayInputStream(responseBody);
                StringBuffer responseData = new StringBuffer();
                String line = null;
                // Lines are joined without separators, so a multi-line reply becomes one string
                // before the split.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                while ((line = reader.readLine()) != null) {
                    responseData.append(line);
                }

                Log.d(TAG, "onSuccess() returned: " + responseData);
                int nt = -1;
                String response = responseData.toString();
                String[] split = response.split(";");
                // A reply with two or more parts counts as a booking result, and a first part of
                // "add:zatronuta1" means success.
                if (split.length > 1){
                    if ("add:zatronuta1".equals(split[0])) {
                        AlertDialog alertDialog = new AlertDialog.Builder(ZAPIS_SET_DAY.this)
                                .setMessage("Вы успешно записались на "+ toBazaSelectedTime.split(",")[0]+", "+ toServerCalendar +
                                        " мастеру "+map.get("name")+" ("+map.get("firmName")+")"
                                )
                                .setIcon(R.drawable.i_super)
                                .setTitle("Спасибо!")
                                .setPositiveButton("ok", (dialog, which) -> {
                                    // OK opens ZAPIS and closes this screen; tapping outside the
                                    // dialog does not dismiss it.
                                    Intent intent6 = new Intent(ZAPIS_SET_DAY.this, ZAPIS.class);
                                    startActivity(intent6);
                                    finish();
                                })
                                .create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                        if (btn!=null)
                            btn.setVisibility(View.VISIBLE);
                        if (prgbar!=null)
                            prgbar.setVisibility(View.GONE);
                    }
                }
                else if (!split[0].equals("alreadyBusy"))
                {
                    nt = R.string.nekotProblema;
                    necotoraiaProblema = true;
                }
                else {
                    // alreadyBusy reopens this screen with the same master data, which fetches the
                    // bookings again so the taken slot shows as booked.
                    Intent intent1 = new Intent(ZAPIS_SET_DAY.this, ZAPIS_SET_DAY.class);
                    TOAST.TOAST(ZAPIS_SET_DAY.this,"Выбранное время уже занято, попробуйте выбрать другое");
                    intent1.putExtra("map", map);
                    startActivity(intent1);
                    finish();
                }
                if (nt != -1)
                    Toast.makeText(getApplicationContext(), nt, Toast.LENGTH_LONG).show();
                // Once set, the flag stays true for the life of this activity.
                if (necotoraiaProblema) {
                    if (btn!=null)
                        btn.setVisibility(View.VISIBLE);
                    if (prgbar!=null)
                        prgbar.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");

            // Shows the button again so the booking can be retried.
            prgbar.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            TOAST.TOAST(ZAPIS_SET_DAY.this, "Проверьте соединение с интернетом или попробуйте еще раз");
        }
    }
}
