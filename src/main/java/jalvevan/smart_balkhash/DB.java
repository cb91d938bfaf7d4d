/*
 * Local SQLite storage and data loading for the app: each DB instance holds one SQLiteDatabase,
 * opened through the inner DBHelper. On first creation DBHelper builds the cart, history, user,
 * update, bus, discount, rubric, ad and taxi-driver-order tables and seeds them. Callers must call
 * open() before any query or write, because mDB stays null until then, and close() when they are
 * done. Single-row state lives in update_table and user_table under _id 1, and many methods update
 * that row in place. Remote content comes over HTTP as XML: the bus schedule, and small and slider
 * ads with their images. It is parsed through PREPARE_XPP and written inside transactions, either
 * all at once by ParseTask on first launch or one feed at a time by the update methods, while the
 * cart keeps one row per unit of a product, which its sum, count and delete helpers rely on.
 */
package jalvevan.smart_balkhash;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Nothing here is static except the schema and column-name constants, so each instance keeps its
 * own helper and connection, and separately opened instances share only the database file.
 */
public class DB {

    /*
    ###################################### update_table
     */
    public static final String UPDATE_TABLE = "update_table";
    public static final String UPDATE_COLUMN_ID = "_id";
    public static final String UPDATE_COLUMN_FIRST_VIZITED = "first_vizited";
    public static final String UPDATE_COLUMN_PRO = "pro";
    public static final String UPDATE_COLUMN_PLAYMARKETVERSION = "playmarketversion";
    public static final String UPDATE_COLUMN_AD_SLIDER = "ad_slider";
    public static final String UPDATE_COLUMN_AD_SMALL = "ad_small";
    /**
     * The constant's name differs from the stored column name bus2; AddBus and insertBUSUpdateData
     * write the bus feed's version attribute here.
     */
    public static final String UPDATE_COLUMN_BUS = "bus2";

    /**
     * The _id is a plain integer primary key. onCreate inserts one row without an id, so on the
     * new table that row gets _id 1, and every writer of this table targets it through "_id=?"
     * with "1". The tinyint declarations give the columns INTEGER affinity in SQLite, so numeric
     * version strings taken from XML attributes are stored as integers.
     */
    private static final String UPDATE_TABLE_CREATE =
            "create table " + UPDATE_TABLE + "(" +
                    UPDATE_COLUMN_ID + " integer primary key , " +
                    UPDATE_COLUMN_FIRST_VIZITED + " tinyint," +
                    UPDATE_COLUMN_PLAYMARKETVERSION + " tinyint," +
                    UPDATE_COLUMN_PRO + " tinyint," +
                    UPDATE_COLUMN_AD_SLIDER + " tinyint," +
                    UPDATE_COLUMN_AD_SMALL + " tinyint," +
                    UPDATE_COLUMN_BUS + " tinyint);";

    /*
    ###################################### user_table
     */
    public static final String USER_TABLE = "user_table";
    public static final String USER_ID = "_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_STREET = "user_street";
    public static final String USER_HOUSE = "user_house";
    public static final String USER_APARTMENT = "user_apartment";
    public static final String USER_ENTRANCE = "user_entrance";
    public static final String USER_DOMOFON = "user_domofon";
    public static final String USER_GSM_TOKEN = "user_gsm_token";
    public static final String USER_COMMENT = "user_comment";
    public static final String USER_CHANGE = "user_change";
    public static final String USER_BONUS = "user_bonus";
    public static final String USER_BONUS_SPEND = "user_bonus_spend";

    public static final String FIRM_DIR_FOR_URL = "APP_FIRM/";

    /**
     * Resolved once when the class loads, by passing the base address through SERVER.url. The two
     * feed constants below and the per-ad image addresses built in AddAdSmall and AddAdSlider all
     * extend this value.
     */
    public static final String URL_BASE = SERVER.url("https://city-app.example/app/");
    public static final String URL_AD_SLIDER_FULL_DATA = URL_BASE + "APP_AD_SLIDER/" + "full.xml";
    public static final String URL_AD_SMALL_FULL_DATA = URL_BASE + "APP_AD_SMALL/" + "full.xml";

    /**
     * Null until open() runs. Every query and write in this class goes through it, so calling any
     * of them first throws NullPointerException.
     */
    private SQLiteDatabase mDB;
    /**
     * Public so other code can reach the helper; open() builds a new one on each call and close()
     * closes it.
     */
    public DBHelper mDBHelper;
    /**
     * Used for bundled XML resources and private file output. ParseTask also uses it to start
     * MAIN_ACTIVITY and build an AlertDialog, so the progress path needs a context that can show a
     * dialog, such as an Activity.
     */
    private final Context mCtx;
    private int fullupdate = 0;

    /**
     * Only stores the context; no database work happens until open().
     */
    public DB(Context ctx) {
        // mCtx = context main
        mCtx = ctx;
    }
    private static final String TAG = "DBlog";

    /**
     * Shares the string products_real_id with CART_COLUMN_PRODUCTS_REAL_ID. In the history table
     * it is a text column that insertHistory fills with 0.
     */
    public static final String HISTORY_COLUMN_DATA = "products_real_id";

    /**
     * On first creation onCreate inserts one blank row into this table, so it gets _id 1. That is
     * the row getUsersData reads and insertUsersData rewrites.
     */
    private static final String USER_TABLE_CREATE =
            "create table " + USER_TABLE + "(" +
                    USER_ID + " integer primary key autoincrement, " +
                    USER_NAME + " text, " +
                    USER_PHONE + " text, " +
                    USER_STREET + " text, " +
                    USER_HOUSE + " text, " +
                    USER_APARTMENT + " text, " +
                    USER_ENTRANCE + " text, " +
                    USER_GSM_TOKEN + " text, " +
                    USER_DOMOFON + " text);";

    /**
     * Returns a cursor over at most the single row with _id 1, empty if the seed row is missing;
     * the caller must close it.
     */
    public Cursor getUsersData(){
        return  mDB.query(USER_TABLE,null,USER_ID +" = 1",null,null,null,null);
    }
    /**
     * Despite the name, this updates row 1 in place rather than inserting. It returns the count of
     * rows changed, 1 when the seed row exists and 0 otherwise, never a new row id. The token
     * column is left untouched.
     */
    public long insertUsersData(String user_name,String user_phone,String user_street,String user_house,String user_apartment,String user_entrance, String user_domofon)  {
        ContentValues cv = new ContentValues();
        cv.put(USER_NAME, user_name);
        cv.put(USER_PHONE, user_phone);
        cv.put(USER_STREET, user_street);
        cv.put(USER_HOUSE, user_house);
        cv.put(USER_APARTMENT, user_apartment);
        cv.put(USER_ENTRANCE, user_entrance);
        cv.put(USER_DOMOFON, user_domofon);
        long rowID = mDB.update(USER_TABLE, cv, USER_ID + "=?", new String[]{1 + ""});
        return rowID;
    }


    /*
    ###################################### taxi
     */
    public static final String TAXI_TABLE = "taxi";
    public static final String TAXI_COLUMN_ID= "_id";
    public static final String TAXI_COLUMN_NAME = "name";
    public static final String TAXI_COLUMN_CONTACT = "contact";

    /**
     * Builds the filter as _id = '<id>'. Because _id is an integer primary key, SQLite applies
     * integer affinity to the quoted literal, so id 5 gives _id = '5' and still matches the row
     * holding integer 5.
     */
    public Cursor getTaxiData(long id) {
        Cursor cursor = null;
        cursor = mDB.query(TAXI_TABLE, null, TAXI_COLUMN_ID + " = '" + id + "'", null, null, null, null);
        return cursor;
    }

    /*
    ###################################### cart
     */

    public static final String CART_TABLE = "cart";
    /**
     * A stored column that no insert here fills; getCartDataGroup reuses the same name as the
     * alias for each product's summed price.
     */
    public static final String CART_COLUMN_PROD_TOTAL_PRICE = "prod_total_price";
    /**
     * getCartDataGroup likewise uses this name as the alias for the number of rows per product.
     */
    public static final String CART_COLUMN_COUNT = "count";
    public static final String CART_COLUMN_ID = "_id";
    public static final String CART_COLUMN_NAME_PRODUCTS = "name";
    public static final String CART_COLUMN_PRODUCTS_REAL_ID = "products_real_id";
    public static final String CART_COLUMN_PARENT_REAL_ID = "parent_id";
    /**
     * Marks bonus items with 1. The column defaults to 0 and neither insert method sets it, so
     * rows they add count as normal items in getTotalPrice and getCartDataGroup.
     */
    public static final String CART_COLUMN_PARENT_BONUS = "bonus";
    public static final String CART_COLUMN_PRICE = "price";
    public static final String CART_COLUMN_DESCRIPTION = "description";
    public static final String CART_COLUMN_PATH_IMG = "path_img";
    public static final String CART_COLUMN_FIRM_NAME = "firm_name";
    public static final String CART_COLUMN_MIN_PRICE = "min_price";
    public static final String CART_COLUMN_MEASURE = "measure";
    public static final String CART_COLUMN_MIN_PRICE_BONUS = "min_price_bonus";
    /**
     * Per-row value that getBonusTotalPrice sums across rows flagged as bonus.
     */
    public static final String CART_COLUMN_BB = "BB";
    public static final String CART_COLUMN_DELIVERY_FREE_MINPR = "delivery_free_minpr";
    public static final String CART_COLUMN_DELIVERY_PRICE = "delivery_price";

    /**
     * Each unit of a product is its own row, so quantity is the number of rows sharing
     * products_real_id. getTotalPieces counts those rows, deleteToCart removes one of them and
     * getCartDataGroup folds them into one row per product. Prices and limits are integer columns,
     * so numeric strings put by the insert methods are stored as integers.
     */
    private static final String CART_TABLE_CREATE =
            "create table " + CART_TABLE + "(" +
                    CART_COLUMN_ID + " integer primary key autoincrement, " +
                    CART_COLUMN_NAME_PRODUCTS + " text, " +
                    CART_COLUMN_FIRM_NAME + " text, " +
                    CART_COLUMN_MEASURE + " text, " +
                    CART_COLUMN_PARENT_REAL_ID + " integer, " +
                    CART_COLUMN_PARENT_BONUS + " tinyint DEFAULT '0', " +
                    CART_COLUMN_BB + " integer, " +
                    CART_COLUMN_MIN_PRICE_BONUS + " integer, " +
                    CART_COLUMN_PRODUCTS_REAL_ID + " integer, " +
                    CART_COLUMN_COUNT + " integer, " +
                    CART_COLUMN_PROD_TOTAL_PRICE + " integer, " +
                    CART_COLUMN_PRICE + " integer, " +
                    CART_COLUMN_DELIVERY_FREE_MINPR + " integer, " +
                    CART_COLUMN_DELIVERY_PRICE + " integer, " +
                    CART_COLUMN_MIN_PRICE + " integer, " +
                    CART_COLUMN_DESCRIPTION + " text, " +
                    CART_COLUMN_PATH_IMG + " text);";

    /**
     * Recreates a cart row from a map whose keys are the cart column names. Every value read must
     * be a String or the cast throws ClassCastException, and missing keys store NULL. Bonus and BB
     * are not copied, so the new row has bonus 0. Returns the new row id, or -1 if the insert
     * fails.
     */
    public long insertCopyPrToCart(HashMap map) {
        ContentValues cv = new ContentValues();
        cv.put(CART_COLUMN_NAME_PRODUCTS, (String) map.get(CART_COLUMN_NAME_PRODUCTS));
        cv.put(CART_COLUMN_PRODUCTS_REAL_ID, (String) map.get(CART_COLUMN_PRODUCTS_REAL_ID));
        cv.put(CART_COLUMN_PARENT_REAL_ID, (String) map.get(CART_COLUMN_PARENT_REAL_ID));
        cv.put(CART_COLUMN_PRICE, (String) map.get(CART_COLUMN_PRICE));
        cv.put(CART_COLUMN_DESCRIPTION, (String) map.get(CART_COLUMN_DESCRIPTION));
        cv.put(CART_COLUMN_PATH_IMG, (String) map.get(CART_COLUMN_PATH_IMG));
        cv.put(CART_COLUMN_FIRM_NAME, (String) map.get(CART_COLUMN_FIRM_NAME));
        cv.put(CART_COLUMN_MIN_PRICE, (String) map.get(CART_COLUMN_MIN_PRICE));
        cv.put(CART_COLUMN_MIN_PRICE_BONUS, (String) map.get(CART_COLUMN_MIN_PRICE_BONUS));
        cv.put(CART_COLUMN_DELIVERY_PRICE, (String) map.get(CART_COLUMN_DELIVERY_PRICE));
        cv.put(CART_COLUMN_MEASURE, (String) map.get(CART_COLUMN_MEASURE));
        cv.put(CART_COLUMN_DELIVERY_FREE_MINPR, (String) map.get(CART_COLUMN_DELIVERY_FREE_MINPR));
        return mDB.insert(CART_TABLE, null, cv);
    }

    /**
     * Adds one unit of a product, merging fields from the product map and the firm map into one
     * row so the cart holds firm limits without joining. The product id is read under the literal
     * key real_id, the same string as PRODUCTS_COLUMN_REAL_ID. Returns the new row id or -1.
     */
    public long insertToCart(HashMap products, HashMap oneFirm) {
        ContentValues cv = new ContentValues();
        String RealId = (String) products.get("real_id");
        // The raw price string goes through FNC.stripNonDigits before Integer.valueOf. If that
        // result does not parse as an int, a NumberFormatException propagates before anything is
        // inserted.
        Integer price = Integer.valueOf(FNC.stripNonDigits((String) products.get(PRODUCTS_COLUMN_PRICE)));
        cv.put(CART_COLUMN_NAME_PRODUCTS, (String) products.get(PRODUCTS_COLUMN_NAME));
        cv.put(CART_COLUMN_PRODUCTS_REAL_ID, RealId);
        cv.put(CART_COLUMN_PARENT_REAL_ID, (String) products.get(PRODUCTS_COLUMN_PARENT_ID));
        cv.put(CART_COLUMN_PRICE, price);
        cv.put(CART_COLUMN_DESCRIPTION, (String) products.get(DB.PRODUCTS_COLUMN_DESCRIPTION));
        cv.put(CART_COLUMN_PATH_IMG, (String) products.get(PRODUCTS_COLUMN_PATH_IMG));
        cv.put(CART_COLUMN_MEASURE, (String) products.get(PRODUCTS_COLUMN_MEASURE));

        // Three firm keys are read with cart constants, so the firm map must contain
        // min_price_bonus, delivery_free_minpr and delivery_price. The last two, like min_price,
        // are spelled the same as the firm column names.
        cv.put(CART_COLUMN_FIRM_NAME, (String) oneFirm.get(FIRM_COLUMN_NAME));
        cv.put(CART_COLUMN_MIN_PRICE_BONUS, (String) oneFirm.get(CART_COLUMN_MIN_PRICE_BONUS));
        cv.put(CART_COLUMN_MIN_PRICE, (String) oneFirm.get(FIRM_COLUMN_MIN_PRICE));
        cv.put(CART_COLUMN_DELIVERY_FREE_MINPR, (String) oneFirm.get(CART_COLUMN_DELIVERY_FREE_MINPR));
        cv.put(CART_COLUMN_DELIVERY_PRICE, (String) oneFirm.get(CART_COLUMN_DELIVERY_PRICE));
        return mDB.insert(CART_TABLE, null, cv);
    }

    /*
    ###################################### history
     */

    public static final String HISTORY_TABLE = "HISTORY";
    public static final String HISTORY_COLUMN_ID = "_id";
    /**
     * The constant's name describes the content, but the stored column is called name.
     */
    public static final String HISTORY_COLUMN_ORDER_HTML_MESSAGE = "name";
    public static final String HISTORY_COLUMN_ID_ORDERS = "id_ordersHistory";
    public static final String HISTORY_COLUMN_ID_ORDER = "id_order";
    public static final String HISTORY_COLUMN_UUID_DEVICE = "uuid_device";

    /**
     * Unlike the cart, history has no price columns; each order is kept as one text message plus
     * the order id and device uuid.
     */
    private static final String HISTORY_TABLE_CREATE =
            "create table " + HISTORY_TABLE + "(" +
                    HISTORY_COLUMN_ID + " integer primary key autoincrement, " +
                    HISTORY_COLUMN_ORDER_HTML_MESSAGE + " text, " +
                    HISTORY_COLUMN_DATA + " text, " +
                    HISTORY_COLUMN_ID_ORDER + " text, " +
                    HISTORY_COLUMN_UUID_DEVICE + " text);";

    /**
     * Stores one order: name goes into the message column, and products_real_id is set to 0 on
     * every row. Returns the new row id or -1.
     */
    public long insertHistory(String name, String id_orders, String uuid_device) {
        ContentValues cv1 = new ContentValues();
        cv1.put(HISTORY_COLUMN_ORDER_HTML_MESSAGE, name);
        cv1.put(HISTORY_COLUMN_ID_ORDER, id_orders);
        cv1.put(HISTORY_COLUMN_UUID_DEVICE, uuid_device);
        cv1.put(HISTORY_COLUMN_DATA, 0);
        return mDB.insert(HISTORY_TABLE, null, cv1);
    }

    /*
###################################### taxi_app_driver_order
 */

    public static final String TAXI_APP_DRIVER_ORDER = "taxi_app_driver_order";
    public static final String TAXI_APP_DRIVER_ORDER_COLUMN_ID = "_id";
    public static final String TAXI_APP_DRIVER_ORDER_COLUMN_ID_ORDER = "id_order";


    /**
     * A table with only an autoincrement key and a text order id; onCreate creates it and
     * onUpgrade drops it.
     */
    private static final String TAXI_APP_DRIVER_ORDER_TABLE_CREATE =
            "create table " + TAXI_APP_DRIVER_ORDER + "(" +
                    TAXI_APP_DRIVER_ORDER_COLUMN_ID + " integer primary key autoincrement, " +
                    TAXI_APP_DRIVER_ORDER_COLUMN_ID_ORDER + " text);";


    /*
    ###################################### firm
     */

    public static final String FIRM_TABLE = "firm";
    public static final String FIRM_COLUMN_ID = "_id";
    public static final String FIRM_COLUMN_REAL_ID = "real_id"; // id фирмы в БД
    public static final String FIRM_COLUMN_VIP = "vip";
    public static final String FIRM_COLUMN_TITLE = "title";
    public static final String FIRM_COLUMN_SHORTDESCRIPTION = "shortdescription";
    public static final String FIRM_COLUMN_CATEGORY = "category";
    public static final String FIRM_COLUMN_FULLDESCRIPTION = "fulldescription";
    public static final String FIRM_COLUMN_ADRESS = "adress";
    public static final String FIRM_COLUMN_PHONE = "phone";
    public static final String FIRM_COLUMN_LINKS = "links";
    public static final String FIRM_COLUMN_MAP = "map";
    public static final String FIRM_COLUMN_AD_TEXT = "ad_text";
    public static final String FIRM_COLUMN_DELIVERY_TIME = "delivery_time";
    public static final String FIRM_COLUMN_DELIVERY_PRICE = "delivery_price";
    public static final String FIRM_COLUMN_MIN_PRICE = "min_price";
    public static final String FIRM_COLUMN_DELIVERY_FREE_MINPR = "delivery_free_minpr";
    public static final String FIRM_COLUMN_NAME = "name";
    public static final String FIRM_COLUMN_RUBRIC_MAIN_ID = "rubric_main_id";
    public static final String FIRM_COLUMN_MENU_RUBRIC = "menu_rubric";
    public static final String FIRM_COLUMN_SHEDULE = "shedule";
    /**
     * getFullDataRubricWhatsBuy parses this value with Integer.parseInt, so a firm row with a
     * non-numeric or NULL value here makes that method throw.
     */
    public static final String FIRM_COLUMN_RUBRICNUMBER = "rubricnumber";
    public static final String FIRM_COLUMN_DESCRIPTION = "description";
    public static final String FIRM_COLUMN_IMPORTANTLY = "importantly";
    public static final String FIRM_COLUMN_REVIEW = "review";
    public static final String FIRM_COLUMN_KEYWORDS = "keywords";
    /**
     * The firm key that getFirmData filters on and that addFirmToVers24 uses to choose between
     * updating and inserting.
     */
    public static final String FIRM_COLUMN_ID_FIRM = "idfirm";
    public static final String FIRM_COLUMN_RATING = "rating";
    public static final String FIRM_NUMBER_PEOPLE_RATED = "number_people_rated";
    /*
    ###################################### products_table
     */

    public static final String PRODUCTS_TABLE = "FIRM_PRODUCTS";
    public static final String PRODUCTS_COLUMN_ID = "_id";
    public static final String PRODUCTS_COLUMN_PARENT_ID = "parent_id";
    public static final String PRODUCTS_COLUMN_REAL_ID = "real_id";
    public static final String PRODUCTS_COLUMN_ORDER_CLICK = "order_click";
    public static final String PRODUCTS_COLUMN_VIP = "vip";
    public static final String PRODUCTS_COLUMN_TOP = "top";
    public static final String PRODUCTS_COLUMN_PATH_IMG = "path_img";
    public static final String PRODUCTS_COLUMN_NAME = "name";
    public static final String PRODUCTS_COLUMN_DESCRIPTION = "description";
    public static final String PRODUCTS_COLUMN_PRICE = "price";
    public static final String PRODUCTS_COLUMN_MEASURE = "measure";
    public static final String PRODUCTS_COLUMN_MENU_RUBRIC = "menu_rubric";
    public static final String PRODUCTS_COLUMN_ORDER_COUNT = "order_count";

    /*
    ###################################### ob_rubric
     */
    public static final String OB_RUBRIC_TABLE = "ob_rubric";
    public static final String OB_RUBRIC_COLUMN_ID = "_id";
    public static final String OB_RUBRIC_COLUMN_NAME = "name";
    /**
     * Parent rubric id. Its string id_rubric equals OB_CHILD_RUBRIC_COLUMN_IDRUBRIC, which
     * getObForRuric relies on.
     */
    public static final String OB_RUBRIC_COLUMN_IDRUBRIC = "id_rubric";

    private static final String OB_RUBRIC_TABLE_CREATE =
            "create table " + OB_RUBRIC_TABLE + "(" +
                    OB_RUBRIC_COLUMN_ID + " integer primary key autoincrement, " +
                    OB_RUBRIC_COLUMN_NAME + " text, " +
                    OB_RUBRIC_COLUMN_IDRUBRIC + " integer );";

    /**
     * Queries the child rubric table, not ob_rubric, filtering on id_rubric. Because both
     * constants spell that column the same way, the result is the children of parent id; for
     * example, id 3 returns every child row whose id_rubric is 3. The caller closes the cursor.
     */
    public Cursor getObForRuric(int id) {
        return mDB.query(OB_CHILD_RUBRIC_TABLE, null, OB_RUBRIC_COLUMN_IDRUBRIC + " = " + id, null, null, null, null);
    }

    /*
    ###################################### ob_child_rubric
     */
    public static final String OB_CHILD_RUBRIC_TABLE = "ob_child_rubric";
    public static final String OB_CHILD_RUBRIC_COLUMN_ID = "_id";
    public static final String OB_CHILD_RUBRIC_COLUMN_NAME = "name";
    public static final String OB_CHILD_RUBRIC_COLUMN_IDCHILD = "id_child_rubric";
    public static final String OB_CHILD_RUBRIC_COLUMN_IDRUBRIC = "id_rubric";


    /**
     * Returns the child rubric rows whose id_child_rubric equals id. The int is concatenated into
     * the filter, so no argument binding is needed.
     */
    public Cursor getNameByIdChild(int id) {
        return mDB.query(OB_CHILD_RUBRIC_TABLE, null, OB_CHILD_RUBRIC_COLUMN_IDCHILD + " = " + id, null, null, null, null);
    }


    private static final String OB_CHILD_RUBRIC_TABLE_CREATE =
            "create table " + OB_CHILD_RUBRIC_TABLE + "(" +
                    OB_CHILD_RUBRIC_COLUMN_ID + " integer primary key autoincrement, " +
                    OB_CHILD_RUBRIC_COLUMN_NAME + " text," +
                    OB_CHILD_RUBRIC_COLUMN_IDCHILD + " integer, " +
                    OB_CHILD_RUBRIC_COLUMN_IDRUBRIC + " integer );";

    /*
    ###################################### ad_slider
     */

    public static final String AD_SLIDER_TABLE = "ad_slider";
    public static final String AD_SLIDER_COLUMN_ID = "_id";
    public static final String AD_SLIDER_COLUMN_ID_REAL = "real_id";
    public static final String AD_SLIDER_COLUMN_MODE_LINK = "mode_link";
    public static final String AD_SLIDER_COLUMN_DESCRIPTION = "description";
    public static final String AD_SLIDER_COLUMN_LINK = "link";
    /**
     * Holds the absolute path of the JPEG written to the app's files directory for this ad; the
     * update methods read it to delete the old file before refetching.
     */
    public static final String AD_SLIDER_PATHIMAGE = "ad_slider_pathimage";
    public static final String AD_SLIDER_COLUMN_START_TIME = "start_time";
    public static final String AD_SLIDER_COLUMN_FINISH_TIME = "finish_time";

    private static final String AD_SLIDER_CREATE =
            "create table " + AD_SLIDER_TABLE + "(" +
                    AD_SLIDER_COLUMN_ID + " integer primary key autoincrement, " +
                    AD_SLIDER_COLUMN_ID_REAL + " integer, " +
                    AD_SLIDER_COLUMN_MODE_LINK + " text, " +
                    AD_SLIDER_COLUMN_DESCRIPTION + " text, " +
                    AD_SLIDER_COLUMN_LINK + " text, " +
                    AD_SLIDER_PATHIMAGE + " text, " +
                    AD_SLIDER_COLUMN_START_TIME + " integer, " +
                    AD_SLIDER_COLUMN_FINISH_TIME + " integer);";
    /*
            ###################################### ad_small
             */

    public static final String AD_SMALL_TABLE = "ad_small";
    public static final String AD_SMALL_COLUMN_ID = "_id";
    public static final String AD_SMALL_COLUMN_ID_REAL = "real_id";
    public static final String AD_SMALL_COLUMN_MODE_LINK = "mode_link";
    public static final String AD_SMALL_COLUMN_DESCRIPTION = "description";
    public static final String AD_SMALL_COLUMN_LINK = "link";
    public static final String AD_SMALL_ACTIVITY = "activity";
    /**
     * Same column string as AD_SLIDER_PATHIMAGE, so AddAdSmall, which writes through the slider
     * constant, fills this column.
     */
    public static final String AD_SMALL_PATHIMAGE = "ad_slider_pathimage";
    public static final String AD_SMALL_COLUMN_START_TIME = "start_time";
    public static final String AD_SMALL_COLUMN_FINISH_TIME = "finish_time";

    /**
     * Apart from activity, these column strings match the slider table's, which lets AddAdSmall
     * fill this table with the AD_SLIDER_* constants.
     */
    private static final String AD_SMALL_CREATE =
            "create table " + AD_SMALL_TABLE + "(" +
                    AD_SMALL_COLUMN_ID + " integer primary key autoincrement, " +
                    AD_SMALL_COLUMN_ID_REAL + " integer, " +
                    AD_SMALL_COLUMN_MODE_LINK + " text, " +
                    AD_SMALL_COLUMN_DESCRIPTION + " text, " +
                    AD_SMALL_COLUMN_LINK + " text, " +
                    AD_SMALL_ACTIVITY + " text, " +
                    AD_SMALL_PATHIMAGE + " text, " +
                    AD_SMALL_COLUMN_START_TIME + " integer, " +
                    AD_SMALL_COLUMN_FINISH_TIME + " integer);";

    /*
    ###################################### bus
     */

    public static final String BUS_TABLE = "bus";
    public static final String BUS_COLUMN_ID = "_id";
    public static final String BUS_COLUMN_NAME = "name";
    public static final String BUS_COLUMN_FROM_NAME = "from_name";
    public static final String BUS_COLUMN_TO_NAME = "to_name";
    public static final String BUS_COLUMN_FROM_SHEDULE = "from_shedule";
    public static final String BUS_COLUMN_TO_SHEDULE = "to_shedule";
    public static final String BUS_COLUMN_FROM_SHEDULE_DAYOFF = "from_shedule_dayoff";
    public static final String BUS_COLUMN_TO_SHEDULE_DAYOFF = "to_shedule_dayoff";

    /**
     * All schedule fields are plain text copied from XML attributes; getBusData looks routes up by
     * name.
     */
    private static final String BUS_TABLE_CREATE =
            "create table " + BUS_TABLE + "(" +
                    BUS_COLUMN_ID + " integer primary key autoincrement, " +
                    BUS_COLUMN_NAME + " text, " +
                    BUS_COLUMN_FROM_NAME + " text, " +
                    BUS_COLUMN_TO_NAME + " text, " +
                    BUS_COLUMN_FROM_SHEDULE + " text, " +
                    BUS_COLUMN_TO_SHEDULE + " text, " +
                    BUS_COLUMN_FROM_SHEDULE_DAYOFF + " text, " +
                    BUS_COLUMN_TO_SHEDULE_DAYOFF + " text );";

    /*
    ###################################### rubric
     */
    public static final String RUBRIC_TABLE = "rubric";
    public static final String RUBRIC_COLUMN_NAME = "name";
    /**
     * getFullDataRubricWhatsBuy matches this column against the distinct rubricnumber values of
     * firms in a category.
     */
    public static final String RUBRIC_COLUMN_NUMBER = "rubricNumber";
    private static final int MILLISEC = 120000; // 120 sek
    /*
        ###################################### dis
         */

    public static final String MY_DISCOUNT_TABLE = "my_discount";
    public static final String MY_DISCOUNT_COLUMN_ID = "_id";
    public static final String MY_DISCOUNT_COLUMN_ID_DISCOUNT = "id_discount";
    public static final String MY_DISCOUNT_COLUMN_ID_FIRM = "idfirm";
    /**
     * insert_MY_Discount checks this value for emptiness before it writes any row.
     */
    public static final String MY_DISCOUNT_COLUMN_VALIDITY_PERIOD = "validity_period";
    public static final String MY_DISCOUNT_COLUMN_NEXT_PERIOD = "next_period";
    public static final String MY_DISCOUNT_COLUMN_PERIOD = "period";
    public static final String MY_DISCOUNT_COLUMN_TEXT2 = "text2"; // формат текст скидка
    public static final String MY_DISCOUNT_COLUMN_TEXT = "text"; // формат текст сообщение
    public static final String MY_DISCOUNT_COLUMN_ON = "on";


    /**
     * The long declarations give these columns NUMERIC affinity in SQLite, so numeric strings put
     * by insert_MY_Discount are stored as numbers.
     */
    private static final String MY_DISCOUNT_CREATE =
            "create table " + MY_DISCOUNT_TABLE + "(" +
                    MY_DISCOUNT_COLUMN_ID + " integer primary key autoincrement, " +
                    MY_DISCOUNT_COLUMN_ID_DISCOUNT + " integer, " +
                    MY_DISCOUNT_COLUMN_ID_FIRM + " integer, " +
                    MY_DISCOUNT_COLUMN_VALIDITY_PERIOD + " long, " +
                    MY_DISCOUNT_COLUMN_PERIOD + " long, " +
                    MY_DISCOUNT_COLUMN_NEXT_PERIOD + " long, " +
                    MY_DISCOUNT_COLUMN_TEXT2 + " text, " +
                    MY_DISCOUNT_COLUMN_TEXT + " text);";


    public static final String UUID = "uuid";
    /**
     * File name passed to DBHelper; the database file in the app's database directory carries this
     * name.
     */
    private static final String DB_NAME = "jalveVanDB";
    public static final String ORDER_HTML_MESSAGE = "order_html_message";
    public static final String DATE = "date";
    /**
     * Element name of each record in every feed and bundled XML parsed here.
     */
    public static final String DATA = "data";
    /**
     * Used both as the element name that carries a feed's version and as that element's attribute
     * holding the number.
     */
    public static final String VERSION = "version";
    public static final String BONUS = "bonus";
    public static final String VERSIONCODE = "versionCode";
        /**
         * Passed to DBHelper in open(). onUpgrade rebuilds only when the stored version is below
         * 126, so raising this number runs onUpgrade with no matching branch and data is kept.
         * Lowering it below the stored version reaches SQLiteOpenHelper's default onDowngrade,
         * which throws.
         */
        private int DB_VERSION = 126;
    /**
     * Set by insertFirstVisited2 and read by ParseTask.onProgressUpdate; while it is null,
     * progress is neither shown nor acted on.
     */
    ProgressBar mProgress;


    /**
     * getWritableDatabase runs DBHelper.onCreate on a missing database, or onUpgrade on an older
     * one, on the calling thread. onCreate parses bundled XML, so the first open does noticeable
     * work. A new helper is built on every call.
     */
    public void open() {
        mDBHelper = new DBHelper(mCtx, DB_NAME, null, DB_VERSION);
        // получаем соединение с БД
        mDB = mDBHelper.getWritableDatabase();
    }

    /**
     * Closing the helper closes the database, but mDB still refers to it, so another open() is
     * needed before further queries.
     */
    public void close() {
        if (mDBHelper != null) {
            mDBHelper.close();
        }
    }

    /**
     * The table name goes into the SQL unchanged, so it must be one of this class's table
     * constants; the caller closes the cursor.
     */
    public Cursor getFullData(String table) {
        return mDB.query(table, null, null, null, null, null, null);
    }

    /**
     * Wraps find in % on both sides, orders matches randomly and limits them to 1, so it returns
     * at most one random row whose column contains find; for example, pizza matches Big pizza.
     * SQLite LIKE ignores ASCII case, and % or _ inside find act as wildcards. The column name is
     * concatenated, not bound.
     */
    public Cursor getDataByColumnFind(String table, String column, String find) {
        return mDB.query(table, null, column + " LIKE ?", new String[]{"%" + find + "%"}, null, null, "RANDOM ()", "1");
    }

    /**
     * Returns the rubric rows used by firms of one category. It reads every firm in the category,
     * turns their rubricnumber values into a distinct list and selects the rubric rows with those
     * numbers. Both branches return a cursor over the rubric table, so callers see the same
     * columns even when it is empty.
     */
    public Cursor getFullDataRubricWhatsBuy(String category) {
        Cursor whatsBuy = null;
        int [] vip_rubrick_all = null;
        String [] vip_rubrick_all_string = null;
        String arr_in_rubric = null;
        whatsBuy = getFirmForRubricWhatsBuy2(category);
        Log.d(TAG, "getFullDataRubricWhatsBuy() cursor_whats_buy: "+whatsBuy.getCount());
        if(whatsBuy.getCount()>0){
            vip_rubrick_all = new int[whatsBuy.getCount()];
            int i = 0;
            // The firm cursor is used up here and closed before the second query runs.
            while (whatsBuy.moveToNext()){
                vip_rubrick_all [i] = Integer.parseInt(whatsBuy.getString(whatsBuy.getColumnIndex(FIRM_COLUMN_RUBRICNUMBER)));
                i++;
            }
            whatsBuy.close();
            // With firms carrying 3, 5 and 3, vip_rubrick_all is [3,5,3]. The array returned here
            // feeds the quoted list, so if it is [3,5] the clause becomes IN ('3','5').
            int[] m = FNC.removeDuplicates(vip_rubrick_all);//убираем одинаковыые елементы
            vip_rubrick_all_string = new String[m.length];
            for(int j = 0;j<m.length;j++){
                vip_rubrick_all_string[j] = Integer.toString(m[j]);
            }
            arr_in_rubric = new String();
            for(int j = 0;j<vip_rubrick_all_string.length;j++){
                // Each number is quoted and followed by a comma, giving '3','5', for the example
                // above.
                arr_in_rubric = arr_in_rubric + "'" + vip_rubrick_all_string[j] + "',";
            }
            // отрезаем последний елемент (ЭТО ЗАПЯТАЯ)
            arr_in_rubric = arr_in_rubric.substring(0,arr_in_rubric.length()-1);
            String sql = "SELECT * FROM "+RUBRIC_TABLE +" WHERE "+RUBRIC_COLUMN_NUMBER+" IN ("+arr_in_rubric+")";
            Log.d(TAG, "getFullDataRubricWhatsBuy() returned:sql "+sql);
            return mDB.rawQuery(sql, null);
        }
        else{
            whatsBuy.close();
            // No firm matched, so this asks for rubric rows numbered -1, which still hands the
            // caller a live cursor rather than null.
            String query = "SELECT * FROM "+RUBRIC_TABLE +" WHERE "+RUBRIC_COLUMN_NUMBER+" IN (-1)";
            return mDB.rawQuery(query, null);
        }
    }

    /**
     * Lists firms in a rubric, optionally narrowed to the category passed in
     * FLAG_GETCHILDRENCURSOR; null means all categories. Sorting vip descending puts the text vip
     * before no, since v sorts after n.
     */
    public Cursor getFirmForRuric(int rubric,String FLAG_GETCHILDRENCURSOR) {
        Log.d(TAG, "getFirmForRuric() called with: rubric = [" + rubric + "], FLAG_GETCHILDRENCURSOR = [" + FLAG_GETCHILDRENCURSOR + "]");
        String selection = FIRM_COLUMN_RUBRICNUMBER + " =" + rubric ;
        String[] selectionArgs = null;
        // Only the category is bound as an argument; the rubric int is concatenated.
        if(FLAG_GETCHILDRENCURSOR!=null){
            selection = FIRM_COLUMN_RUBRICNUMBER + " =" + rubric + " AND " + FIRM_COLUMN_CATEGORY + " = ?";
            selectionArgs = new String[]{FLAG_GETCHILDRENCURSOR};
        }
        return  mDB.query(FIRM_TABLE, null, selection, selectionArgs , null, null,            FIRM_COLUMN_VIP + " DESC " );
    }

    /**
     * Firms of a category whose vip value is exactly vip. String.valueOf turns a null category
     * into the text null, so binding does not fail, but nothing matches unless a firm's category
     * is literally null.
     */
    public Cursor getFirmForRubricWhatsBuy(String category) {
        return  mDB.query(FIRM_TABLE, null, FIRM_COLUMN_CATEGORY + " = ? AND " + FIRM_COLUMN_VIP + "= 'vip'" , new String[]{String.valueOf(category)} , null, null,null );
    }

    /**
     * sqlite_master lists a table and its indexes under the same tbl_name, so DISTINCT collapses
     * them to one row. The comparison is case-sensitive, so isTableExists("CART") is false when
     * the table is named cart.
     */
    public boolean isTableExists(String tableName) {
            Cursor cursor = mDB.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(tableName)});
            if(cursor!=null) {
                if(cursor.getCount()>0) {
                    cursor.close();
                    return true;
                }
                cursor.close();
            }
            return false;
        }

    /**
     * Unlike getFirmForRubricWhatsBuy, this ignores vip and returns every firm in the category;
     * getFullDataRubricWhatsBuy uses it.
     */
    public Cursor getFirmForRubricWhatsBuy2(String category) {
        return  mDB.query(FIRM_TABLE, null, FIRM_COLUMN_CATEGORY + " = ?", new String[]{String.valueOf(category)}, null, null, null);
    }


    /**
     * Firms in a rubric whose vip is anything other than no, in random order. A NULL vip is also
     * excluded, because NULL != 'no' is not true in SQL.
     */
    public Cursor getAdForFirm(int rubric) {
        return  mDB.query(FIRM_TABLE, null, FIRM_COLUMN_RUBRICNUMBER + " = " + rubric + " AND " + FIRM_COLUMN_VIP + " != 'no'", null , null , null , "RANDOM()");
    }

    /**
     * Exact match on the route name; an unknown name gives an empty cursor.
     */
    public Cursor getBusData(String name) {
        Cursor cursor = null;
        cursor = mDB.query(BUS_TABLE, null, BUS_COLUMN_NAME + " = ?", new String[]{String.valueOf(name)}, null, null, null);
        return cursor;
    }

    /*
    ###################################### update bd
     */

    public Cursor getVersionUpdate() {
        // Returns every row of update_table, normally just the seeded row 1 that carries the
        // version counters and flags.
        return mDB.query(UPDATE_TABLE, null, null, null, null, null, null);
    }

    //получить данные по фирме
    public Cursor getFirmData(int id_firm) {
        // Matches idfirm, not the table's _id; the caller closes the cursor.
        return mDB.query(FIRM_TABLE, null, FIRM_COLUMN_ID_FIRM + " = " + id_firm, null, null, null, null);
    }

    /**
     * Writes the given columns into row 1 of update_table and returns the number of rows changed,
     * 0 if that row is missing.
     */
    public int update(ContentValues cv) {
        return mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row; the table name is not checked.
     */
    public long insert(String table ,ContentValues cv) {
        return mDB.insert(table, null, cv);
    }


    /**
     * Starts ParseTask on the shared thread pool, then records the progress bar. When this is
     * called on the main thread, onProgressUpdate cannot run before the method returns, so the bar
     * is in place before the first update is handled. Passing null keeps whatever bar was stored
     * before. Returns true whatever the task's outcome.
     */
    public boolean insertFirstVisited2(ProgressBar mProgress) {
        Log.d(TAG, "insertFirstVisited2");
        new ParseTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (mProgress != null)
            this.mProgress = mProgress;
        return true;
    }

    // класс по заполнению таблицы
    private class ParseTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Set when doInBackground starts, so the time the fill took can be logged.
         */
        private long startTime;

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // ProgressBar clamps values above its maximum, so the 800 code shows as a full bar.
            if (mProgress != null)
                mProgress.setProgress(values[0]);

            // 100 arrives both after a successful fill and after an XML parse error.
            if (values[0] == 100 && mProgress != null) {
                mCtx.startActivity(new Intent(mCtx, MAIN_ACTIVITY.class));
            }
            if (mProgress != null && values[0] == 800) {
                // setCanceledOnTouchOutside stops dismissal by tapping outside the dialog. Back
                // still cancels it, and cancelling does not run the button handler.
                AlertDialog alertDialog = new AlertDialog.Builder(mCtx)
                        .setTitle("Нету соединения")
                        .setMessage(R.string.no_connect)
                        .setIcon(R.drawable.no_connect)
                        .setPositiveButton(R.string.showcase_btn_no_connect, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = new Intent(mCtx, MAIN_ACTIVITY.class);
                                mCtx.startActivity(intent);
                            }
                        }).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG, "doInBackground() returned:" + "db ");
            startTime = System.currentTimeMillis();
            // beginTransactionNonExclusive starts an IMMEDIATE transaction: other connections can
            // still read, but writers wait until endTransaction.
            mDB.beginTransactionNonExclusive();
            try {

                Log.d(TAG, "doInBackground() returned:" + "прошло дальше начался AddRubric ");
                publishProgress(10);

                AddBus();
                publishProgress(50);

                AddAdSmall();
                publishProgress(60);
                // 60 and 80 are published back to back with no work between them.
                publishProgress(80);

                AddAdSlider();

                publishProgress(90);


                // first_vizited is marked inside the same transaction, so the flag becomes 1 only
                // if every feed loaded.
                ContentValues cv = new ContentValues();
                cv.put(UPDATE_COLUMN_FIRST_VIZITED, 1);
                mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
                // This only marks the transaction as good; the commit happens in endTransaction in
                // the finally block, after 100 has been published.
                mDB.setTransactionSuccessful();
                publishProgress(100);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "doInBackground() returned: " + e );
                // Network failures are reported as 800. The transaction rolls back, leaving the
                // tables and first_vizited as they were.
                publishProgress(800);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                Log.d(TAG, "doInBackground() returned: " + e);
                // A malformed feed also rolls back, yet reports 100, so the app moves on to
                // MAIN_ACTIVITY with first_vizited still 0.
                publishProgress(100);
            } finally {
                // Runs on every exit. Without setTransactionSuccessful it rolls back, including
                // when a step throws an unchecked exception.
                mDB.endTransaction();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            Log.d(TAG, "doInBackground() returned: " + "время прошедшее при добавлении: " + elapsed);
            return null;
        }
    }

    /**
     * Stores version in the playmarketversion column of row 1 and returns the number of rows
     * changed, widened to long.
     */
    public long setPLAYMARKETVERSION(int version) {
        ContentValues cv = new ContentValues();
        cv.put(UPDATE_COLUMN_PLAYMARKETVERSION, version);
        return mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
    }

    // все скидки из БД ("0") или только скидки одной фирмы
    public Cursor getAllMyDiscount(String idFirm) {
        Cursor cursor = null;
        // The literal string 0 selects every discount, and any other id is bound as the idfirm
        // filter. A null idFirm throws NullPointerException at compareTo.
        if (idFirm.compareTo("0") == 0)
            cursor = mDB.query(MY_DISCOUNT_TABLE, null, null, null, null, null, null);
        else
            cursor = mDB.query(MY_DISCOUNT_TABLE, null, MY_DISCOUNT_COLUMN_ID_FIRM + " = ?", new String[]{idFirm}, null, null, null);
        return cursor;
    }

    /**
     * Writes user into the pro column of row 1; the row count is discarded.
     */
    public void insertUpdateUsers(int user) {
        ContentValues cv = new ContentValues();
        cv.put(UPDATE_COLUMN_PRO, user);
        mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
    }

    /**
     * Removes every row but keeps the table, and returns the count of deleted rows; cleareTable
     * does the same.
     */
    public int deleteTable(String table) {
        return mDB.delete(table, null, null);
    }

    /**
     * Saves a list of discount maps for one firm in a single transaction, so one failure or one
     * empty validity period discards every row of the call. For example, with three maps where the
     * second has an empty validity_period, the first insert is rolled back and nothing is saved.
     * The same ContentValues is reused, which works because all five keys are overwritten on each
     * pass.
     */
    public void insert_MY_Discount(ArrayList arrayList,String idFirmStr) {
        ContentValues cv = new ContentValues();
        try {
            mDB.beginTransactionNonExclusive();
            for (int i = 0; i < arrayList.size(); i++) {
                // The list is raw, so each element must be a HashMap of strings; any other type
                // throws ClassCastException. A map without validity_period throws
                // NullPointerException at isEmpty. The catch below swallows either one, and the
                // transaction rolls back.
                HashMap<String, String> hashMap = (HashMap<String, String>) arrayList.get(i);

                // пустой срок действия: выходим без сохранения транзакции
                if (hashMap.get(MY_DISCOUNT_COLUMN_VALIDITY_PERIOD).isEmpty())
                    return;
                Log.d(TAG, "insert_MY_Discount() returned:2 " + arrayList.size());
                cv.put(MY_DISCOUNT_COLUMN_ID_DISCOUNT, hashMap.get(MY_DISCOUNT_COLUMN_ID_DISCOUNT));
                cv.put(MY_DISCOUNT_COLUMN_TEXT, hashMap.get(MY_DISCOUNT_COLUMN_TEXT));
                cv.put(MY_DISCOUNT_COLUMN_TEXT2, hashMap.get(MY_DISCOUNT_COLUMN_TEXT2));
                cv.put(MY_DISCOUNT_COLUMN_VALIDITY_PERIOD, hashMap.get(MY_DISCOUNT_COLUMN_VALIDITY_PERIOD));
                // Every row gets the idFirmStr passed in, not an id from the map.
                cv.put(MY_DISCOUNT_COLUMN_ID_FIRM, idFirmStr);
                long rowID = mDB.insert(MY_DISCOUNT_TABLE, null, cv);
                Log.d(TAG, "insert_MY_Discount() returned:3 " + rowID);
            }
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDB.endTransaction();
        }
    }

    /**
     * Replaces the bus table with a fresh download in one transaction; old rows are deleted first,
     * so a failure rolls them back into place. Returns false only on a network or stream error. An
     * XML error still rolls back but returns true.
     */
    public boolean insertBUSUpdateData()  {
        boolean boolUpdate = true;
        HttpURLConnection mUrlConnection = null;
        InputStream inpS = null;
        ContentValues cv = new ContentValues();
        try {
            mDB.beginTransactionNonExclusive();
            // Deleting inside the transaction is what lets a failed download restore the old
            // schedule.
            mDB.delete(BUS_TABLE, null, null);
            Log.d(TAG, "insertBUSUpdateData() returned: " + true);
            URL urlBus = new URL(SERVER.url("https://city-app.example/app/APP_BUS/bus.html"));
            mUrlConnection = (HttpURLConnection) urlBus.openConnection();
            mUrlConnection.setRequestMethod("GET");
            mUrlConnection.connect();
            inpS = mUrlConnection.getInputStream();
            StringBuffer buffer = new StringBuffer();
            // Lines are appended without separators, so line breaks in the feed are dropped before
            // parsing.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inpS));
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            XmlPullParser xpp = PREPARE_XPP.prepareXpp(buffer.toString());
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {
                    if (xpp.getName().compareTo(DATA) == 0) {
                        cv.put(BUS_COLUMN_NAME, xpp.getAttributeValue(null, BUS_COLUMN_NAME));
                        cv.put(BUS_COLUMN_FROM_NAME, xpp.getAttributeValue(null, BUS_COLUMN_FROM_NAME));
                        cv.put(BUS_COLUMN_TO_NAME, xpp.getAttributeValue(null, BUS_COLUMN_TO_NAME));
                        cv.put(BUS_COLUMN_FROM_SHEDULE, xpp.getAttributeValue(null, BUS_COLUMN_FROM_SHEDULE));
                        cv.put(BUS_COLUMN_TO_SHEDULE, xpp.getAttributeValue(null, BUS_COLUMN_TO_SHEDULE));
                        cv.put(BUS_COLUMN_FROM_SHEDULE_DAYOFF, xpp.getAttributeValue(null, BUS_COLUMN_FROM_SHEDULE_DAYOFF));
                        cv.put(BUS_COLUMN_TO_SHEDULE_DAYOFF, xpp.getAttributeValue(null, BUS_COLUMN_TO_SHEDULE_DAYOFF));
                        // Inserts are skipped if the database has been closed meanwhile, while
                        // parsing carries on.
                        if (mDB.isOpen())
                            mDB.insert(BUS_TABLE, null, cv);
                    }
                    if (xpp.getName().compareTo(VERSION) == 0) {
                        ContentValues cv1 = new ContentValues();
                        // The version element's own version attribute becomes the bus2 value and
                        // is committed together with the rows.
                        cv1.put(UPDATE_COLUMN_BUS, xpp.getAttributeValue(null, VERSION));
                        mDB.update(UPDATE_TABLE, cv1, "_id=?", new String[]{1 + ""});
                    }
                }
                xpp.next();
            }
            mDB.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
            boolUpdate = false;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            // endTransaction is skipped when the database is already closed, because calls on a
            // closed SQLiteDatabase throw.
            if (mDB.isOpen())
                mDB.endTransaction();
            if (mUrlConnection != null)
                mUrlConnection.disconnect();
        }
        return boolUpdate;
    }

    /**
     * Replaces the slider ads. It deletes each stored image file, then, in one transaction, clears
     * the table, refetches it through AddAdSlider and writes go_versionAdSlider into ad_slider.
     * That write comes after AddAdSlider, so it overrides the version AddAdSlider copied from the
     * feed. Network and XML errors roll back the table and are only logged.
     */
    public void insertAdSliderUpdate(int version, int go_versionAdSlider) {
        ContentValues cv = new ContentValues();
        Cursor cursor = getFullData(AD_SLIDER_TABLE);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                try {
                    // A NULL path makes new File throw NullPointerException, which is caught so
                    // the remaining files are still processed.
                    File fileImg = new File(cursor.getString(cursor.getColumnIndex(AD_SLIDER_PATHIMAGE)));
                    if (fileImg.exists())
                        fileImg.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        cursor.close();
        // Image files are deleted before and outside the transaction; the file system is not part
        // of the rollback.
        mDB.beginTransactionNonExclusive();
        try {

            mDB.delete(AD_SLIDER_TABLE, null, null);
            AddAdSlider();
            cv.put(UPDATE_COLUMN_AD_SLIDER, go_versionAdSlider);
            mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
            mDB.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            mDB.endTransaction();
        }

    }

    /**
     * Same sequence as insertAdSliderUpdate, for the small ads. It deletes the image files, clears
     * the table, refetches through AddAdSmall and then writes go_versionAdSmall into ad_small,
     * overriding the feed's version.
     */
    public void insertAdSmallUpdate(int version, int go_versionAdSmall) {
        ContentValues cv = new ContentValues();
        Cursor cursor = getFullData(AD_SMALL_TABLE);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                try {
                    File fileImg = new File(cursor.getString(cursor.getColumnIndex(AD_SMALL_PATHIMAGE)));
                    if (fileImg.exists())
                        fileImg.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        cursor.close();
        mDB.beginTransactionNonExclusive();
        try {

            mDB.delete(AD_SMALL_TABLE, null, null);
            AddAdSmall();
            cv.put(UPDATE_COLUMN_AD_SMALL, go_versionAdSmall);
            mDB.update(UPDATE_TABLE, cv, "_id=?", new String[]{1 + ""});
            mDB.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            mDB.endTransaction();
        }

    }

    /**
     * Downloads the small ad feed. For each record it fetches the image, re-encodes it as JPEG,
     * saves it in private storage and inserts a row that points at the file. It writes through mDB
     * but opens no transaction, so callers wrap it in one, and IO and XML errors propagate to
     * them. Values are put with the AD_SLIDER_* constants, whose strings equal the AD_SMALL_*
     * column names.
     */
    private void AddAdSmall() throws IOException, XmlPullParserException {
        ContentValues cv = new ContentValues();
        ContentValues cv1 = new ContentValues();
        ContextWrapper cw = new ContextWrapper(mCtx);
        InputStream inpS;
        URL url1 = new URL(URL_AD_SMALL_FULL_DATA);

        // Read timeout for the feed download, 120000 ms.
        int TIMEOUT_MILLISECONDS = 120000;
        HttpURLConnection mUrlConnection;

        mUrlConnection = (HttpURLConnection) url1.openConnection();
        mUrlConnection.setReadTimeout(TIMEOUT_MILLISECONDS);
        mUrlConnection.setRequestMethod("GET");
        // Caches are bypassed so an updated feed is not served from an HTTP cache.
        mUrlConnection.setUseCaches(false);
        mUrlConnection.connect();

        Log.d(TAG, "AddAdSlider() returned:" + "inputStream " + URL_AD_SMALL_FULL_DATA);
        inpS = mUrlConnection.getInputStream();
        Log.d(TAG, "AddAdSlider() returned:" + "buffer ");
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inpS));
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        mUrlConnection.disconnect();
        Log.d(TAG, "AddAdSlider() returned: " + buffer.toString());
        XmlPullParser xpp = PREPARE_XPP.prepareXpp(buffer.toString());
        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (xpp.getEventType() == XmlPullParser.START_TAG) {
                if (xpp.getName().compareTo(DATA) == 0) {
                    // Cleared per record, so each row holds only this record's values.
                    cv.clear();
                    // A missing real_id attribute gives null, which string concatenation turns
                    // into the text null in the image names below.
                    String idReal = xpp.getAttributeValue(null, AD_SLIDER_COLUMN_ID_REAL);
                    cv.put(AD_SLIDER_COLUMN_ID_REAL, idReal);
                    cv.put(AD_SLIDER_COLUMN_MODE_LINK, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_MODE_LINK));
                    cv.put(AD_SLIDER_COLUMN_DESCRIPTION, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_DESCRIPTION));
                    cv.put(AD_SLIDER_COLUMN_LINK, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_LINK));
                    cv.put(AD_SLIDER_COLUMN_START_TIME, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_START_TIME));
                    cv.put(AD_SLIDER_COLUMN_FINISH_TIME, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_FINISH_TIME));
                    cv.put(AD_SMALL_ACTIVITY, xpp.getAttributeValue(null, AD_SMALL_ACTIVITY));                    //image

                    // Image names follow the record id: real_id 7 maps to adsm7.jpg in the
                    // APP_AD_SMALL/img folder, and the local file gets the same name.
                    URL newurl = new URL(URL_BASE + "APP_AD_SMALL/img/adsm" + idReal + ".jpg");

                    HttpURLConnection mUrlConnection1;
                    mUrlConnection1 = (HttpURLConnection) newurl.openConnection();
                    mUrlConnection1.setDoInput(true);
                    mUrlConnection1.connect();
                    InputStream inputStream = mUrlConnection1.getInputStream();
                    Bitmap mIcon_val = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    mUrlConnection1.disconnect();
                    OutputStream output = null;
                    // openFileOutput writes into the files directory and replaces an existing file
                    // of that name, so refetching the same id overwrites its image.
                    output = mCtx.openFileOutput("adsm" + idReal + ".jpg", Context.MODE_PRIVATE);
                    try {
                        // Re-encodes at JPEG quality 80, whatever format the server sent.
                        mIcon_val.compress(Bitmap.CompressFormat.JPEG, 80, output);//100 is the best quality possibe
                    } finally {
                        output.close();//do not forget to close the stream
                    }
                    // Rebuilds the path of the file just written, since openFileOutput and
                    // getFilesDir refer to the same directory.
                    File f = new File(cw.getFilesDir(), "adsm" + idReal + ".jpg");
                    String path_img = f.getAbsolutePath();
                    cv.put(AD_SLIDER_PATHIMAGE, path_img);
                    long rowID = mDB.insert(AD_SMALL_TABLE, null, cv);
                }
                // A version element updates ad_small in row 1, inside the caller's transaction.
                if (xpp.getName().compareTo(VERSION) == 0) {
                    cv1.put(UPDATE_COLUMN_AD_SMALL, xpp.getAttributeValue(null, VERSION));
                    mDB.update(UPDATE_TABLE, cv1, "_id=?", new String[]{1 + ""});
                }
            }
            xpp.next();
        }
    }

    /**
     * Logs every row of a table as column=<value> lines under a raw#n header, numbering rows from
     * 1.
     */
    public void getLogRawValue(String table) {
        Cursor c = getFullData(table);
        int mCount = 1;
        // ставим позицию курсора на первую строку выборки
        // если в выборке нет строк, вернется false
        while (c.moveToNext()) {
            Log.d(TAG, "TableLog:raw#"+mCount);
            for (int i = 0; i < c.getColumnCount(); i++) {
                Log.d(TAG, "TableLog: " + c.getColumnName(i) + "=<" + c.getString(c.getColumnIndex(c.getColumnName(i))) + ">");
            }
            // переход на следующую строку
            // а если следующей нет (текущая - последняя), то false - выходим из цикла
            Log.d(TAG, "TableLog:=================================================================");
            mCount++;

        }
    }


    /**
     * A non-static inner class, so onCreate and addFirmToVers24 can read bundled XML through the
     * enclosing DB's mCtx.
     */
    public class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {


            XmlPullParser xpp = null;
            ContentValues cv = new ContentValues();
            ContentValues cv_rubric = new ContentValues();
            ContentValues cv_child_rubric = new ContentValues();

            db.execSQL(CART_TABLE_CREATE);
            //history
            db.execSQL(HISTORY_TABLE_CREATE);
            //user
            db.execSQL(USER_TABLE_CREATE);
            cv = new ContentValues();
            cv.put(USER_NAME, "");
            cv.put(USER_PHONE, "");
            cv.put(USER_STREET, "");
            cv.put(USER_HOUSE, "");
            cv.put(USER_APARTMENT, "");
            cv.put(USER_ENTRANCE, "");
            cv.put(USER_DOMOFON, "");
            // The first row of the new table, so it gets _id 1.
            long rowID = db.insert(USER_TABLE, null, cv);
            //update_table
            db.execSQL(UPDATE_TABLE_CREATE);
            //bus
            db.execSQL(BUS_TABLE_CREATE);
            //MY_DISCOUNT
            db.execSQL(MY_DISCOUNT_CREATE);
            //OB_RUBRIC
            db.execSQL(OB_RUBRIC_TABLE_CREATE);
            //OB_CHILD_RUBRIC
            db.execSQL(OB_CHILD_RUBRIC_TABLE_CREATE);
            //slider
            db.execSQL(AD_SLIDER_CREATE);
            //AD_SMALL_CREATE
            db.execSQL(AD_SMALL_CREATE);
            //taxi driver order
            db.execSQL(TAXI_APP_DRIVER_ORDER_TABLE_CREATE);
            Log.d(TAG, "onCreate() returned: " + "db");
            cv = new ContentValues();
            cv.put(UPDATE_COLUMN_FIRST_VIZITED, 0);
            cv.put(UPDATE_COLUMN_BUS, 0);
            cv.put(UPDATE_COLUMN_PRO, 0);
            cv.put(UPDATE_COLUMN_PLAYMARKETVERSION, 0);
            cv.put(UPDATE_COLUMN_AD_SLIDER, 0);
            cv.put(UPDATE_COLUMN_AD_SMALL, 0);
            // No _id is given, so on the empty table this row becomes _id 1, the row all later
            // updates target.
            db.insert(UPDATE_TABLE, null, cv);
            try {
                // The resource parser starts at START_DOCUMENT, so the loop sees every element.
                xpp = mCtx.getResources().getXml(R.xml.ob_rubric);

                while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (xpp.getEventType() == XmlPullParser.START_TAG) {
                        // cv_rubric is reused, but both keys are overwritten for every data
                        // element, so no value leaks between rows.
                        if (xpp.getName().compareTo(DATA) == 0) {
                            cv_rubric.put(OB_RUBRIC_COLUMN_IDRUBRIC, xpp.getAttributeValue(null, OB_RUBRIC_COLUMN_IDRUBRIC));
                            cv_rubric.put(OB_RUBRIC_COLUMN_NAME, xpp.getAttributeValue(null, OB_RUBRIC_COLUMN_NAME));
                            long rowID_rubric = db.insert(OB_RUBRIC_TABLE, null, cv_rubric);
                        }
                    }
                    xpp.next();
                }
                // Child rubrics are loaded after their parents; each row keeps its parent's id in
                // id_rubric.
                xpp = mCtx.getResources().getXml(R.xml.ob_child_rubric);

                while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (xpp.getEventType() == XmlPullParser.START_TAG) {
                        if (xpp.getName().compareTo(DATA) == 0) {
                            cv_child_rubric.put(OB_CHILD_RUBRIC_COLUMN_IDCHILD, xpp.getAttributeValue(null, OB_CHILD_RUBRIC_COLUMN_IDCHILD));
                            cv_child_rubric.put(OB_CHILD_RUBRIC_COLUMN_NAME, xpp.getAttributeValue(null, OB_CHILD_RUBRIC_COLUMN_NAME));
                            cv_child_rubric.put(OB_CHILD_RUBRIC_COLUMN_IDRUBRIC, xpp.getAttributeValue(null, OB_CHILD_RUBRIC_COLUMN_IDRUBRIC));
                            long rowID_rubric = db.insert(OB_CHILD_RUBRIC_TABLE, null, cv_child_rubric);
                        }
                    }
                    xpp.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(TAG, "onUpgrade() called with: db = [" + db + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");

            if (oldVersion < 126) {
                db.execSQL("DROP TABLE IF EXISTS update_table");
                db.execSQL("DROP TABLE IF EXISTS firm");
                db.execSQL("DROP TABLE IF EXISTS my_discount");
                db.execSQL("DROP TABLE IF EXISTS rubric");
                db.execSQL("DROP TABLE IF EXISTS bus");
                db.execSQL("DROP TABLE IF EXISTS gov");
                db.execSQL("DROP TABLE IF EXISTS food");
                db.execSQL("DROP TABLE IF EXISTS discounts");
                db.execSQL("DROP TABLE IF EXISTS taxi");
                db.execSQL("DROP TABLE IF EXISTS ob_rubric");
                db.execSQL("DROP TABLE IF EXISTS ob_child_rubric");
                db.execSQL("DROP TABLE IF EXISTS ad_slider");
                db.execSQL("DROP TABLE IF EXISTS ad_small");
                db.execSQL("DROP TABLE IF EXISTS taxi_app_driver_order");
                db.execSQL("DROP TABLE IF EXISTS cart");
                db.execSQL("DROP TABLE IF EXISTS HISTORY");
                db.execSQL("DROP TABLE IF EXISTS user_table");


                // Dropping every known table and rerunning onCreate wipes all cached data, the
                // cart, history and user row, so any upgrade from below 126 starts from an empty
                // database.
                onCreate(db);
            }
        }
    }


    /**
     * Sums price over non-bonus rows. Since each unit is a row, two units at 500 and one at 300
     * give 1300. An empty cart yields SQL NULL, which getInt reads as 0, and a NULL bonus is
     * excluded too, because NULL != 1 is not true.
     */
    public int getTotalPrice() {
        Cursor cursor = mDB.rawQuery("SELECT SUM(" + CART_COLUMN_PRICE + ") FROM " + CART_TABLE + " WHERE " + CART_COLUMN_PARENT_BONUS + " != 1", null);

        if (cursor.moveToFirst()) {
            int total = cursor.getInt(0);
            cursor.close();
            return total;
        }
        cursor.close();
        return 0;
    }


    /**
     * SQLite accepts == as equality, so this returns the bonus rows; the caller closes the cursor.
     */
    public Cursor getCartBonus() {
        return mDB.rawQuery("SELECT * FROM " + CART_TABLE + " WHERE " + CART_COLUMN_PARENT_BONUS + " == 1", null);
    }


    /**
     * Sums BB over rows flagged as bonus. SUM skips NULL BB values, and a cart with no bonus rows
     * gives 0.
     */
    public int getBonusTotalPrice() {
        Cursor cursor = mDB.rawQuery("SELECT SUM(" + CART_COLUMN_BB + ") FROM " + CART_TABLE + " WHERE " + CART_COLUMN_PARENT_BONUS + " = 1", null);

        if (cursor.moveToFirst()) {
            int total = cursor.getInt(0);
            cursor.close();
            return total;
        }
        cursor.close();
        return 0;
    }

    /**
     * Unlike getTotalPrice, this sums price for one product across all its rows, bonus rows
     * included; three units at 250 give 750.
     */
    public int getTotalPriceGroup(String product_id) {
        Cursor cursor = mDB.rawQuery("SELECT SUM(" + CART_COLUMN_PRICE + ") FROM " + CART_TABLE + " WHERE " + CART_COLUMN_PRODUCTS_REAL_ID + " = ?", new String[]{String.valueOf(product_id)});

        if (cursor.moveToFirst()) {
            int total = cursor.getInt(0);
            cursor.close();
            return total;
        }
        cursor.close();
        return 0;
    }

    /**
     * Collapses the non-bonus cart to one row per product with its summed price and row count;
     * three units of product 12 at 250 give one row with prod_total_price 750 and count 3. The
     * other columns from * come from one of the group's rows, chosen by SQLite.
     */
    public Cursor getCartDataGroup() {
        return mDB.rawQuery("SELECT *, SUM(" + CART_COLUMN_PRICE + ") AS " + CART_COLUMN_PROD_TOTAL_PRICE + ", COUNT(*) AS " + CART_COLUMN_COUNT + " FROM " + CART_TABLE + " WHERE " + CART_COLUMN_PARENT_BONUS + " != 1 GROUP BY " + CART_COLUMN_PRODUCTS_REAL_ID, null);
    }

    /**
     * The quantity of one product, as its row count, bonus rows included.
     */
    public int getTotalPieces(String product_id) {
        Cursor cursor = mDB.query(CART_TABLE, null, CART_COLUMN_PRODUCTS_REAL_ID + " = ?", new String[]{String.valueOf(product_id)}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Removes a single unit: the first row found for the product is deleted by its _id, so three
     * units become two. Returns 1 on deletion, or -1 if the product is not in the cart.
     */
    public int deleteToCart(String product_id) {
        Cursor cursor = mDB.query(CART_TABLE, null, CART_COLUMN_PRODUCTS_REAL_ID + " = ?", new String[]{String.valueOf(product_id)}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String cart_total_column_id = cursor.getString(cursor.getColumnIndex(CART_COLUMN_ID));
            cursor.close();
            String whereClause = CART_COLUMN_ID + "=?";
            return mDB.delete(CART_TABLE, whereClause, new String[]{cart_total_column_id});
        } else {
            cursor.close();
            return -1;
        }
    }


    /**
     * Checks the cart against parent_id id_firm_new. An empty cart gives false, and so does a cart
     * where every row has that parent_id. If some rows match and some do not, the cart is cleared
     * and the result is false. If no row matches, the result is true and the cart is left as it
     * is; for example, 3 rows of which 2 match clears the cart.
     */
    public boolean checkCartOtherFirm(String id_firm_new) {
        Cursor cursor = mDB.query(CART_TABLE, null, null, null, null, null, null); // текущий
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            String whereClause = CART_COLUMN_PARENT_REAL_ID + "=?";
            Cursor cursor_check = mDB.query(CART_TABLE, null, whereClause, new String[]{String.valueOf(id_firm_new)}, null, null, null);
            Log.d(TAG, "checkCartOtherFirm() returned: "+cursor.getCount()+cursor_check.getCount());
            if (cursor_check.getCount() > 0) {
                if (cursor.getCount() == cursor_check.getCount()) {
                    cursor.close();
                    cursor_check.close();
                    return false;
                } else {
                    cursor.close();
                    cursor_check.close();
                    // The cart is cleared only after both cursors are closed.
                    cleareTable(CART_TABLE);
                    return false;
                }
            }

            cursor.close();
            cursor_check.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Same as deleteTable: deletes all rows of the named table and returns how many were removed.
     */
    public int cleareTable(String table) {
        return mDB.delete(table, null, null);
    }

    /**
     * Reads the installed app's versionCode from the package manager, or returns -1 when the
     * package cannot be found.
     */
    public int getVersion() {
        try {
            return mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(getClass().getSimpleName(), "Name not found", e);
            return -1;
        }
    }

    /**
     * Deletes one discount by its local _id, not its id_discount, and returns 0 or 1.
     */
    public int deleteDiscountCart(String id) {
        return mDB.delete(MY_DISCOUNT_TABLE, MY_DISCOUNT_COLUMN_ID + "=?", new String[]{id});
    }

    /* TABLE update */
    public int setTableUpdateValue(String column, int value) {
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        int n = mDB.update(UPDATE_TABLE, cv, UPDATE_COLUMN_ID + "=?", new String[]{1 + ""});
        return n;
    }

    /**
     * The parsed number goes to DateFormat.format unchanged, and DateFormat reads it as
     * milliseconds since the epoch; "0" formats the start of the epoch in the device time zone. A
     * non-numeric string throws NumberFormatException.
     */
    public static String convertDate(String seconds, String dateformat){
        return DateFormat.format(dateformat,Long.parseLong(seconds)).toString();
    }

    /** PRIVATE */
    private void addFirmToVers24(SQLiteDatabase db) throws IOException, XmlPullParserException {
        ContentValues cv = new ContentValues();
        ArrayList idFirm_arr_firm = new ArrayList();
        Cursor cursor = null;
        cursor = db.query(FIRM_TABLE, new String[]{FIRM_COLUMN_ID_FIRM}, null, null, null, null, null);
        while (cursor.moveToNext())
            idFirm_arr_firm.add(cursor.getString(cursor.getColumnIndex(FIRM_COLUMN_ID_FIRM)));
            ContentValues cv1 = new ContentValues();
            XmlPullParser xpp = mCtx.getResources().getXml(R.xml.upd_firm_full_db_upgrade);
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {
                    if (xpp.getName().compareTo(DATA) == 0) {
                        cv.clear();
                        // ArrayList.contains compares strings exactly, so 12 and 012 count as
                        // different firms.
                        if(idFirm_arr_firm.contains(xpp.getAttributeValue(null, FIRM_COLUMN_ID_FIRM))){
                            Log.d(TAG, "addFirmToVers24() contains(xpp.getAttributeValue(null, FIRM_COLUMN_ID_FIRM)): " + true );
                            cv.put(FIRM_COLUMN_VIP, xpp.getAttributeValue(null, FIRM_COLUMN_VIP));
                            cv.put(FIRM_COLUMN_CATEGORY, xpp.getAttributeValue(null, FIRM_COLUMN_CATEGORY));
                            cv.put(FIRM_COLUMN_MAP, xpp.getAttributeValue(null, FIRM_COLUMN_MAP));
                            cv.put(FIRM_COLUMN_AD_TEXT, xpp.getAttributeValue(null, FIRM_COLUMN_AD_TEXT));

                            // Existing firms keep their name, address and other text; only the
                            // four display fields are refreshed.
                            int rowID = db.update(FIRM_TABLE, cv, FIRM_COLUMN_ID_FIRM + "=?", new String[]{xpp.getAttributeValue(null, FIRM_COLUMN_ID_FIRM)});
                        }
                        else{
                            cv.put(FIRM_COLUMN_ID_FIRM, xpp.getAttributeValue(null, FIRM_COLUMN_ID_FIRM));
                            cv.put(FIRM_COLUMN_RUBRICNUMBER, xpp.getAttributeValue(null, FIRM_COLUMN_RUBRICNUMBER));
                            cv.put(FIRM_COLUMN_NAME, xpp.getAttributeValue(null, FIRM_COLUMN_NAME));
                            cv.put(FIRM_COLUMN_SHORTDESCRIPTION, xpp.getAttributeValue(null, FIRM_COLUMN_SHORTDESCRIPTION));
                            cv.put(FIRM_COLUMN_FULLDESCRIPTION, xpp.getAttributeValue(null, FIRM_COLUMN_FULLDESCRIPTION));
                            cv.put(FIRM_COLUMN_ADRESS, xpp.getAttributeValue(null, FIRM_COLUMN_ADRESS));
                            cv.put(FIRM_COLUMN_PHONE, xpp.getAttributeValue(null, FIRM_COLUMN_PHONE));
                            cv.put(FIRM_COLUMN_SHEDULE, xpp.getAttributeValue(null, FIRM_COLUMN_SHEDULE));
                            cv.put(FIRM_COLUMN_LINKS, xpp.getAttributeValue(null, FIRM_COLUMN_LINKS));

                            cv.put(FIRM_COLUMN_VIP, xpp.getAttributeValue(null, FIRM_COLUMN_VIP));
                            cv.put(FIRM_COLUMN_CATEGORY, xpp.getAttributeValue(null, FIRM_COLUMN_CATEGORY));

                            cv.put(FIRM_COLUMN_MAP, xpp.getAttributeValue(null, FIRM_COLUMN_MAP));
                            cv.put(FIRM_COLUMN_AD_TEXT, xpp.getAttributeValue(null, FIRM_COLUMN_AD_TEXT));

                            long rowID = db.insert(FIRM_TABLE, null, cv);
                        }

                    }
                }
                xpp.next();
            }
    }

    /**
     * Fetches the bus feed and inserts its rows into the bus table without deleting old rows or
     * starting a transaction; ParseTask supplies the transaction. IO and XML errors propagate to
     * the caller.
     */
    private void AddBus() throws IOException, XmlPullParserException {
        ContentValues cv = new ContentValues();
        ContentValues cv1 = new ContentValues();
        XmlPullParser xpp = null;
        URL url = new URL(SERVER.url("https://city-app.example/app/APP_BUS/bus.html"));
        HttpURLConnection mUrlConnection = null;
        InputStream inpS;
        mUrlConnection = (HttpURLConnection) url.openConnection();
        mUrlConnection.setRequestMethod("GET");
        mUrlConnection.connect();
        inpS = mUrlConnection.getInputStream();
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inpS));
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        // The connection is released once the body is buffered, before any parsing or inserts.
        mUrlConnection.disconnect();
        Log.d(TAG, "AddBus() returned: " + buffer.toString());
        xpp = PREPARE_XPP.prepareXpp(buffer.toString());
        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (xpp.getEventType() == XmlPullParser.START_TAG) {
                if (xpp.getName().compareTo(DATA) == 0) {
                    // cv is reused without clear, but each of the seven keys is overwritten per
                    // record, so values do not leak between rows.
                    cv.put(BUS_COLUMN_NAME, xpp.getAttributeValue(null, BUS_COLUMN_NAME));
                    cv.put(BUS_COLUMN_FROM_NAME, xpp.getAttributeValue(null, BUS_COLUMN_FROM_NAME));
                    cv.put(BUS_COLUMN_TO_NAME, xpp.getAttributeValue(null, BUS_COLUMN_TO_NAME));
                    cv.put(BUS_COLUMN_FROM_SHEDULE, xpp.getAttributeValue(null, BUS_COLUMN_FROM_SHEDULE));
                    cv.put(BUS_COLUMN_TO_SHEDULE, xpp.getAttributeValue(null, BUS_COLUMN_TO_SHEDULE));
                    cv.put(BUS_COLUMN_FROM_SHEDULE_DAYOFF, xpp.getAttributeValue(null, BUS_COLUMN_FROM_SHEDULE_DAYOFF));
                    cv.put(BUS_COLUMN_TO_SHEDULE_DAYOFF, xpp.getAttributeValue(null, BUS_COLUMN_TO_SHEDULE_DAYOFF));
                    long rowID = mDB.insert(BUS_TABLE, null, cv);
                }
                if (xpp.getName().compareTo(VERSION) == 0) {
                    cv1.put(UPDATE_COLUMN_BUS, xpp.getAttributeValue(null, VERSION));
                    mDB.update(UPDATE_TABLE, cv1, "_id=?", new String[]{1 + ""});
                }
            }
            xpp.next();

        }
    }

    /**
     * The slider counterpart of AddAdSmall. It downloads the slider feed, saves each ad's image as
     * ad<id>.jpg in private storage, inserts a row with its path and updates ad_slider from the
     * version element. It relies on the caller's transaction and passes IO and XML errors up.
     */
    private void AddAdSlider() throws IOException, XmlPullParserException {
        ContentValues cv = new ContentValues();
        ContentValues cv1 = new ContentValues();
        ContextWrapper cw = new ContextWrapper(mCtx);
        int TIMEOUT_MILLISECONDS = 120000;
        URL url = new URL(URL_AD_SLIDER_FULL_DATA);
        HttpURLConnection mUrlConnection = null;
            mUrlConnection = (HttpURLConnection) url.openConnection();
            // Read timeouts are 120 seconds for the feed and 100 seconds for each image.
            mUrlConnection.setReadTimeout(TIMEOUT_MILLISECONDS);
            mUrlConnection.setRequestMethod("GET");
            mUrlConnection.setUseCaches(false);
            mUrlConnection.connect();
        Log.d(TAG, "AddAdSlider() returned:" + "inputStream ");
        InputStream inpS = mUrlConnection.getInputStream();
        Log.d(TAG, "AddAdSlider() returned:" + "buffer ");
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inpS));
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        mUrlConnection.disconnect();
        String fullS = buffer.toString();
        Log.d(TAG, "AddAdSlider() returned: " + buffer.toString());
        XmlPullParser xpp = PREPARE_XPP.prepareXpp(fullS);
        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (xpp.getEventType() == XmlPullParser.START_TAG) {
                if (xpp.getName().compareTo(DATA) == 0) {
                    cv.clear();

                    String idReal = xpp.getAttributeValue(null, AD_SLIDER_COLUMN_ID_REAL);
                    cv.put(AD_SLIDER_COLUMN_ID_REAL, idReal);
                    cv.put(AD_SLIDER_COLUMN_MODE_LINK, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_MODE_LINK));
                    cv.put(AD_SLIDER_COLUMN_DESCRIPTION, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_DESCRIPTION));
                    cv.put(AD_SLIDER_COLUMN_LINK, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_LINK));
                    cv.put(AD_SLIDER_COLUMN_START_TIME, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_START_TIME));
                    cv.put(AD_SLIDER_COLUMN_FINISH_TIME, xpp.getAttributeValue(null, AD_SLIDER_COLUMN_FINISH_TIME));                    //image

                    // Slider images use the ad prefix rather than adsm, so small and slider files
                    // with the same id do not collide.
                    URL newurl = new URL(URL_BASE + "APP_AD_SLIDER/img/ad" + idReal + ".jpg");
                    Log.d(TAG, "AddAdSlider() returned: " + "0.1");
                    HttpURLConnection mUrlConnection_AD_SLIDER = null;
                    mUrlConnection_AD_SLIDER = (HttpURLConnection) newurl.openConnection();
                    Log.d(TAG, "AddAdSlider() returned: " + "0.2");
                    mUrlConnection_AD_SLIDER.setDoInput(true);
                    mUrlConnection_AD_SLIDER.setReadTimeout(100000);
                    Log.d(TAG, "AddAdSlider() returned: " + "0.3");
                    mUrlConnection_AD_SLIDER.connect();
                    Log.d(TAG, "AddAdSlider() returned: " + "0.4");
                    InputStream inputStream = mUrlConnection_AD_SLIDER.getInputStream();
                    Log.d(TAG, "AddAdSlider() returned: " + "0.5");
                    Bitmap mIcon_val_AD_SLIDER = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    mUrlConnection_AD_SLIDER.disconnect();
                    OutputStream output = null;
                    output = mCtx.openFileOutput("ad" + idReal + ".jpg", Context.MODE_PRIVATE);
                    try {
                        mIcon_val_AD_SLIDER.compress(Bitmap.CompressFormat.JPEG, 80, output);//100 is the best quality possibe
                    } finally {
                        output.close();//do not forget to close the stream
                    }
                    File f = new File(cw.getFilesDir(), "ad" + idReal + ".jpg");
                    String path_img = f.getAbsolutePath();
                    cv.put(AD_SLIDER_PATHIMAGE, path_img);
                    long rowID = mDB.insert(AD_SLIDER_TABLE, null, cv);
                }
                if (xpp.getName().compareTo(VERSION) == 0) {
                    cv1.put(UPDATE_COLUMN_AD_SLIDER, xpp.getAttributeValue(null, VERSION));
                    mDB.update(UPDATE_TABLE, cv1, "_id=?", new String[]{1 + ""});
                }
            }
            Log.d(TAG, "AddAdSlider() returned: " + "1");
            xpp.next();

        }
        Log.d(TAG, "AddAdSlider() returned: " + "2");
    }

}
