/*
 * Resolves the server addresses the app talks to (REST hosts, web pages and a websocket endpoint)
 * and holds shared key and request-code constants. Each public host field is fixed once, when the
 * class is initialised. The environment checks pick one of up to three address sets, and backend()
 * may then swap the host for the one in the bus.backend.url system property. The network type is
 * not held in a field: it is read from and written to the DBUtils store under
 * DBKeys.KEY_NETWORK_TYPE.
 */
package com.sydefen.bus.driver.base;

import com.mdroid.lib.core.base.BaseExtraKeys;
import com.mdroid.lib.core.utils.DBUtils;

public class Constants {
    //预计运行环境 0:线上环境;1:开发环境,2:测试环境
    private static final int ENVIRONMENT_F = 0;
    private static final int ENVIRONMENT_D = 1;
    private static final int ENVIRONMENT_T = 2;

    private static final String HOST_FACTORY = "https://www.company.example/shuttle-bus-driver/";
    private static final String HOST_FACTORY_OLD = "https://www.company.example/app-api-v2/api/";
    private static final String H5_FACTORY = "https://www.company.example/";
    private static final String WSS_FACTORY = "wss://www.company.example/shuttle-bus-admin/im/ws?";
    private static final String HOST_NET_FACTORY = "https://www.company.example/app-ride-hailing/";
    private static final String H5_FACTORY_FEEL = "https://www.company-feel.example/";
    private static final String H5_TEST_feel = "https://qauplus.company.example/";

    private static final String HOST_TEST = "https://qatoc.company.example/shuttle-bus-driver/";
    private static final String HOST_TEST_OLD = "https://qatoc.company.example/app-api-v2/api/";
    private static final String H5_TEST = "https://qatoc.company.example/";
    private static final String WSS_TEST = "wss://qatoc.company.example/shuttle-bus-admin/im/ws?";
    private static final String HOST_NET_TEST = "https://qatoc.company.example/app-ride-hailing/";

    private static final String HOST_DEV = "https://devtoc.company.example/shuttle-bus-driver/";
    private static final String HOST_DEV_OLD = "https://devtoc.company.example/app-api-v2/api/";
    private static final String H5_DEV = "https://devtoc.company.example/";
    private static final String WSS_DEV = "wss://devtoc.company.example/shuttle-bus-admin/im/ws?";
    private static final String HOST_NET_DEV = "https://devtoc.company.example/app-ride-hailing/";

    /**
     * These initialisers run when the class loads, so the property read by backend() must be set
     * before Constants is first touched; setting it later leaves the fields unchanged. Each chain
     * tries isF, then isD, and falls through to the test address.
     */
    public static final String HOST = backend(isF() ? HOST_FACTORY : isD() ? HOST_DEV : HOST_TEST);
    public static final String HOST_OLD = backend(isF() ? HOST_FACTORY_OLD : isD() ? HOST_DEV_OLD : HOST_TEST_OLD);
    public static final String H5_HOST = backend(isF() ? H5_FACTORY : isD() ? H5_DEV : H5_TEST);
    /**
     * This field has only two choices, so every environment except the first takes the test
     * address, the development one included.
     */
    public static final String H5_HOST_FEEL = backend(isF() ? H5_FACTORY_FEEL : H5_TEST_feel);
    public static final String MSG_WSS = backend(isF() ? WSS_FACTORY : isD() ? WSS_DEV : WSS_TEST);
    public static final String HOST_RIDE = backend(isF() ? HOST_NET_FACTORY : isD() ? HOST_NET_DEV : HOST_NET_TEST);

    /**
     * KEY_ON_STATION and KEY_OFF_STATION hold the same strings as the constants of the same names
     * in RequestCode, so either pair names the same entry.
     */
    public interface ExtraKey extends BaseExtraKeys {
        String KEY_LINE_TYPE = "line_type";
        String KEY_LINE_ID = "line_id";
        String KEY_SCHEDULE_ID = "schedule_id";
        String KEY_DATA = "data";
        String KEY_CHANNEL_ID = "channel_id";
        String KEY_COUNT = "key_count";
        String KEY_STOP_ID = "stop_id";
        String KEY_END_ADDRESS = "end_address";
        String KEY_START_ADDRESS = "start_address";
        String KEY_TYPE = "type";
        String KEY_CITY = "city";
        String KET_SHARE = "share";
        String KEY_CURRENT_CITY = "current_city";
        String KEY_CARPOOL_ID = "carpool_id";
        String KEY_CARPOOL_BODY = "carpool_body";
        String KEY_IS_SPEL = "key_is_spel";
        String KEY_SEARCH_TYPE = "search_type";
        String KEY_MATCH_CODE = "match_code";
        String KEY_LAT = "key_lat";
        String KEY_LNG = "key_lng";
        String KEY_ORDER_ID = "order_id";
        String KEY_name = "key_name";
        String KEY_BUS = "key_bus";
        String KEY_FAULT = "key_fault";
        String KEY_TICKET_ID = "ticket_id";
        String KEY_no = "key_no";
        String EXTRA_USER_ORDER = "extra_user_order";
        String EXTRA_START_LOCATION = "extra_start_location";
        String EXTRA_END_LOCATION = "extra_end_location";
        String KEY_ON_STATION = "on_station";
        String KEY_OFF_STATION = "off_station";
        String KEY_FROM = "from";
    }

    /**
     * Codes 1005 to 1008 and 20000 are distinct, so a result handler can tell these requests apart
     * by value alone.
     */
    public interface RequestCode {
        int REQUEST_CODE_BUY_MONTH_TICKET = 1005;
        int REQUEST_CODE_SCAN = 1006;
        int REQUEST_CODE_START = 1007;
        int REQUEST_CODE_ADDRESS = 1008;
        String KEY_ON_STATION = "on_station";
        String KEY_OFF_STATION = "off_station";

        int REQUEST_NAVIGATION = 20000;
    }

    public interface NormalCons {
        int LIMIT_10 = 10;
        int LIMIT_20 = 20;
    }

    /**
     * Compares ENVIRONMENT_F with itself and so returns true; every host above therefore takes its
     * first branch, and isD and isT return false.
     */
    public static boolean isF() {
        return ENVIRONMENT_F == ENVIRONMENT_F;
    }

    public static boolean isD() {
        return ENVIRONMENT_F == ENVIRONMENT_D;
    }

    public static boolean isT() {
        return ENVIRONMENT_F == ENVIRONMENT_T;
    }

    /**
     * With the system property bus.backend.url set (e.g. http://127.0.0.1:8089/, the backend
     * stand-in in stubs/server), the url keeps its path and takes that address instead of its host
     * (http becomes ws for a websocket url); unset, the url stays as it is.
     */
    public static String backend(String url) {
        // Paths survive the swap: HOST keeps /shuttle-bus-driver/ and MSG_WSS keeps
        // /shuttle-bus-admin/im/ws? with its trailing question mark, because everything from the
        // first slash after the host is copied.
        String local = System.getProperty("bus.backend.url");
        if (local == null || local.isEmpty()) return url;
        // The search starts three characters past "://" so the scheme's own slashes are skipped;
        // -1 means the url has no path after its host.
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // Trailing slashes are stripped because the copied path already starts with a slash;
        // without this the result would contain a double slash.
        String base = local.replaceAll("/+$", "");
        return (url.startsWith("ws") ? "ws" + base.substring(4) : base) + (path < 0 ? "/" : url.substring(path));
    }

    public static int getNetworkType() {
        // Reads the same key that setNetworkType writes, passing 0 as the second argument.
        return DBUtils.read(DBKeys.KEY_NETWORK_TYPE, 0);
    }

    public static void setNetworkType(int type) {
        DBUtils.write(DBKeys.KEY_NETWORK_TYPE, type);
    }
}
