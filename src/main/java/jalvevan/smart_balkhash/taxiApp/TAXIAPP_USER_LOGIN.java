/*
 * Registers a taxi user: it collects a name and a phone number typed twice, checks them, and posts
 * them with a Firebase push token and a device id to "TAXI_APP/user_reg.php" through
 * LOOPJ_HTTP_CLIENT. onCreate starts the token fetch, send validates the fields and builds the
 * request, and the inner MySyncHTML handler reads the reply. On a recognised reply the handler
 * saves the user data to the "kz.akzh_taxi_user" preferences, returns RESULT_OK and finishes.
 * Otherwise it restores the button and shows a toast, or a retry dialog when the request fails;
 * btn and prgbar are looked up in send, so the handler depends on send having run.
 */
package jalvevan.smart_balkhash.taxiApp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

public class TAXIAPP_USER_LOGIN extends AppCompatActivity {
    private static final String TAG ="TAXIAPP_USER_LOGINlog" ;
    private EditText et_phone;
    private EditText et_phone2;
    private EditText et_username;
    private Button btn;
    private ProgressBar prgbar;
    /**
     * mId is built in send and saved again by onSuccess; mToken is written later by the
     * asynchronous token callbacks, so it stays null until one of them succeeds.
     */
    private String mId,mToken;
    /**
     * Created once in onCreate and filled again on every send, so a repeated send reuses the same
     * params object.
     */
    private RequestParams params;
    /**
     * Reset to false at the start of each send and set to true by onSuccess on an unrecognised
     * reply; it decides whether the activity finishes or the button comes back.
     */
    private boolean necotoraiaProblema;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.taxiapp_user_login_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        et_phone = findViewById(R.id.et_phone);
        et_phone2 = findViewById(R.id.et_phone2);
        et_username = findViewById(R.id.et_username);
        params = new RequestParams();
        // The token arrives asynchronously; a failed task leaves mToken unchanged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    mToken = task.getResult();
                    Log.d(TAG, "send() returned: " + mToken);
                }
            }
        });

    }
    /**
     * Click handler for the send button. The checks run in order: any empty field, then phones
     * that differ, then a phone shorter than 10 characters, each with its own snackbar. For
     * example "7001234567" (10 characters) passes and "700123456" (9) is rejected; only input that
     * passes all three sends a request.
     */
    public void send(View view) {
        necotoraiaProblema = false;
        if(view!=null){
            // The views are kept in fields so that MySyncHTML can switch them back after the
            // reply.
            btn=findViewById(R.id.btn2);
            prgbar=findViewById(R.id.loading);
            if(et_phone.getText().toString().isEmpty()||et_phone2.getText().toString().isEmpty()||et_username.getText().toString().isEmpty()){
                if(btn!=null){btn.setVisibility(View.VISIBLE);}
                if(prgbar!=null){prgbar.setVisibility(View.GONE);}
                Snackbar.make(view, "Заполните все поля ", Snackbar.LENGTH_LONG) .setAction("Action", null).show();
            }else{
                if(et_phone.getText().toString().equals(et_phone2.getText().toString())){
                    if(et_phone.getText().toString().length()>=10){
                        // Refresh the push token before registering
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (task.isSuccessful()) {
                                    mToken = task.getResult();
                                    Log.d(TAG, "send() returned: " + mToken);
                                }
                            }
                        });
                        // The params below take whatever mToken holds at this moment, normally the
                        // value from onCreate's fetch, because the refresh above completes later.
                        // mId joins ANDROID_ID, a fixed literal and Build.SERIAL, and the same
                        // string is saved as dev_id on success.
                        mId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "akzhelken" + Build.SERIAL;
                        params.put("name",et_username.getText().toString());
                        params.put("phone",et_phone.getText().toString());
                        params.put("fbToken",mToken);
                        params.put("dev_id",mId);
                        params.put("btn","true");
                        // A new handler is made for each request, and it reads the activity's
                        // fields through the inner-class link.
                        MySyncHTML mySyncHTML = new MySyncHTML();
                        LOOPJ_HTTP_CLIENT.post("TAXI_APP/user_reg.php",params,mySyncHTML);
                        // The button is hidden while the request runs, so it cannot be sent twice;
                        // the handler reverses this unless the activity finishes.
                        if(prgbar!=null){prgbar.setVisibility(View.VISIBLE);}
                        if(btn!=null){btn.setVisibility(View.GONE);}
                    }else{ Snackbar.make(view, "Проверьте правильность телефона", Snackbar.LENGTH_LONG) .setAction("Action", null).show(); }
                }else{ Snackbar.make(view, "Телефоны не совпадают", Snackbar.LENGTH_LONG) .setAction("Action", null).show(); }
            }
        }
    }


    /**
     * Retry prompt shown on a failed request. It is not cancelable, so only its button closes it;
     * the listener is empty, so the click only dismisses the dialog and the user presses send
     * again.
     */
    private void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setIcon(R.drawable.no_connect);
        builder.setTitle("Проверьте соединение с интернетом или попробуйте еще раз")
                .setCancelable(false)
                .setPositiveButton("ПОПРОБОВАТЬ СНОВА", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * The action-bar home arrow acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so its callbacks can read the form fields, mToken and mId and
     * can call finish on the activity.
     */
    public class MySyncHTML  extends AsyncHttpResponseHandler {
        /**
         * Fired when a request returns successfully, override to handle in your own code
         *
         * @param statusCode   the status code of the response
         * @param headers      return headers, if any
         * @param responseBody the body of the HTTP response from the server
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The reply is read line by line and the lines are joined without separators, so a
                // reply split over lines is parsed as one string.
                ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody);
                StringBuffer sb = new StringBuffer();
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while((line = br.readLine()) != null){
                    sb.append(line);
                }
                Log.d(TAG, "onSuccess() returned: " + sb.toString());
                // The expected reply is "status;id". For example, "add:zatronuta1;42" stores "42"
                // as real_id. Any other reply, one without ';' included, shows the problem message.
                String[] strArray = sb.toString().trim().split(";");
                int resId=-1;
                if(strArray.length>1){
                    if("add:zatronuta1".equals(strArray[0])){
                        // Only the "add:zatronuta1" status saves data: phone as user_login, the id
                        // from the reply as real_id, the token, name, device id and confirm set to
                        // false.
                        SharedPreferences.Editor editor = getSharedPreferences("kz.akzh_taxi_user", MODE_PRIVATE).edit();
                        editor.putString("user_login", et_phone.getText().toString());
                        editor.putString("real_id", strArray[1]);
                        editor.putString("fbToken", mToken);
                        editor.putString("name", et_username.getText().toString());
                        editor.putString("dev_id", mId);
                        editor.putBoolean("confirm",false);
                        editor.apply();
                        resId=R.string.log_taxi_success;
                    }else{
                        Log.d(TAG, "onSuccess() returned: 46");
                        necotoraiaProblema=true;
                        resId=R.string.nekotProblema;
                    }
                }else{
                    necotoraiaProblema=true;
                    resId=R.string.nekotProblema;
                }
                if(resId!=-1){
                    Toast.makeText(getApplicationContext(),resId, Toast.LENGTH_LONG).show();
                }
                // The activity finishes only when the flag is false, that is on a success.
                if(!necotoraiaProblema){
                    Intent intent = new Intent();
                    // Returns RESULT_OK with an empty intent to the activity that launched this
                    // one.
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    if(btn!=null){btn.setVisibility(View.VISIBLE);}
                    if(prgbar!=null){prgbar.setVisibility(View.GONE);}
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        /**
         * Fired when a request fails, override to handle in your own code
         *
         * @param statusCode   return HTTP status code
         * @param headers      return headers, if any
         * @param responseBody the response body, if any
         * @param e            the underlying cause of the failure
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
            // Called when the request fails. The button and progress bar are swapped back and the
            // retry dialog opens; nothing is saved.
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + e + "]");
            prgbar.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            showDialog();
        }
    }
}
