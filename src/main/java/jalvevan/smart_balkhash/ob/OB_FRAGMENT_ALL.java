/*
 * Shows a paged list of ads fetched from APP_OB/get_ob.php, limited to one owner's ads when the
 * hosting activity's intent carries "ob_add_mail". onCreateView sends the first request, and a
 * single MySyncHTML handler receives every page: it builds the OB_BS_ADAPTER from the first
 * response and appends each later one. getMapFromNet turns each XML response into a list of
 * attribute maps, one per <data> element. A scroll listener asks for the next page near the end of
 * the list, and canLoadMore keeps a second page request from going out until the current page
 * arrives with rows.
 */
package jalvevan.smart_balkhash.ob;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import jalvevan.smart_balkhash.R;

public class OB_FRAGMENT_ALL extends Fragment {
    private static final int LAYOUT = R.layout.ob_more_fragment;
    String TAG = "OB_FRAGMENT_ALLlog";
    private SharedPreferences sPref;
    View view;
    RecyclerView recyclerView;
    private ProgressBar prBar;
    private Intent intent;
    private String mail_login;
    AsyncHttpClient client;
    private RequestParams params;
    OB_BS_ADAPTER mAdapter;
    /**
     * Scroll metrics read from layoutManager on each scroll event; visibleItemCount is only
     * refreshed while scrolling down (dy > 0).
     */
    int lastVisibleItem, visibleItemCount,totalItemCount;
    /**
     * Number of the last page requested. The first request sends no "str" parameter, and each
     * scroll-triggered request increments this first, so later pages go out as str=2, 3 and so on.
     */
    int strNumber=1;
    LinearLayoutManager layoutManager;
    //СОхраняю данные адаптреа
    ArrayList dataToAdapter;
    /**
     * False until the first response has been shown in the current view. It decides whether a
     * response builds the adapter or appends to it.
     */
    private boolean flag_loading;
    /**
     * True while a next-page request may be sent. The scroll listener clears it when it fires a
     * request, and only a non-empty page in addItemToLv sets it again.
     */
    private boolean canLoadMore=true;
    private ArrayList<Object> dataArrayFB;
    /**
     * Every ad map parsed since the view was created, across all pages; getMapFromNet adds to it
     * alongside its per-call list.
     */
    private ArrayList<Map<String, String>> data_total;

    LinearLayout ob_bs_act_progressBar;
    /**
     * Working values of getMapFromNet: m is the map being filled for the current <data> element
     * and data is the list returned for the current response. Both are replaced on each use.
     */
    Map<String, String> m;
    ArrayList<Object> data;
    Map<String, Object> mapData;
    private ArrayList nextPage;

    /**
     * One handler instance serves the first request and every page request, so onSuccess relies on
     * flag_loading to tell them apart.
     */
    MySyncHTML mySyncHTMLclient;
    /**
     * Returns a new fragment with an empty arguments bundle; nothing is read back from the
     * arguments.
     */
    public static OB_FRAGMENT_ALL getInstance(){

        Bundle args = new Bundle();

        OB_FRAGMENT_ALL fragment_objavleniya = new OB_FRAGMENT_ALL();
        fragment_objavleniya.setArguments(args);
        return fragment_objavleniya;
    }
    public OB_FRAGMENT_ALL() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.ob_more_fragment, container, false);
        // A recreated view gets a new list, so paging starts over from its first page.
        flag_loading=false;
        canLoadMore=true;
        strNumber=1;
        params = new RequestParams();
        intent=getActivity().getIntent();
        mail_login=intent.getStringExtra("ob_add_mail");
        Log.d(TAG, "onCreateView() returned:mail_login "+mail_login);
        // Without the extra, no "myOB" parameter is sent and the request is not limited to one
        // owner.
        if(mail_login!=null){
        params.put("myOB",mail_login);}

        ob_bs_act_progressBar=view.findViewById(R.id.ob_bs_act_progressBar);

        mySyncHTMLclient=new MySyncHTML();
        // Sends the first page request; its response arrives in mySyncHTMLclient.
        LOOPJ_HTTP_CLIENT.get("APP_OB/get_ob.php",params,mySyncHTMLclient);
       client=new AsyncHttpClient();
        recyclerView=view.findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The paging spinner is looked up in the hosting activity's layout, not in this fragment's
        // view. The scroll listener shows it, and each success hides it.
        prBar=getActivity().findViewById(R.id._prbar);
        data_total=new ArrayList<>();


        sPref=getActivity().getSharedPreferences("ad", Context.MODE_PRIVATE);
        return view;
    }

    public class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The first success builds the adapter and scroll listener and hides the in-view
            // loading panel; every later success is a scroll-triggered page appended to the same
            // list.
            if(!flag_loading){
                Log.d(TAG, " setItemToLv(responseBody);");
            setItemToLv(responseBody);
            flag_loading=true;
            ob_bs_act_progressBar.setVisibility(View.GONE);}
            else{
                Log.d(TAG, "addItemToLv(responseBody);");
                addItemToLv(responseBody);
            }
            prBar.setVisibility(View.GONE);
            sPref.getBoolean("ad_billiing",false);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any failure, including a failed later page, hides the whole list and shows the
            // no-connection panel. canLoadMore stays false, so scrolling makes no more requests.
            recyclerView.setVisibility(View.GONE);
            ob_bs_act_progressBar.setVisibility(View.GONE);
            LinearLayout obNoconnect=view.findViewById(R.id.ob_bs_noconnect);
            obNoconnect.setVisibility(View.VISIBLE);
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");
        }
    }
    private static String getAbsoluteUrl(String relativeUrl) {
        return SERVER.url("https://portal.example/site/") + relativeUrl;
    }

    private ArrayList getMapFromNet(byte[] responseBody) throws IOException, XmlPullParserException {
        // читаем полученную строку в ArrayList
        ByteArrayInputStream in = new ByteArrayInputStream(responseBody);
        // A fresh list per response, so the return value holds only this page's rows while
        // data_total keeps growing.
        data = new ArrayList<Object>();
        StringBuffer stringBuffer_food = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line = "";
        // Lines are joined without their line breaks, so the parser gets the body with newlines
        // removed; the reader decodes with the platform default charset.
        while ((line = reader.readLine()) != null) {
            stringBuffer_food.append(line);
        }
        Log.d(TAG, "getMapFromNet() returned: "+stringBuffer_food.toString());
        String resultMail=stringBuffer_food.toString().trim();
        Log.d(TAG, "buffer_food.toString()==" + stringBuffer_food.toString());
        // A first page without "id_child_rubric" has no ad rows, so the no-connection panel is
        // shown; an empty later page only ends paging.
        if(stringBuffer_food.toString().contains("id_child_rubric") || flag_loading){
        }else{
            LinearLayout obNoconnect=view.findViewById(R.id.ob_bs_noconnect);
            obNoconnect.setVisibility(View.VISIBLE);}
        Log.d(TAG, "getMapFromNet() returned: "+resultMail.compareTo("notResult"));
        // compareTo returns 0 only when the trimmed body is exactly "notResult". The wrong_mail
        // text is then shown, and the parse below still runs on that text.
        if(resultMail.compareTo("notResult")==0){
            TextView textViewWrongMail=view.findViewById(R.id.wrong_mail);
            textViewWrongMail.setVisibility(View.VISIBLE);}
        //pullparser
        XmlPullParser xpp=PREPARE_XPP.prepareXpp(stringBuffer_food.toString());
        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
            switch (xpp.getEventType()) {

                // Начало документа
                case XmlPullParser.START_DOCUMENT:
                    break;

                // Начало тэга
                case XmlPullParser.START_TAG:

                    // Тэг data: читаем атрибуты объявления
                    if (xpp.getName().compareTo("data") == 0) {
                        m = new HashMap<String, String>();


                        m.put("_id", xpp.getAttributeValue(null, "_id"));
                        m.put("id_child_rubric", xpp.getAttributeValue(null, "id_child_rubric"));
                        m.put("ob_add_hedear", xpp.getAttributeValue(null, "ob_add_hedear"));
                        m.put("ob_add_description", xpp.getAttributeValue(null, "ob_add_description"));
                        m.put("ob_add_phone", xpp.getAttributeValue(null, "ob_add_phone"));
                        m.put("ob_add_price", xpp.getAttributeValue(null, "ob_add_price"));
                        m.put("ob_add_mail", xpp.getAttributeValue(null, "ob_add_mail"));
                        m.put("data", xpp.getAttributeValue(null, "data"));
                        m.put("image", xpp.getAttributeValue(null, "image"));
                        m.put("top", xpp.getAttributeValue(null, "top"));
                        data.add(m);
                        data_total.add(m);
                    }
                    break;

                // Конец тэга
                case XmlPullParser.END_TAG:
                    break;

                // Содержимое тэга
                case XmlPullParser.TEXT:
                    break;

                default:
                    break;
            }
            xpp.next();
        }
        return  data;
    }

    private void setItemToLv(byte[] responseBody) {
        // The parsed first page becomes dataToAdapter, the list the adapter is built on, so later
        // pages added to it reach the adapter.
        try {  Log.d(TAG, "setItemToLv() returned: "); dataToAdapter=getMapFromNet(responseBody);



            mAdapter=new OB_BS_ADAPTER(getActivity(),dataToAdapter,mail_login);
            recyclerView.setAdapter(mAdapter);
            // The listener is attached only here, once per view, after the first page is shown.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }



                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if(canLoadMore) {

                        if(dy>0){
                            visibleItemCount=layoutManager.getChildCount();
                        }
                        totalItemCount=layoutManager.getItemCount();
                        lastVisibleItem=layoutManager.findLastVisibleItemPosition();
                        // Loads more when the last visible position plus the visible child count
                        // reaches the item total. With 20 items, 6 children on screen and last
                        // visible position 14, 14 + 6 = 20 sends a request; totalItemCount != 0
                        // keeps an empty adapter from triggering one.
                        if(lastVisibleItem+visibleItemCount>= totalItemCount && totalItemCount!=0){
                            prBar.setVisibility(View.VISIBLE);
                            Log.d(TAG, "onScroll() returned: " + strNumber);
                            strNumber++;
                            // params still carries "myOB" when it was set, so later pages stay
                            // limited to the same owner; "str" is overwritten each time.
                            params.put("str", strNumber);
                            LOOPJ_HTTP_CLIENT.get("APP_OB/get_ob.php",params,mySyncHTMLclient);
                            // Cleared right after sending, so further scroll events make no
                            // duplicate request before this page returns.
                            canLoadMore=false;
                        }

                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    private void addItemToLv(byte[] responseBody) {
        try {
            nextPage=getMapFromNet(responseBody);
            Log.d(TAG, "addItemToLv() returned: "+nextPage);
            // An empty page ends paging for this view because canLoadMore stays false; a non-empty
            // page re-enables the scroll listener.
            if(nextPage.size()>0){
                dataToAdapter.addAll(nextPage);
                mAdapter.setData(dataToAdapter);
                canLoadMore=true;}
            else{canLoadMore=false;}

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }
}
