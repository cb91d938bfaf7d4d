/*
 * Static helpers for an Android app: turning network response bytes into text or row lists of
 * string maps (from XML via PREPARE_XPP, or from JSON), reordering Firebase-style maps, showing
 * dialogs and switching activities, filling a small ad banner from a local DB cursor, and time,
 * schedule and ad-slot calculations. The parsers store their results in the static fields data,
 * currentAttributes and map, which each call replaces. Those fields therefore hold only the latest
 * call's results. isLoadAd and setAdIntTimeStap share one SharedPreferences timestamp. encrypte
 * and decrypt are inverse transforms built on the same fixed key.
 */
package jalvevan.smart_balkhash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;

public class FNC  {
    private static final String TAG="FUNCTIONlog";
    /**
     * The attribute map of the XML element being read. A new map is made for each matching
     * element, so maps already added to data are never changed afterwards.
     */
    private static  HashMap<String,String> currentAttributes;
    /**
     * Each parse call assigns a new list here and returns it, so a list returned by an earlier
     * call is not altered by later calls.
     */
    private static  ArrayList<Map<String,String>> data;
    /**
     * Filled only by getMapFromNet and keyed by tag name. Every matching element overwrites the
     * previous entry, so it ends up holding the last element's attributes.
     */
    private static HashMap<String, Map> map;

    /**
     * Decodes with the platform default charset. readLine drops line terminators, so lines are
     * joined with nothing between them and the result is then trimmed: "a\nb \n" gives "ab".
     */
    static public String getStringFromResponse(byte[] response) throws IOException{

        StringBuffer buffer=new StringBuffer();
        ByteArrayInputStream bt=new ByteArrayInputStream(response);
        BufferedReader in=new BufferedReader(new InputStreamReader(bt));
        String line ;
        while ((line=in.readLine())!=null){
            buffer.append(line);
        }
        Log.d(TAG, "getMapFromNet() returned: "+buffer.toString());
        return buffer.toString().trim();

    }

    /**
     * Collects the attributes of every element named "data" into one map per element, in document
     * order. A body with no such elements gives an empty list.
     */
    static public ArrayList FUNCTION_getMapFromNet(byte[] response) throws IOException, XmlPullParserException {
       data=new ArrayList<>();
        StringBuffer buffer_food=new StringBuffer();
        ByteArrayInputStream bt=new ByteArrayInputStream(response);
        BufferedReader in=new BufferedReader(new InputStreamReader(bt));
        String line ;
        while ((line=in.readLine())!=null){
            buffer_food.append(line);

        }
        Log.d(TAG, "getMapFromNet() returned: "+buffer_food.toString());



        // The trimmed text is used only for logging. The parser below receives the untrimmed
        // buffer.
        String buffer= (buffer_food.toString()).trim();
        Log.d(TAG,"buffer_food.toString()=="+buffer_food.toString());

        // Logs 0 when the trimmed body equals "notResult". The parse continues either way.
        Log.d(TAG, "getMapFromNet() returned: "+buffer.compareTo("notResult"));


        XmlPullParser xpp = PREPARE_XPP.prepareXpp( buffer_food.toString());
                // Each pass looks at the current event and then calls xpp.next(), so every event
                // is visited exactly once until END_DOCUMENT.
                while (xpp.getEventType()!=XmlPullParser.END_DOCUMENT){
                    if (xpp.getEventType()==XmlPullParser.START_TAG&&xpp.getName().compareTo("data")==0) {
                        currentAttributes =new HashMap<String, String>();

                        for (int j = 0; j <xpp.getAttributeCount() ; j++) {
                            // Values are looked up by attribute name with no namespace. A repeated
                            // name would leave only one entry in the map.
                            currentAttributes.put(xpp.getAttributeName(j),xpp.getAttributeValue(null,xpp.getAttributeName(j) ));
                            Log.d(TAG, "getMapFromNet() returned: name== "+xpp.getAttributeName(j)+" value=="+xpp.getAttributeValue(null,xpp.getAttributeName(j) ));
                        }
                        data.add(currentAttributes);

                    }
                    xpp.next();
                }

        return data;
    }

    /**
     * An empty map gives "{}". Values are wrapped the way org.json wraps them, so nested maps and
     * lists become nested JSON.
     */
    static public String mapToJson(HashMap map){
        JSONObject json= new JSONObject(map);
        return json.toString();
    }



    /**
     * Each element is read with getString, so non-string elements come back in their string form
     * and order is kept.
     */
    static public List getListFromJsonArr (JSONArray jsonArray) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.getString(i));

        }
        return list;





    }
    /**
     * Each element must be a JSON object. An element that is not throws JSONException inside the
     * loop, where it is caught and logged, so that element is skipped and the rest are still read.
     */
    static public ArrayList getMapFromJsonArr (JSONArray jsonArray){
        data=new ArrayList<>();
   Log.d(TAG, "getMapFromJsonArr() returned: "+jsonArray);
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject object=jsonArray.getJSONObject(i);
                Map<String,String> map=new HashMap<>();
                Iterator<String> keys=object.keys();
                while (keys.hasNext()){
                    String key=keys.next();

                    // Every value is stored as a string, including numbers and nested objects.
                    map.put(key,object.getString(key));

                }
                data.add(map);


            } catch (JSONException e) {
                e.printStackTrace();
            }




        }
        return data;
    }

    /**
     * Unlike getMapFromJsonArr, a malformed body or an element that is not an object throws
     * JSONException to the caller. Each row maps keys to string values.
     */
    static public ArrayList getListMapFromResponceJson(byte[] response) throws IOException, JSONException {

        ByteArrayInputStream bt=new ByteArrayInputStream(response);
        data=new ArrayList<>();
        StringBuilder buffer_food=new StringBuilder();

        BufferedReader in=new BufferedReader(new InputStreamReader(bt));
        String line ;
        while ((line=in.readLine())!=null){
            buffer_food.append(line);

        }
        Log.d(TAG, "getMapFromNet() returned:buffer_food "+buffer_food);

           // An empty body gives an empty list instead of a JSON parse error. Because readLine
           // removes line breaks, a body made only of newlines also counts as empty.
           if (buffer_food.toString().isEmpty()){
               return data;
           }

            JSONArray jArray = new JSONArray(buffer_food.toString());

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject object=jArray.getJSONObject(i);
                Map<String,String> map=new HashMap<>();
                Iterator<String> keys=object.keys();
                while (keys.hasNext()){
                    String key=keys.next();

                    map.put(key,object.getString(key));

                }
                data.add(map);


            }




            return data;

        }

    /**
     * Retries a screen by starting a new instance of the same activity class and finishing the
     * current one. The new Intent carries only the class, so the original intent's extras and
     * action are not passed on.
     */
    static public void try_agane_click(Activity context){

        context.startActivity(new Intent(context,context.getClass()));
        context.finish();

    }

    /**
     * Shows a dialog that cannot be cancelled. The negative button acts as Back, and the positive
     * button restarts the activity through try_agane_click. Any earlier dialog that is passed in
     * and still showing is dismissed first. null is accepted for it.
     */
    static public void showNotInternetDialog(Activity context, AlertDialog dialog){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialogTheme);

        builder.setIcon(R.drawable.no_connect)
                .setTitle("Проверьте соединение с интернетом или попробуйте еще раз")
                .setCancelable(false)
                .setNegativeButton("Отмена",
                        (d, id) -> context.onBackPressed()

                )
                .setPositiveButton("ПОПРОБОВАТЬ СНОВА",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {

                                try_agane_click(context);
                            }
                        });

        if(dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog alert = builder.create();
        Log.d(TAG, "showNotInternetDialog() returned: " + 669);
        // The dialog is shown only while the activity is not finishing, because a dialog cannot be
        // attached to a window that is closing.
        if (!context.isFinishing()) {

            alert.show();
        }
    }
    /**
     * Reads like getStringFromResponse but does not trim, and returns null on IOException instead
     * of throwing it.
     */
    static public String getDataFromNet(byte[] response) {
        StringBuffer buffer;
        String line ;
        try {
             buffer = new StringBuffer();
            ByteArrayInputStream bt = new ByteArrayInputStream(response);
             BufferedReader in = new BufferedReader(new InputStreamReader(bt));

            while ((line = in.readLine()) != null) {
                buffer.append(line);

            }
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like FUNCTION_getMapFromNet, but for any tag name. Matching elements without
     * attributes are skipped entirely, so the list holds only elements that have attributes.
     */
    static public ArrayList getMapFromNet(byte[] response,String tag_name) throws IOException, XmlPullParserException {

        data=new ArrayList<>();
        map=new HashMap<>();
        StringBuffer buffer=new StringBuffer();
        ByteArrayInputStream bt=new ByteArrayInputStream(response);
        BufferedReader in=new BufferedReader(new InputStreamReader(bt));
        String line ;
        while ((line=in.readLine())!=null){
                    buffer.append(line);

                }
        Log.d(TAG,"buffer_food.toString()=="+buffer.toString());
    XmlPullParser xpp = PREPARE_XPP.prepareXpp(buffer.toString());
    while (xpp.getEventType()!=XmlPullParser.END_DOCUMENT){
        if (xpp.getEventType()==XmlPullParser.START_TAG&&xpp.getName().compareTo(tag_name)==0) {
            currentAttributes =new HashMap<String, String>();
            Log.d(TAG, "getMapFromNet() returned: "+xpp.getName());
            if (xpp.getAttributeCount()>0) {


                for (int j = 0; j < xpp.getAttributeCount(); j++) {
                    currentAttributes.put(xpp.getAttributeName(j), xpp.getAttributeValue(null, xpp.getAttributeName(j)));
                    Log.d(TAG, "getMapFromNet() returned: name== " + xpp.getAttributeName(j) + " value==" + xpp.getAttributeValue(null, xpp.getAttributeName(j)));
                }
                map.put(xpp.getName(), currentAttributes);
                data.add(currentAttributes);
            }

            Log.d(TAG, "getMapFromNet() returned: "+currentAttributes);

        }

        xpp.next();
    }

        return data;
    }


    /**
     * Removes duplicates in place by moving the last live element into each duplicate's slot. The
     * input array is changed and order is not kept. [1,2,1,3] gives [1,2,3]: the second 1 is
     * replaced by 3 and end drops to 3.
     */
    public static int[] removeDuplicates(int[] arr) {

        int end = arr.length;

        for (int i = 0; i < end; i++) {
            for (int j = i + 1; j < end; j++) {
                if (arr[i] == arr[j]) {
                    arr[j] = arr[end - 1];
                    end--;
                    // Steps back so the element just moved into j is also compared. With [5,5,5],
                    // after the first swap slot 1 still holds 5 and is removed on the recheck,
                    // leaving [5].
                    j--;
                }
            }}

        arr = Arrays.copyOf(arr, end);

        return arr;
    }

     /**
      * Runs one ping to a fixed host and blocks the calling thread until the process exits. Exit
      * code 0, meaning a reply was received, counts as connected.
      */
     static public boolean isConnected() throws InterruptedException, IOException {


        Runtime runtime = Runtime.getRuntime();
        String site = "server.example";
        Process ipProcess = runtime.exec("ping -c 1 " + site);
        int     exitValue = ipProcess.waitFor();

        return (exitValue == 0);
    }

    //---------Показываем малый рекламный баннер для текущей активности
    public static  void set_Ad_small(DB db, View V, Intent intent, Context ctx){
        Cursor arr_ad;
        // Only an action with exactly three dot-separated parts is used. "a.b.MAIN" looks up
        // ad_small rows whose activity column is "MAIN". A null action or any other shape leaves
        // the banner untouched.
        String action=intent.getAction();
        Log.d(TAG, "set_Ad_small() returned: "+action);
        String[] act = action == null ? new String[0] : action.split("\\.");
        Log.d(TAG, "set_Ad_small() returned: "+Arrays.toString(act));
        if(act.length==3) {
            arr_ad = db.getDataByColumnFind("ad_small","activity",act[2]);
            if (arr_ad.getCount() > 0) {


                // Only the first matching row is shown.
                arr_ad.moveToFirst();
                final ImageView ivafter = (ImageView) V.findViewById(R.id.TWO_MAIN_ACTIVITY_ad_small_img);
                // The row's values are stored as tags on the view so the click listener reads them
                // from v at click time instead of from the cursor, which is closed by then.
                ivafter.setTag(R.string.mode_link, arr_ad.getString(arr_ad.getColumnIndex("mode_link")));
                ivafter.setTag(R.string.link, arr_ad.getString(arr_ad.getColumnIndex("link")));
                ivafter.setTag(R.string.real_id, arr_ad.getString(arr_ad.getColumnIndex("real_id")));

                ivafter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick() returned: "+45);
                       Log.d(TAG, "onClick() returned: "+v.getTag(R.string.mode_link));
                        // mode_link chooses the action. A mode not listed here does nothing on
                        // click.
                        switch ((String)v.getTag(R.string.mode_link)) {
                            case "firm":

                                Intent intent2 = new Intent(ctx, FIRM_ACTIVITY.class);
                                // real_id must be a decimal integer string. Otherwise parseInt
                                // throws NumberFormatException.
                                intent2.putExtra("idfirm", Integer.parseInt((String)v.getTag(R.string.real_id)));
                                ctx.startActivity(intent2);
                                break;
                            case "webview":
                                Intent intent3 = new Intent(ctx, WEBVIEW_ACTIVITY.class);
                                intent3.putExtra("url", SERVER.url("https://portal.example/content/") + v.getTag(R.string.link));
                                ctx.startActivity(intent3);
                                break;

                            case "link":
                                String link= (String) v.getTag(R.string.link);
                                if(link.contains("play.google.com")) {
                                    String[] packages=link.split("/");
                                    try {
                                        ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://" + packages[5])));
                                    } catch (ActivityNotFoundException anfe) {
                                        // When no app handles the market URI, the original web
                                        // link is opened instead.
                                        ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse((String) v.getTag(R.string.link))));
                                    }



                                }else {
                                    Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getTag(R.string.link)));
                                    ctx.startActivity(intent5);
                                }
                                break;
                            case "description":

                                Intent intent4 = new Intent(ctx, INFO_NOTIFICATION.class);
                                // In this mode the link column holds the text to display, not a
                                // URL.
                                intent4.putExtra("text", (String) v.getTag(R.string.link));
                                ctx.startActivity(intent4);
                                break;
                        }
                    }
                });
                (V.findViewById(R.id.TWO_MAIN_ACTIVITY_ad_small_rl)).setVisibility(View.VISIBLE);



                // decodeFile returns null for a missing or unreadable file. In that case the
                // banner stays visible but no image is set.
                String path=arr_ad.getString(arr_ad.getColumnIndex("ad_slider_pathimage"));

                Log.d(TAG, "set_Ad_small() returned: "+path);
                if(path!=null) {
                    Bitmap bitmap_ad_after = BitmapFactory.decodeFile(path);

                    if (bitmap_ad_after != null) {

                        // Marks the bitmap as having the default 160 dpi density, so it is scaled
                        // up on denser screens instead of being drawn pixel for pixel.
                        bitmap_ad_after.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                        ivafter.setImageBitmap(bitmap_ad_after);
                    }
                }
            }
            // The cursor is closed whether or not any row matched.
            arr_ad.close();
        }




    }
    /**
     * Keeps only the map's values, each cast to a Map, in the map's own iteration order. A null
     * response gives an empty list.
     */
    public  static ArrayList getArrayFromFB(Map<String, Object> response){

        ArrayList data=new ArrayList();
        Log.d(TAG, "collectRubric() returned:users "+response);


        if (response != null) {
            for (Map.Entry<String, Object> entry : response.entrySet()) {

                data.add((Map<String, Object>) entry.getValue());


            }
        }
        return data;

    }


    /**
     * Takes the values of response, sorts them ascending by keyOrderBy parsed as a float, then
     * optionally inserts item at position. Values 3, 1, 2 come out as 1, 2, 3.
     */
    public  static ArrayList getArrayFromFBOrderBy(Map<String, Object> response, String keyOrderBy, Object item, int position){
        Log.d(TAG, "getArrayFromFBOrderBy() returned:users "+response);
        ArrayList data=new ArrayList();


        if (response != null) {
            for (Map.Entry<String, Object> entry : response.entrySet()) {

                data.add((Map<String, Object>) entry.getValue());
                Log.d(TAG, "getArrayFromFBOrderBy() returned: "+data);

            }


            // Bubble sort: after each pass the largest value among indices 0..j sits at j, so the
            // inner range shrinks by one. Swaps happen only when one value is strictly greater, so
            // equal keys keep their relative order.
            for(int j=data.size()-1; j>0; j--)
            {
                for(int i=0; i<j; i++)
                {

                  if(  Float.parseFloat( ((Map) data.get(i)).get(keyOrderBy).toString())>Float.parseFloat( ((Map) data.get(i+1)).get(keyOrderBy).toString()))
                  {
                      Map m=(Map)data.get(i);
                      data.set(i,data.get(i+1));
                      data.set(i+1,m);
                  }


                }

            }
            }

        if(item!=null) {
            try {
                // A position outside 0..size is caught and logged, and item is then left out. When
                // response is null, only position 0 succeeds.
                data.add(position,item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return  data;
    }
    /**
     * Returns true when more than CNST.MIIL_DAY milliseconds have passed since the timestamp
     * stored by setAdIntTimeStap. With no stored value the default is 0, so the first check is
     * always true.
     */
    static public boolean isLoadAd(AppCompatActivity ctx){

        long ad_time;
        boolean isLoad=false;
        SharedPreferences adTimes= ctx.getSharedPreferences("ad", Context.MODE_PRIVATE);
            ad_time=adTimes.getLong("ad__inters_timestap",0);
        long diff=System.currentTimeMillis()-ad_time;

    if(diff>CNST.MIIL_DAY){  isLoad=true; }
    else {isLoad=false;}


            return  isLoad;


    }
    /**
     * Records the current time as the reference used by isLoadAd. apply writes to disk in the
     * background, but the new value can be read at once.
     */
    static public  void  setAdIntTimeStap(AppCompatActivity ctx){
        SharedPreferences ad_sp= ctx.getSharedPreferences("ad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= ad_sp.edit();
        long nowTime=System.currentTimeMillis();
        editor.putLong("ad__inters_timestap",nowTime);
        editor.apply();
    }


    /** Groups thousands as the ru locale does: 12500 gives "12 500". */
    static public String formatterNumber(int number){
        return NumberFormat.getInstance(new Locale("ru")).format(number);
    }

    /**
     * A shop's schedule is its daily hours "HH:mm-HH:mm"; an end before the start runs past
     * midnight ("18:00-02:00") and "00:00-24:00" is round the clock. No schedule counts as open.
     */
    static public boolean isOpen(String shedule){
        if (shedule == null || shedule.trim().isEmpty()) return true;
        String[] hours = shedule.trim().split("-");
        // Input without a "-" throws ArrayIndexOutOfBoundsException, and non-numeric hours throw
        // NumberFormatException. "09:00-18:00" at 10:30 gives open 540, close 1080 and current
        // 630, so it is open.
        int open = minutesOfDay(hours[0]);
        int close = minutesOfDay(hours[1]);
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (open < close) return current >= open && current < close;
        // Overnight case: "18:00-02:00" at 01:00 gives current 60, which is below close 120, so it
        // is open. Equal start and end, such as "08:00-08:00", also lands here and is always open.
        return current >= open || current < close;
    }

    /**
     * "18:30" gives 18*60+30 = 1110 minutes.
     */
    private static int minutesOfDay(String time){
        String[] hm = time.trim().split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** One column-to-value map per row, from the first row whatever the cursor's position. */
    static public ArrayList getArrayListFromDB(Cursor cursor){
        // Every value is read with getString. An empty cursor gives an empty list. The cursor is
        // left on its last row and is not closed here.
        ArrayList<HashMap<String,String>> list = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            HashMap<String,String> row = new HashMap<>();
            for (int j = 0; j < cursor.getColumnCount(); j++) {
                row.put(cursor.getColumnName(j), cursor.getString(j));
            }
            list.add(row);
        }
        return list;
    }

    /**
     * Callback run by showDialog when its positive button is pressed.
     */
    public interface AlertDialogFuncPos{
        abstract public void PositiveButton();
    }

    /**
     * Keeps only characters with codes 48 to 57, the ASCII digits 0 to 9. "+7 (701) 555-12" gives
     * "770155512". Digits from other scripts are dropped.
     */
    public static String stripNonDigits(
            final CharSequence input){
        final StringBuilder sb = new StringBuilder(
                input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 47 && c < 58){
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Appends a fixed suffix, then adds a key character's code to each character's code. The codes
     * are written as decimal numbers joined by ";" and the whole text is Base64-encoded. decrypt
     * reverses this.
     */
    public static String encrypte(String in){

      String key="fRg34d";
      String enLine="";
      int keyLength=key.length();
            in+=";fe1415";
            char  arr[]=in.toCharArray();


            int  iterator=0;
            for (char R:
                 arr) {
                // The key index is (i % 6) - 1, with -1 wrapping to the last key character.
                // Position 0 uses the key's last character, position 1 its first, and so on,
                // repeating every six characters.
                int korrectIt=iterator%6;
                char sy;
                if(korrectIt-1>=0){

                    sy=key.charAt(korrectIt-1);

                }else {sy=key.charAt(korrectIt-1+keyLength);}
                int code=R+sy;
                iterator++;
                // in already includes the suffix, so comparing with its length leaves no ";" after
                // the last code.
                if(iterator==in.length()) {
                    enLine += code;
                }else {enLine += code+";";}
            }


        try {
            // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline. decrypt
            // decodes with the same flag.
            return Base64.encodeToString(enLine.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Base64-decodes the text, splits it on ";" and subtracts the same position-based key
     * character that encrypte added. Invalid Base64 or a non-numeric part throws an unchecked
     * exception.
     */
    public static String decrypt(String line)  {
        String key="fRg34d";
        int keyLength=key.length();
        String desencrPass="";
        int  iterator=0;
        try {
            for (String s:
                    new String(Base64.decode(line.getBytes("UTF-8"), Base64.DEFAULT)).split(";")) {
                int korrectIt=iterator%6;
                char korrectKey;
                if(korrectIt-1>=0){
                    korrectKey=key.charAt(korrectIt-1);

                }else {korrectKey=key.charAt(korrectIt-1+keyLength);}



                // The cast to char already gives the character. Turning it into a string and
                // taking charAt(0) yields the same char.
                desencrPass+=Character.toString((char)(Integer.parseInt(s)-korrectKey)).charAt(0);
                iterator++;



            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // Keeps only the text before the first ";", which drops the suffix encrypte appended.
        // Plain text that itself contained ";" is cut short at that point.
        return desencrPass.split(";")[0];
    }



    /**
     * Like getStringFromResponse, but an IOException is logged instead of thrown, and the trimmed
     * text read up to that point is returned.
     */
    static public String getStringResponce(byte[] response) {
       ByteArrayInputStream  bt = new ByteArrayInputStream(response);
         StringBuffer buffer = new StringBuffer();
        BufferedReader in = new BufferedReader(new InputStreamReader(bt));
        String line;
        try {
            while ((line = in.readLine()) != null) {
                buffer.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString().trim();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of cls in the task.
     * The current activity is then finished, so Back does not return to it.
     */
    static public void goToActivityClearTop(Activity ctx,Class cls){
        Intent intent=new Intent(ctx,cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
        ctx.finish();
    }
    /**
     * Unlike goToActivityClearTop, the current activity stays on the back stack.
     */
    static public void goToActivity(Activity ctx,Class cls){
        Intent intent=new Intent(ctx,cls);

        ctx.startActivity(intent);

    }

    /**
     * text is a string resource id. The dialog cannot be cancelled with Back or an outside touch.
     * The negative button has an empty handler, so the dialog's default dismissal simply closes
     * it.
     */
    static public void showDialog(Context ctx,int text,FNC.AlertDialogFuncPos func){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(ctx.getString(text))
                .setCancelable(false)
                .setPositiveButton("ок",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
func.PositiveButton();
                            }
                        })
                .setNegativeButton("отмена",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }
    static public void showDialogLayout(AppCompatActivity ctx,int layout){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // The layout is inflated with no parent, so the LayoutParams of its root element in XML
        // are not applied.
        builder.setView(ctx.getLayoutInflater().inflate(layout, null))
                .setCancelable(false)
                .setPositiveButton("ок",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }
    /**
     * Builds a stable id from the Android ID, device ID and SIM serial. The high 64 bits are the
     * Android ID's hash. The low bits combine the device hash, shifted up 32 bits, with the serial
     * hash. A null part becomes the text "null" and still hashes.
     */
    static public String getUid(AppCompatActivity context){

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();                                   //get simserial
        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        String uniqueId=deviceUuid.toString();
        return uniqueId;
    }

    /**
     * Same computation as the activity overload, taking the system service and content resolver
     * from the application object.
     */
    static public String getUid(UIAplication context){

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();                                   //get simserial
        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        String uniqueId=deviceUuid.toString();
        return uniqueId;
    }

    /**
     * True while fewer than 31,536,000,000 ms, which is 365 days, have passed since addTime. A
     * future addTime gives a negative difference and also counts as true.
     */
    public static boolean checkPayTime(long addTime) {


                    if (System.currentTimeMillis() - addTime < 31536000000L) {
                        return true;
                    } else {
                        return false;
                    }




    }

    /**
     * Copies every key with its value read as a string. A key whose value cannot be read is logged
     * and left out.
     */
    public static HashMap getMapFromJson(JSONObject json) {

      HashMap<String,String> hashMap=new HashMap<>();
      Iterator<String> itrator=  json.keys();
      while(itrator.hasNext()){
          String key=itrator.next();

try {
    String value=json.getString(key);
    hashMap.put(key,value);

} catch (JSONException e) {
    e.printStackTrace();
}

      }
      return hashMap;
    }

    /**
     * Returns the object only when the text is an array of exactly one element. Unparsable text,
     * an empty array or an array of several elements gives null.
     */
    public static JSONObject getOneJsonOb(String json) {

        try {
            JSONArray array= new JSONArray(json);
            if(array.length()==1){
                return array.getJSONObject(0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new array without the element at pos and leaves the input unchanged. A pos outside
     * the range gives a full copy.
     */
    public static JSONArray removeItemJSONArray(JSONArray tmp_data, int pos) {

        JSONArray tmp=new JSONArray();

        for (int k = 0, count = tmp_data.length(); k < count; k++) {
            if(k!=pos){
try {
    tmp.put(tmp_data.get(k));
} catch (JSONException e) {
    throw new RuntimeException(e);
}

            }

        }
        return tmp;
    }

    /**
     * Subscribes to one topic at a time: the next subscription starts only from the previous one's
     * completion listener, in array order, whether or not it succeeded. After the last topic
     * completes, a confirmation dialog appears. An empty array does nothing and shows no dialog.
     * Start with index 0.
     */
    static  public void subscribeToTopicsSequentially(String[] allFirms, int index, Activity ctx) {

        if (index < allFirms.length) {
            String topic = allFirms[index];
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener(task -> {
                        Log.d(TAG, "onSuccess() returned: task.isSuccessful() "+task.isSuccessful()+topic);
                        if (index == allFirms.length - 1) {


                            AlertDialog  alert = new AlertDialog.Builder(ctx)
                                    .setTitle("👍 Профиль создан! Можете просматривать заказы")

                                    .setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            })
                                    .create();
                            alert.setCanceledOnTouchOutside(false);
                            alert.show();

                            return;
                        }
                        subscribeToTopicsSequentially(allFirms, index + 1,ctx);
                    });
        }
    }

    public static int findCurrentTimePosition(String[] dates) {
        // The current time is formatted as "HH.mm", for example "13.10", in the same zero-padded
        // form as the padded items, so string comparison matches time order.
        String currentTime = new SimpleDateFormat("HH.mm").format(new Date());
        int pos = -1;

        // Returns the first index whose time is not earlier than now. ["08.00","12.30
        // (x)","18.00"] at 13:10 gives 2. When every time is past, the last index is returned, and
        // an empty array gives 0.
        for (int i = 0; i < dates.length; i++) {
            String item = dates[i];
            if (item == null) continue;
            String time = item.trim();
            if (time.isEmpty()) continue;
            
            int openParen = time.indexOf("(");
            // Text from "(" onward is removed only when the "(" is not the first character. "9.30
            // (note)" becomes "9.30".
            if (openParen > 0) {
                time = time.substring(0, openParen).trim();
            }
            
            if (time.matches("\\d{1,2}\\.\\d{2}")) {
                // A single-digit hour is padded, so "9.30" compares as "09.30".
                if ((time.length() == 4 ? "0" + time : time).compareTo(currentTime) >= 0) {
                    pos = i;
                    break;
                }
            }
        }
        
        if (pos == -1 && dates.length > 0) {
            pos = dates.length - 1;
        }
        if (pos < 0) pos = 0;
        
        return pos;
    }

    /**
     * Returns list indices for ad slots, all from 3 up to but not including totalItems. 3 items
     * give none, 5 give [3], 8 give [3], 12 give [3,9], 20 give [3,13], 50 give [3,15,27,39], and
     * 300 give ten slots every 30 from 3.
     */
    public static List<Integer> calcNativePositions(int totalItems) {
        List<Integer> positions = new ArrayList<>();

        if (totalItems <= 0) return positions;

        int startAt = 3;

        if (totalItems < 8) {
            // Маленькие списки (4-7 элементов) - одно объявление
            if (totalItems >= 4) {
                positions.add(startAt);
            }
        } else if (totalItems < 30) {
            // Списки от 8 до 30 - первое объявление и, если помещается, второе
            positions.add(startAt);
            // The second slot falls between 9 and 13. For 20 items, 20/2 = 10 is kept within 6..10
            // and 3 is added, giving 13. For 8 items the result is 9, which is not below 8, so
            // only the first slot remains.
            int pos = Math.min(10, Math.max(6, totalItems / 2)) + startAt;
            if (pos < totalItems && pos - positions.get(0) >= 6) {
                positions.add(pos);
            }
        } else if (totalItems < 100) {
            // Средние списки (30-100 элементов)
            // Шаг 12-18 элементов
            int step = Math.max(12, Math.min(18, totalItems / 6));

            for (int i = startAt; i < totalItems; i += step) {
                positions.add(i);
            }
        } else {
            // Большие списки (100+ элементов)
            // Шаг 20-40 элементов
            int step = Math.max(20, Math.min(40, totalItems / 10));

            for (int i = startAt; i < totalItems; i += step) {
                positions.add(i);
            }
        }

        return positions;
    }
}
