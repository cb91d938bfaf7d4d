/*
 * Shared keys, codes and settings used across the app: names of stored records and fields,
 * preference file names and keys, order status codes kept as strings, ad unit identifiers, time
 * limits and request paths. Some fields lack final, such as clrSet, TRAIN_number, the ad
 * identifiers, AD_MOB_TYPE and HEADER through DIALOG_RATING, so code elsewhere can reassign them
 * at runtime. Several names share one value, so code that compares against either name matches the
 * same stored text.
 */
package jalvevan.smart_balkhash;

public class CNST{

    public static final String COMPLETED_DRIVER = "completed_driver";//получение заказа водителем
    public static final String COMPLETED_USER = "completed_user";//получение заказа пользователем
    public static final String CANCELORDER_BY_DRIVER = "cancelOrderByDriver";
    public static final String CANCELORDER = "cancelOrder";//пользователь отменил заказ по кнопке
    /**
     * Held as the text "100", not a number, so it must be compared with equals against string
     * data.
     */
    public static final String GET_SATUS_ORDER_BY_USER = "100";

    /**
     * Declared as Object, not String, so passing it where a String is expected needs a cast,
     * though equals against a string still works.
     */
    public static final Object SCHEDULE = "schedule";//направления автобусов

    public static final String COMON__IMAGEPATH = "imagepath";
    public static final String COMON__DESCRIPTION = "description";
    public static final String COMON__HEADER = "header";
    /**
     * Same text as OB_ID, so both names refer to the same field.
     */
    public static final String COMON_ID = "_id";
    /**
     * Same text as REAL_ID.
     */
    public static final String COMON__REAL_ID = "real_id";
    public static final String COMON__FINISH_TIME = "finish_time";
    public static final String COMON__MODIFICATE_TIME = "modificate_time";
    public static final String COMON_ALLOW = "ALLOW";//для разрешения события, разрешить
    /**
     * 24 × 60 × 60 × 1000 = 86400000, so three days is 3 × MIIL_DAY = 259200000 ms; it is a boxed
     * Long, so compare values with equals or by unboxing, not with ==.
     */
    public static final Long MIIL_DAY= 86400000L;//миллисекунд за день
    /**
     * A #RRGGBB color string without final, so any code can change the shared color.
     */
    public static String clrSet ="#B6D7F0";
    public static final String DEV_ID = "dev_id";

    /**
     * Names of the intercity bus collection and of its fields.
     */
    public static final String FB_BUSINTERCITY = "busIntercity";
    public static final String BUSINTERCITY_PRICEADULT = "priceAdult";
    public static final String BUSINTERCITY_PRICEСHILD = "priceСhild";
    /**
     * The direction, departure and arrival keys hold the same text as the TRAIN_ keys of the same
     * names, so bus and train records use identical field names.
     */
    public static final String BUSINTERCITY_DIRECTION = "direction";
    public static final String BUSINTERCITY_DEPARTURE = "departure";
    public static final String BUSINTERCITY_ARRIVAL = "arrival";
    public static final String BUSINTERCITY_ORDER = "order";
    public static final String BUSINTERCITY_STOPIN = "stopin";


    /**
     * Names of top-level data collections for rubrics, firms, trains and taxis.
     */
    public static final String FB_RUBRIC = "rubric";
    public static final String FB_FIRM = "firm";
    public static final String FB_TRAIN = "train";
    public static final String FB_TAXI = "taxi";
    public static final String FB_TAXI_CONTACT = "contact";
    public static final String FB_TAXI_NAME = "name";

    public static final String PARENT_ID = "parent_id";
    public static final String POSTER = "poster";
    public static final String PROFILE = "profile";
    public static final String PROFILE_MAIL = "mail";
    public static final String TITLE = "title";
    public static final String FIRM_NAME = "firm_name";



    public static final String TRAIN_PARKING = "parking";
    public static final String TRAIN_DIRECTION = "direction";
    public static final String TRAIN_DEPARTURE = "departure";
    public static final String TRAIN_ARRIVAL = "arrival";
    /**
     * The only train key without final.
     */
    public static String TRAIN_number = "number";
    public static final String TRAIN_PERIOD = "period";
    public static final String TRAIN_PERIODODD = "periodOdd";


    /**
     * Values kept under IS_CONFIRM: "1" confirmed, "2" rejected.
     */
    public static final String REJECTED = "2";
    public static final String CONFIRM = "1";
    public static final String IS_CONFIRM = "confirm";
    public static final String IMAGEPATH = "path_img";




/*    коды заказа ордер статус заказа    */
public static final String ORDER_STATUS_TEST = "4";
    /**
     * Two overlapping code sets follow: "0" to "3" mean the same in both, but "4" is
     * ORDER_STATUS_TEST here and STATUS_CANCELED_ORDER_BY_DRIVER below, so a stored "4" equals
     * both.
     */
    public static final String ORDER_STATUS_NEW = "0";//новый заказ от пользователя
    public static final String ORDER_STATUS_PROCESSING = "1";//исполняется кем то
    public static final String ORDER_STATUS_DELIVERED = "2";//завершен, нужно выйти
    public static final String ORDER_STATUS_CANCEL = "3";//заказ отменен
    public static final String STATUS_NEW_ORDER ="0";//нвый заказ
    public static final String STATUS_TAKED_ORDER ="1";//взял водила
    public static final String STATUS_DELIVERED_ORDER ="2";//заказ завершен
    public static final String STATUS_CANCELED_ORDER_BY_USER ="3";//пользователь отменил заказ
    public static final String STATUS_CANCELED_ORDER_BY_DRIVER ="4";//водитель отменил заказ
    /**
     * Codes "11" and "12" mark the driver's arrival and the user's exit after an order is taken.
     */
    public static final String STATUS_DRIVER_ARRIVED ="11";// водитель на месте подачи авто
    public static final String STATUS_USER_EXITS ="12";

    public static final String STATUS = "status";
    /**
     * Same text as ORDER_STATUS_CANCEL and STATUS_CANCELED_ORDER_BY_USER.
     */
    public static final String STATUS_CANCEL = "3";
    /**
     * Shares "0" with the new-order codes, so its meaning depends on the key it was read under.
     */
    public static final String BLOCKED_DRIVER = "0";



    /**
     * Keys for stored order state on the user and driver sides.
     */
    public static final String USER_ORDER_STATUS = "order_status";
    public static final String DRIVER_TAKEN_ORDER_ID ="taken_order_id";
    public static final String DRIVER_TAKEN_MAP ="taken_order_map";
    public static final String USER_LOGIN ="user_login";
    public static final String DRIVER_TAKEN_ARRIVAL_TIME ="taken_order_arrival_time";
    public static final String USER_ARRIVAL_TIME ="arrival_time";//время, когда пользователь должен забрать с заказа
    public static final String USER_LAST_ID_ORDER = "last_id_order";
    public static final String USER_DRIVER_DATA = "driver_data";
    public static final String ROUTEFREQUENCY = "routeFrequency";
    public static final String ICAME_DRIVER = "icame_driver";
    public static final String IS_SHOW_RUBRIC_TAXIAPP = "isShowRubricTaxiApp";
    public static final String LAST_ACTIVITY = "last_activity";
    public static final String IS_PUSH_NEW_ORDER ="isPushNewOrder";//для водителей, пришло ли PushНОВОГО заказа
    public static final String GET_SATUS_ORDER ="get_satus_order";
    public static final String ALLOW_LISTNER ="allow_listner";
    /**
     * Separate preference files for the general, driver, master and taxi-user data, so a key
     * written to one file cannot be read from another.
     */
    public static final String PREFERENCES_FILE_NAME = "kz.foodexpresso_user_auth";
    public static final String PREFERENCES_DRIVER = "kz.akzh_driver";
    public static final String PREFERENCES_MASTER = "kz.akzh_master";
    public static final String PREFERENCES_USER = "kz.akzh_taxi_user";
    public static final String PREFERENCES_DRIVER_SETTING = "driver_setting";
    /**
     * Keys for remembered addresses and prices of earlier orders.
     */
    public static final String HISTORY_ADDRESS_FROM = "history_adress_from";
    public static final String HISTORY_ADDRESS_TO = "history_adress_to";
    public static final String HISTORY_PRICE = "history_price";

    /**
     * Field keys of the listing form.
     */
    public static final String OB_ADD_PHONE = "ob_add_phone";
    public static final String OB_ADD_MAIL = "ob_add_mail";
    public static final String OB_ADD_HEDEAR = "ob_add_hedear";
    public static final String OB_ADD_PRICE = "ob_add_price";
    public static final String OB_ADD_DESCRIPTION = "ob_add_description";


    /**
     * Ad unit identifiers come in test and production pairs and lack final, so the one in use can
     * be swapped at runtime.
     */
    public static String TEST_ADMOB_AD_App_Open ="ca-app-pub-3940256099942544/9257395921";
    public static String Prod_ADMOB_AD_App_Open ="YOUR_ADMOB_APP_OPEN_UNIT_ID";

    public static String TEST_ADMOB_AD_TEST_Interstitial ="ca-app-pub-3940256099942544/1033173712";
    public static String Prod_ADMOB_Interstitial_Start ="YOUR_ADMOB_INTERSTITIAL_START_UNIT_ID";

    public static String TEST_ADMOB_AD_TEST_Rewarded ="ca-app-pub-3940256099942544/5224354917";
    public static String Prod_ADMOB_Rewarded ="YOUR_ADMOB_REWARDED_UNIT_ID";

    public static String Prod_ADMOB_Interstitial_Second ="YOUR_ADMOB_INTERSTITIAL_SECOND_UNIT_ID";

    public static String TEST_ADMOB_AD_TEST_Native_Advanced ="ca-app-pub-3940256099942544/2247696110";
    public static String Prod_ADMOB_native_two_main_activity ="YOUR_ADMOB_NATIVE_TWO_MAIN_ACTIVITY_UNIT_ID";

    public static String TEST_ADMOB_AD_banner ="ca-app-pub-3940256099942544/6300978111";

    public static String Prod_ADMOB_native_bus_list ="YOUR_ADMOB_NATIVE_BUS_LIST_UNIT_ID";
    public static String Prod_ADMOB_Native_bus_listFrom_curentTimeShow ="YOUR_ADMOB_NATIVE_BUS_LIST_FROM_UNIT_ID";
    public static String Prod_ADMOB_Native_bus_listTo_curentTimeShow ="YOUR_ADMOB_NATIVE_BUS_LIST_TO_UNIT_ID";
    public static String Prod_ADMOB_native_bus_activity ="YOUR_ADMOB_NATIVE_BUS_ACTIVITY_UNIT_ID";
    public static String Prod_ADMOB_native_firm_actitvity ="YOUR_ADMOB_NATIVE_FIRM_ACTIVITY_UNIT_ID";

    public static String ADMOB_AD_UNIT_ID_nat04_12_19 = "YOUR_ADMOB_NATIVE_UNIT_ID_2";
    public static String ADMOB_AD_UNIT_ID_testVideo = "ca-app-pub-3940256099942544/1044960115";

    public static String ADMOB_AD_NATIV = "YOUR_ADMOB_NATIVE_UNIT_ID";//////////ПРОД

    public static final String AD_BILL_NOTIF_FLAG = "ad_bill_notif_flag";
    public static final String AD = "ad";
    public static final String AD_PREFS = "ad_prefs";
    public static String AD_BLOCK1 = "YOUR_YANDEX_AD_BLOCK_ID";
    public static final String AD_BLOCK2 = "YOUR_YANDEX_AD_BLOCK_ID";
    /**
     * A plain int without final, so any code can reset it.
     */
    public static int AD_MOB_TYPE = 3;

    /**
     * Keys for ad-disable periods of one, six and twelve months, the billing state and a stored
     * timestamp.
     */
    public static final String AD_DISABLE_MONTH = "ad_disable_month";
    public static final String AD_DISABLE_6MONTH = "ad_disable_6month";
    public static final String AD_DISABLE_12MONTH = "ad_disable_12month";
    public static final String AD_BILLIING = "ad_billiing";
    public static final String AD__INTERS_TIMESTAP = "ad__inters_timestap";

    public static final String FBTOKEN = "fbToken";

    /**
     * 10000 ms is 10 seconds.
     */
    public static final long DELAY_MS = 10000; // in ms
    /**
     * Held as a long with a value of 1.
     */
    public static final long MAX_PER_DAY_REWARD = 1;


    /**
     * Keys without final, unlike most others in this class.
     */
    public static String HEADER = "header";
    public static String PHONE = "phone";
    public static String WTSP = "wtsp";
    public static String PRICE = "price";
    public static String MASTER = "master";
    public static String namesProfessions = "namesProfessions";
    public static String DIALOG_RATING = "dialog_rating";



    /**
     * Same text as COMON__REAL_ID.
     */
    public static final String REAL_ID = "real_id";
    public static final String NOT_TEXT = "text";

    public static final String CAR_MODEL = "car_model";
    public static final String CAR_NUMBER = "car_number";
    public static final String CAR_COLOR = "car_color";


    /**
     * Topic codes are kept as strings: "10" for the driver new-order topic and "11" for its test
     * pair.
     */
    public static final String SUBSCRIBE_TOPIC_DRIVER_NEW_ORDER = "10";//10 подписка на топик заказа водителей
    public static final String SUBSCRIBE_TOPIC_DRIVER_NEW_ORDER_test = "11";

    /**
     * Same text as DRIVER_TAKEN_ORDER_ID, so both names read and write one stored entry.
     */
    public static final String DRIVER_TAKEN_TIMER_PAUSE ="taken_order_id";
    public static final String SECRET_STR = "YOUR_SECRET_STR";

    //обьявления
    public static final String OB_TOP = "top";
    /**
     * Field keys of listing records, where OB_ID shares "_id" with COMON_ID.
     */
    public static final String OB_DATA = "data";
    public static final String OB_IMAGE = "image";
    public static final String OB_ID = "_id";


    /**
     * Keys for the main block and for the city, in two forms.
     */
    public static final String FE_MAIN = "fe_main";
    public static final String CITY = "city";
    public static final String CITY_KIR = "city_kir";
    public static final String KEY_CRYPT = "YOUR_CRYPT_KEY";
    public static final String KEY_ENCRYPT = "YOUR_ENCRYPT_KEY";


    public static final String BB = "BB";
    public static final String CART_BUY = "CART_BUY";


    //////ссылки на данные
    public static final String APP_TWO_ALL_URL = "APP_ALL/get_2.php";
    /**
     * Relative request path in the same form as "mainphp/error_add.php" used in ADD_FIRM.
     */
    public static final String APP_DISC_URL = "APP_DISCOUNT/get_.php";


}
