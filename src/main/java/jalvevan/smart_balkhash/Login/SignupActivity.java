/*
 * Runs phone sign-in by SMS code. The send button enforces a three-minute resend cooldown,
 * validates the typed number, strips it to digits and posts it through FNC.encrypte to the send
 * endpoint, and MySyncHTML opens the code dialog only when the reply contains "succesfull1". The
 * dialog posts the code with the saved phone to the check endpoint. MySyncHTMLLogin then either
 * stores the login under "user_login", returns RESULT_OK and finishes, or reopens the dialog. The
 * send time and the dialog's phone and time are kept in this activity's preferences, so reopening
 * the screen within seven minutes of a send prefills the phone and shows the dialog again.
 */
package jalvevan.smart_balkhash.Login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

public class SignupActivity extends AppCompatActivity {
    private final String TAG = "SignupActivitylog";
	private SharedPreferences sPref;
	/**
	 * Preference keys: TIMERSMS holds the time of the last successful send, while DIALOG_PHONE and
	 * DIALOG_MILLISEC hold the phone and time the code dialog was opened for, which onCreate reads
	 * back.
	 */
	private final static String TIMERSMS= "timersms";
	private final static String DIALOG_PHONE = "dialog_phone";
	private final static String DIALOG_MILLISEC = "dialog_millisec";
	/**
	 * Phone of the last successful send; phoneStr is the latest typed value and is copied here
	 * only in MySyncHTML on success, so the dialog label and the check request use a number whose
	 * send succeeded.
	 */
	private String phoneSave;
	private DB db;
	private EditText phone;
	private EditText inputPassword;
	private String phoneStr;
	private android.app.AlertDialog alertDialog;

	private Button btn_sendsms;
	private EditText etCode;
	private TextView mTimer;
	/**
	 * TIMER is 180000 ms, the resend cooldown; TIMER_DIALOG is 420000 ms, how long after a send
	 * onCreate still reopens the code dialog.
	 */
	private long TIMER = 1000*60*3;
	private long TIMER_DIALOG = 1000*60*7;
    private android.app.ProgressDialog progressDialog;

    String URLcheck = "TAXI_APP/check_code.php";
	public SignupActivity() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_activity);
		phone = (EditText) findViewById(R.id.phone);
		inputPassword = (EditText) findViewById(R.id.password);
		Button btnBack = (Button) findViewById(R.id.btn_back);
		mTimer = (TextView) findViewById(R.id.timer);
		btn_sendsms = (Button) findViewById(R.id.btn_sendsms);
		// getPreferences opens a file private to this activity class, so these keys are kept apart
		// from the "kz.akzh_driver" file the login is written to.
		sPref = getPreferences(MODE_PRIVATE);

		// Non-cancelable and shown for each request; every success and failure handler dismisses
		// it, which keeps the user from starting a second request while one is pending.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.otpravka));

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});


		db = new DB(this);
		db.open();



        Log.d(TAG, "onCreate() returned: "+FNC.encrypte("7000000000"));
		btn_sendsms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cooldown is checked before the input, so during the cooldown only the
				// remaining-time toast appears.
				if (!CheckMillTimerPreferences()) return;
				phoneStr = phone.getText().toString().trim();
				if (TextUtils.isEmpty(phoneStr)) {
					Toast.makeText(getApplicationContext(),"Введите телефон",Toast.LENGTH_LONG).show();
					return;
				}
				// Length is checked on the trimmed raw text before non-digits are removed, so
				// "(700) 000-00" passes with 12 characters and is then sent as 8 digits.
				if (phoneStr.length()<10) {
					Toast.makeText(getApplicationContext(),"Указанный номер телефона слишком короткий",Toast.LENGTH_LONG).show();
					return;
				}
				phoneStr= FNC.stripNonDigits(phoneStr);
                Log.d(TAG, "onCreate() returned:phoneStr "+phoneStr);
				progressDialog.show();
				RequestParams params2 = new RequestParams();
				params2.put("user_phone",FNC.encrypte(phoneStr));
				// The cooldown timestamp is written only in MySyncHTML on success, so a failed or
				// rejected send does not start the cooldown.
				LOOPJ_HTTP_CLIENT.post("TAXI_APP/send_sms_code.php", params2, new MySyncHTML());
			}
		});

		// Restore the last phone and reopen the code dialog if it was shown recently
		String lastPhone = sPref.getString(DIALOG_PHONE,"");
		Long lastTime = sPref.getLong(DIALOG_MILLISEC,-1);
		if (lastPhone.isEmpty() || lastTime ==-1) {
			;
		}else {
			this.phoneSave = lastPhone;
			Long curTime = System.currentTimeMillis();
			phone.setText(phoneSave);
			// Example: a dialog opened 300000 ms ago is under 420000 and reopens; one opened
			// 480000 ms ago only prefills the phone.
			if (curTime-lastTime < TIMER_DIALOG) {
				ShowEnterCodeDlg();
			}
		}


	}

	/**
	 * Each call builds a new dialog and rebinds etCode and alertDialog to it, so the click handler
	 * reads the code field of the dialog currently shown.
	 */
	private  void ShowEnterCodeDlg() {
        View view = getLayoutInflater().inflate(R.layout.dialog_send, null);
        etCode = (EditText) view.findViewById(R.id.password);
        TextView dlgphone = (TextView) view.findViewById(R.id.dlgphone);
        Log.d(TAG, "ShowEnterCodeDlg() returned: "+phoneSave);
        if (phoneSave!=null) dlgphone.setText("+7 "+phoneSave);
        // The buttons get null listeners here and real ones in onShow, because a listener set
        // directly on the button replaces the default that would dismiss the dialog, letting an
        // empty code keep it open.
        alertDialog = new android.app.AlertDialog.Builder(this)
				.setView(view)
                .setCancelable(false)
                .setPositiveButton("Войти", null)
                .setNegativeButton("НАЗАД", null)
                .setCancelable(false)
				.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button buttonPs = ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE);
                buttonPs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
						String code = etCode.getText().toString().trim();
						if (TextUtils.isEmpty(code)) {
							TOAST.TOAST(SignupActivity.this, "Введите код из SMS");
							return;
						}
						// The dialog is closed before the request; MySyncHTMLLogin builds a fresh
						// one if the code is rejected.
						alertDialog.dismiss();
						progressDialog.show();
						RequestParams params2 = new RequestParams();
						params2.put("code",code);
						params2.put("user_phone",phoneSave);
						MySyncHTMLLogin mySyncHTML= new MySyncHTMLLogin();
						LOOPJ_HTTP_CLIENT.post(URLcheck, params2, mySyncHTML);
                    }
                });
                Button buttonNeg = ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
                buttonNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

            }
        });
        alertDialog.show();

    }
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with db.open() in onCreate.
		db.close();
	}

	/**
	 * Resend action: it obeys the same cooldown, closes the code dialog, then runs the send
	 * button's handler, which re-reads the phone field rather than using phoneSave.
	 */
	public void sendagen(View view) {
		if (!CheckMillTimerPreferences()) return;
		if (alertDialog.isShowing()) alertDialog.dismiss();
			btn_sendsms.callOnClick();
	}


	/**
	 * Saves the phone and time that onCreate compares against TIMER_DIALOG to decide whether to
	 * reopen the code dialog.
	 */
	private void setPhonePrefer() {
		SharedPreferences.Editor ed = sPref.edit();
		ed.putString(DIALOG_PHONE,phoneSave);
		Long curTimeMill= System.currentTimeMillis();

		ed.putLong(DIALOG_MILLISEC, curTimeMill);
		ed.commit();
	}

	/**
	 * Stores FNC.encrypte of the given value under "user_login" in the "kz.akzh_driver"
	 * preferences; the only caller passes phoneSave, and the decrypted round trip is just logged.
	 */
	private void  EntryCodeToPreferences(String code) {
	    String encrypt= FNC.encrypte(code);
		SharedPreferences.Editor ed1 = getSharedPreferences("kz.akzh_driver",MODE_PRIVATE).edit();
		ed1.putString("user_login", encrypt);
		ed1.commit();
		String res = FNC.decrypt(encrypt);
        Log.d(TAG, "EntryCodeToPreferences() returned: "+encrypt+"/res2"+res);
        if (res.compareTo(phoneSave)==0) {
			;
		}
	}
	private void  EntryCodeToPreferences2(String encrypt) {
        SharedPreferences.Editor ed1 = getSharedPreferences("kz.akzh_driver",MODE_PRIVATE).edit();
        ed1.putString("user_login", encrypt);
        ed1.commit();
      }

	private void setTimerToPreferences() {
		Long mills = System.currentTimeMillis();
		SharedPreferences.Editor ed = sPref.edit();
		ed.putLong(TIMERSMS, mills);
		ed.commit();
	}

	/**
	 * With no send on record, the default 0 makes the result the current epoch time, far above
	 * TIMER, so the first send is allowed.
	 */
	private long GetMillTimerPreferences() {
		Long startTime = sPref.getLong(TIMERSMS,0);
		Long curTimeMill= System.currentTimeMillis();
		return (curTimeMill - startTime);
	}

	/**
	 * Returns true when sending is allowed; otherwise it shows the remaining time and returns
	 * false, which both the send button and sendagen use to stop.
	 */
	private boolean CheckMillTimerPreferences() {
		long elapsed= GetMillTimerPreferences();
		if (elapsed<TIMER){
			// Example: 50000 ms elapsed leaves 130000 ms, s = 130, seconds = 10, min =
			// (180000-50000-10)/1000/60 = 2, shown as 2 min 10 s.
			int s= (int) ((TIMER-elapsed)/1000);
			int seconds= s%60;
			long min= (TIMER-elapsed-seconds)/1000/60;
			String	str1= String.format(getResources().getString(R.string.sendAfterTimer),min,seconds);
			TOAST.TOAST(this, str1);
			return false;
		} else {
			return true;
		}
    }



	private class MySyncHTMLLogin extends AsyncHttpResponseHandler {

		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
            if (progressDialog.isShowing()) progressDialog.dismiss();

			String res = FNC.getStringResponce(bytes);
            // Success is any reply body containing "succesfull1", matched as a substring.
            if (res.contains("succesfull1")) {
                EntryCodeToPreferences(phoneSave);
                // Signed in: the code dialog is not restored any more and the screen is left.
                sPref.edit().remove(DIALOG_PHONE).remove(DIALOG_MILLISEC).commit();
                setResult(RESULT_OK);
                finish();

            } else {
                // A wrong code and any other reply both reopen the dialog; only the toast differs.
                if (res.contains("no_matching")) {
					TOAST.TOAST(SignupActivity.this, R.string.incorrect);
					ShowEnterCodeDlg();
                }
					else {
						TOAST.TOAST(SignupActivity.this, R.string.tryAgain);
						ShowEnterCodeDlg();
					}
            }


		}

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
			// A network failure only shows a toast and the dialog stays closed, though the saved
			// dialog phone and time still let onCreate restore it.
			TOAST.TOAST(SignupActivity.this, R.string.no_connectеtry);
		}
	}

	private class MySyncHTML extends AsyncHttpResponseHandler {

		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
			String res = FNC.getStringResponce(bytes);
            Log.d(TAG, "onSuccess() returned: res"+res);
			if (res.contains("succesfull1")) {
                // The dialog is shown before the cooldown and dialog timestamps are saved, and all
                // of it happens only after a successful send.
                phoneSave=phoneStr;
                ShowEnterCodeDlg();
                setTimerToPreferences();
                setPhonePrefer();
                
			} else {
				// "invalid number" gets its own message; every other reply is treated as a generic
				// failure.
				if(res.contains("invalid number")) TOAST.TOAST(SignupActivity.this, R.string.incorrectPhone);
                else
					TOAST.TOAST(SignupActivity.this, R.string.tryAgain);

			}


		}   

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + i + "], headers = [" + headers + "], responseBody = [" + bytes + "], error = [" + throwable + "]");
            if (progressDialog.isShowing()) progressDialog.dismiss();
			TOAST.TOAST(SignupActivity.this, R.string.no_connectеtry);
		}
	}


}
