/*
 * Checks a remote server for newer version numbers and records them in the local database. Once
 * UPDATE_FROM_SERVICE(Context) has set the context and DB helper, onStartCommand opens the
 * database, runs the check and closes the database again. The check reads the stored version row
 * and confirms that the host answers with HTTP 200. It then downloads an XML document whose data
 * tag carries playmarketversion, ad_slider and ad_small attributes, and compares each one with the
 * stored value. The result is true only when a newer ad_slider version was written.
 */
package jalvevan.smart_balkhash;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public  class UPDATE_FROM_SERVICE {


    public static final String URL = SERVER.url("https://app-host.example/app/APP_NOTIFICATION/data.html");
    private static final String URL_UPDATE = SERVER.url("https://app-host.example/app/APP_SB/SB.html");
    DB dbmyservice;
    NotificationManager nm;
    Timer timer;
    private boolean mRunning;
    Context ctx;

    private Cursor cursor;
    TimerTask tTask;

    /**
     * Server values parsed from mapVersion. They start at 0, so if parsing fails, the comparisons
     * below run against 0, or against values left by an earlier call on this instance.
     */
    private int playmarket_version_server ;
    private int ad_slider_version_server;
    private int ad_small_server;

    /**
     * Holds the map returned by getUpadate_data. It stays null when the host is unreachable, when
     * first_vizited is 0 or when the download fails, and a null map skips every comparison.
     */
    private Map mapVersion;



    public static final String TAG = "UPDATE_FROM_SERVICEog";
    /**
     * The void return type makes this an ordinary method rather than a constructor. It has to be
     * called on the instance before onStartCommand, otherwise ctx and dbmyservice are still null.
     */
    public  void UPDATE_FROM_SERVICE(Context ctx) {
        Log.d(TAG, "onCreate");

        this.ctx =ctx;

        dbmyservice = new DB(this.ctx);

        mRunning = false;

    }

    /**
     * A SQLiteException from open returns false without contacting the server; otherwise the
     * server check runs between open and close, and its result is returned.
     */
    public boolean  onStartCommand() {
        Log.d(TAG, "onStartCommand() returned: onStartCommand");
        try {
            dbmyservice.open();
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }

       boolean myServiseGetDataFromServerFunctionRetrunTrueIfIsUpdate  =  myServiseGetDataFromServerFunction();

        dbmyservice.close();

        return myServiseGetDataFromServerFunctionRetrunTrueIfIsUpdate;
    }





    private boolean myServiseGetDataFromServerFunction() {
        Log.d(TAG, "myServiseGetDataFromServerFunction onStartCommand");

        Map<String, String> mapResponce = new HashMap<String, String>();
        // The first row of this cursor holds the locally stored versions and the first_vizited
        // flag. The cursor is closed as soon as the four columns are read.
        cursor = dbmyservice.getVersionUpdate();
        cursor.moveToFirst();
        int ad_slider = cursor.getInt(cursor.getColumnIndex("ad_slider"));
        int ad_small = cursor.getInt(cursor.getColumnIndex("ad_small"));
        int first_vizited = cursor.getInt(cursor.getColumnIndex("first_vizited"));
        int playmarketversion = cursor.getInt(cursor.getColumnIndex("playmarketversion"));
        cursor.close();
        int CurrentVersionApp = dbmyservice.getVersion();

        try {
            // isConnected throws IOException when the host cannot be reached. The catch below only
            // logs it, so no download happens.
            if (isConnected(ctx)) {
                Log.d(TAG, "myServiseGetDataFromServerFunction() returned: isConnected");
                // The server is queried only when first_vizited is non-zero; with 0 nothing is
                // downloaded.
                if (first_vizited != 0) {

                    Log.d(TAG, "myServiseGetDataFromServerFunction() returned: first_vizited");
                    mapVersion = getUpadate_data();

                } else {
                    Log.d(TAG, "myServiseGetDataFromServerFunction() returned: first_vizited==false");
                }

            } else {
                Log.d(TAG, "myServiseGetDataFromServerFunction() returned: !isConnected");
            }

        } catch (IOException e) {

            Log.d(TAG, "myServiseGetDataFromServerFunction() returned:ExceptionIOException "+e);
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            Log.d(TAG, "myServiseGetDataFromServerFunction() returned:ExceptionXmlPullParserException "+e);
        }

            if(mapVersion!=null) {
                try {
                    Log.d(TAG, "myServiseGetDataFromServerFunction() returned: 50");
                    // A missing attribute makes get return null, so toString throws, and a
                    // non-numeric value throws NumberFormatException. Both are caught below, and
                    // any field parsed before the failure keeps its new value.
                    playmarket_version_server = Integer.parseInt(mapVersion.get("playmarketversion").toString());

                    ad_slider_version_server = Integer.parseInt(mapVersion.get("ad_slider").toString());
                    ad_small_server = Integer.parseInt(mapVersion.get("ad_small").toString());


                } catch (Exception e) {
                    Log.d(TAG, "myServiseGetDataFromServerFunction() returned:Exception e "+e);
                    e.printStackTrace();
                }


                // Records the server's store version only when it is newer than the running app
                // and differs from the value already stored. Example: app version 5, server 7 and
                // stored 6 record 7; the next run finds 7 stored and skips. The single & evaluates
                // both sides, which changes nothing here because neither side has side effects.
                if ((CurrentVersionApp<playmarket_version_server)&(playmarket_version_server!=playmarketversion)) {
                    try {
                        dbmyservice.setPLAYMARKETVERSION(playmarket_version_server);
                        //если произошло обновление серверной стороны
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                    Log.d(TAG, "ad_slider_version"+ad_slider+ad_slider_version_server);
                    // Example: local ad_slider 3 and server 4 insert an update from 3 to 4 and
                    // return true at once, so the ad_small check below is not reached in that
                    // call. A failed insert falls through to it.
                    if(ad_slider < ad_slider_version_server) {
                        //если произошло обновление серверной стороны



                        try {
                            dbmyservice.insertAdSliderUpdate(ad_slider, ad_slider_version_server);

                            return true;
                        } catch (Exception e) {
                            Log.d(TAG, "myServiseGetDataFromServerFunction() returned:Exception "+e);
                            e.printStackTrace();
                        }

                    }


                Log.d(TAG, "ad_small_version"+ad_small+ad_small_server);
                // Same comparison for ad_small, but a successful insert leaves the return value at
                // false.
                if(ad_small < ad_small_server) {

                    //если произошло обновление серверной стороны

                    try {
                        dbmyservice.insertAdSmallUpdate(ad_small, ad_small_server);

                    } catch (Exception e) {
                        Log.d(TAG, "myServiseGetDataFromServerFunction() returned:Exception "+e);
                        e.printStackTrace();
                    }

                }

            }




        return false;
    }




    /**
     * Sends a plain GET with caching off and joins the response lines into one string, dropping
     * the line breaks. It then turns the data tag's attributes into a map keyed ad_slider,
     * ad_small and playmarketversion.
     */
    private Map getUpadate_data() throws IOException, XmlPullParserException {


        HttpURLConnection urlConnection_food = null;
        BufferedReader reader_food = null;

        String resultXml = "";

        // получаем данные с внешнего ресурса
            URL url_food = new URL(URL_UPDATE);
            Log.d(TAG, "getUpadate_data() returned: get  HttpURLConnection urlConnection_food");

            urlConnection_food = (HttpURLConnection) url_food.openConnection();
            urlConnection_food.setUseCaches(false);
            Log.d(TAG, "getUpadate_data() returned:get   urlConnection_food.setRequestMethod(\"GET\");");
            urlConnection_food.setRequestMethod("GET");
            Log.d(TAG, "getUpadate_data() returned:get   urlConnection_food.connect()");
            urlConnection_food.connect();
            Log.d(TAG, "getUpadate_data() returned:get  urlConnection_food.getInputStream()");
            InputStream inputStream_food = urlConnection_food.getInputStream();
            Log.d(TAG, "getUpadate_data() returned:get ufferedReader");
            StringBuffer buffer__food = new StringBuffer();
            reader_food = new BufferedReader(new InputStreamReader(inputStream_food));
            String line_food;
            Log.d(TAG, "getUpadate_data() returned:get  while ((line_food = reader_food.readLine()) != null)");
            Log.d(TAG, "getUpadate_data() returned: 40");
            try {
                while ((line_food = reader_food.readLine()) != null) {
                    Log.d(TAG, "getUpadate_data() returned: 41");
                    buffer__food.append(line_food);

                }
            } finally {
                // Closes the reader and disconnects even when readLine throws; the IOException
                // still reaches the caller.
                reader_food.close();
                urlConnection_food.disconnect();
            }
            Log.d(TAG, "getUpadate_data() returned: 42");
                resultXml = buffer__food.toString();
            Log.d(TAG, "getUpadate_data() returned: "+resultXml);
            Log.d(TAG, "getUpadate_data() returned: 45");



// Initialize a new XmlPullParser object
        XmlPullParser xpp =   PREPARE_XPP.prepareXpp(resultXml);


            // Stays empty when the document has no data tag, and then all three lookups in the
            // caller return null.
            Map map = new HashMap<String, String>();


            // Iterate through the xml
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch(xpp.getEventType())
                {
                    case XmlPullParser.START_TAG:
                        // Each data start tag overwrites the three entries, so the last such tag
                        // in the document wins. An absent attribute is stored as null.
                        if(xpp.getName().compareTo("data")==0)
                        {
                            map.put("ad_slider",xpp.getAttributeValue(null,"ad_slider"));
                            map.put("ad_small",xpp.getAttributeValue(null,"ad_small"));
                            map.put("playmarketversion",xpp.getAttributeValue(null,"playmarketversion"));
                        }
                        break;
                }


                xpp.next(); // Go to next xml tag
            }
            return map;
    }



    /**
     * Returns true only if the device reports an active, connected network and a GET to the host
     * root answers HTTP 200 within the 5000 ms connect timeout. Any other status gives false, and
     * a connection failure throws IOException to the caller.
     */
    public static boolean isConnected(Context context) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnected()) {
            URL url = new URL(SERVER.url("https://app-host.example/"));
            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
            urlc.setRequestProperty("User-Agent", "test");
            urlc.setRequestProperty("Connection", "close");
            urlc.setConnectTimeout(5000);
            urlc.connect();
            int responseCode = urlc.getResponseCode();
            urlc.disconnect();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return true;
            } else {
                return false;
            }


        } else {
            return false;
        }
    }
}
