package com.lansavik.dzwh.base;

/**
 * App constants: the backend endpoints (BASE_URL + path), the car-control socket server, the car
 * board and the carrier one-click login secret. The addresses come from system properties, so a
 * run can point them at its own servers; they are read once, when this class loads.
 */
public class C {

    /**
     * Backend base URL, ends with '/'.
     */
    public static final String BASE_URL = System.getProperty("dzwh.base.url", "https://api.example/");

    /**
     * Car-control socket server. The port is a number kept as text: PlayActivity parses it, and
     * CarConfigActivity hands both values to the car board as text.
     */
    public static final String BASE_SOCKET_IP = System.getProperty("dzwh.socket.ip", "socket.example");
    public static final String BASE_SOCKET_PORT = System.getProperty("dzwh.socket.port", "9000");

    /**
     * The car board's own address on its Wi-Fi, to which CarConfigActivity sends the settings.
     */
    public static final String BOARD_IP = System.getProperty("dzwh.board.ip", "192.168.4.1");
    public static final int BOARD_PORT = Integer.getInteger("dzwh.board.port", 80);

    /**
     * Secret of the carrier one-click login SDK (setAuthSDKInfo).
     */
    public static final String ALCODE = "YOUR_CARRIER_AUTH_SECRET";

    // ---- account ----
    /** GET {phone}: sends an SMS code. */
    public static final String GET_CODE = BASE_URL + "app/sms/code";
    /** GET {phone, code}: checks an SMS code. */
    public static final String CHECK_CODE = BASE_URL + "app/sms/check";
    /** POST {phone, code, inviteCode} → {token, clientId}. */
    public static final String PHONE_LOGIN = BASE_URL + "app/login/phone";
    /** POST {phone, password} → {token, clientId}. */
    public static final String LOGIN_PWD = BASE_URL + "app/login/password";
    /** GET {verifyToken}: carrier one-click login → {token, clientId}. */
    public static final String fuseLogin = BASE_URL + "app/login/fuse";
    /** GET: the logged-in user. */
    public static final String GET_INFO = BASE_URL + "app/user/info";
    /** POST {userName} or {avatar}. */
    public static final String EDIT_USER = BASE_URL + "app/user/edit";
    /** POST {password}. */
    public static final String SET_PASSWORD = BASE_URL + "app/user/password";
    /** GET: deletes the account. */
    public static final String UN_SUBSCRIBE = BASE_URL + "app/user/unsubscribe";
    /** Multipart "file" (+ isVideo) → {url}. */
    public static final String UPLOAD = BASE_URL + "app/file/upload";
    /** GET: object storage upload policy {host, dir, policy, accessId, signature}. */
    public static final String SELECT_OSS_CONFIG = BASE_URL + "app/oss/config";

    // ---- square, places, articles ----
    public static final String BANNER = BASE_URL + "app/banner/list";
    public static final String MENU_SETTING_LIST = BASE_URL + "app/menu/list";
    /** GET {pageSize, pageNum}: zones on the square. */
    public static final String PREFECTURE_LIST = BASE_URL + "app/prefecture/list";
    /** GET {pageSize, pageNum, id (zone) | placeName (search)}: places. */
    public static final String SELECT_PREFECTURE_INFO = BASE_URL + "app/place/list";
    /** GET {id}: ranking of a zone. */
    public static final String SELECT_LIST_BY_PREFECTURE_ID_LIST = BASE_URL + "app/prefecture/ranking";
    /** GET {type, pageSize, pageNum}: rankings (1 recharge, 2 driving, 3 share, 4 online). */
    public static final String SELECT_LIST_BY_TYPE_LIST = BASE_URL + "app/ranking/list";
    /** GET {id}: one place (ZoneDetailsActivity). */
    public static final String PLACE_DET = BASE_URL + "app/place/detail";
    /** GET {id, pageSize, pageNum}: the cars of a place (ZoneDetailsActivity). */
    public static final String PLACE_CAR_LIST = BASE_URL + "app/place/cars";
    /** GET {placeId}: the rules of a place. */
    public static final String SELECT_RULE_BY_ID = BASE_URL + "app/place/rule";
    /** GET {type}: article (1 tutorial, 2-4 rewards, 5 contact phone, 6 about). */
    public static final String SELECT_BY_TYPE = BASE_URL + "app/article/type";
    /** GET: unread notices. */
    public static final String NOTICE_LIST = BASE_URL + "app/notice/list";
    /** GET {id}: marks a notice read. */
    public static final String READ_NOTICE = BASE_URL + "app/notice/read";
    /** GET {pageSize, pageNum}: messages (MessageActivity). */
    public static final String MESSAGE_LIST = BASE_URL + "app/message/list";
    /** GET {osType}: latest version {version, downUrl, intro}. */
    public static final String VERSION_SELECT_BY_TYPE = BASE_URL + "app/version/latest";
    /** POST {cooperativePurpose, phone}. */
    public static final String JOIN_APPLY_ADD = BASE_URL + "app/cooperate/add";

    // ---- highlights and invites ----
    public static final String HIGHLIGHT_LIST = BASE_URL + "app/highlight/list";
    /** POST {title, video}. */
    public static final String HIGHLIGHT_ADD = BASE_URL + "app/highlight/add";
    public static final String SELECT_INVITE_CONFIG = BASE_URL + "app/invite/config";
    public static final String MY_INVITE_LIST = BASE_URL + "app/invite/list";

    // ---- money ----
    public static final String SELECT_MY_INCOME = BASE_URL + "app/income/summary";
    /** GET {pageSize, pageNum, chooseTime, type (1 income, 2 withdrawal)}. */
    public static final String BALANCE_RECORD_LIST = BASE_URL + "app/income/records";
    public static final String WITHDRAW_SETTING = BASE_URL + "app/withdraw/setting";
    /** POST {money, withdrawType}. */
    public static final String WITHDRAW_ADD = BASE_URL + "app/withdraw/add";
    /** POST {withdrawType, withdrawQrcode, withdrawName, code}. */
    public static final String CONFIG_WITHDRAW_TYPE = BASE_URL + "app/withdraw/account";
    /** GET: {list: packages, electricNum}. */
    public static final String RECHARGE_SETTING_LIST = BASE_URL + "app/recharge/setting";
    /** GET {settingId, payType (1 WeChat, 2 Alipay)}: creates a recharge order. */
    public static final String RECHARGE = BASE_URL + "app/recharge/order";
    /** GET {pageSize, pageNum}: driving records. */
    public static final String ORDER_LIST = BASE_URL + "app/order/list";

    // ---- cars and play ----
    /** GET {carNo}. */
    public static final String SELECT_BY_CAR_NO = BASE_URL + "app/car/byNo";
    /** GET {id}. */
    public static final String CAR_DET = BASE_URL + "app/car/detail";
    /** POST: car fields and carConfig. */
    public static final String CAR_EDIT = BASE_URL + "app/car/edit";
    /** GET {id}. */
    public static final String CAR_DELETE = BASE_URL + "app/car/delete";
    /** GET {pageSize, pageNum, keyword}: my cars (MeCarActivity). */
    public static final String CAR_LIST = BASE_URL + "app/car/mine";
    /** POST {carNo}: adds a car to my cars (MeCarActivity). */
    public static final String CAR_ADD = BASE_URL + "app/car/bind";
    /** GET {pageSize, pageNum}: cars shared with me (ShareCarActivity). */
    public static final String SHARE_CAR_LIST = BASE_URL + "app/share/list";
    /** GET {carNo}: share settings of my car (ShareCarConfigActivity). */
    public static final String SHARE_CAR_DET = BASE_URL + "app/share/detail";
    /** POST {carNo, password, shareUserId, introduce, openTime, closeTime, isAutoClose, payModel}. */
    public static final String SHARE_CAR_SAVE = BASE_URL + "app/share/save";
    /** POST {password, id}, or GET {id} for a share with no password: opens a shared car. */
    public static final String CAR_SHARE_INFO = BASE_URL + "app/share/check";
    /** GET {carNo}: starts a play session (201 when the balance is short). */
    public static final String CAR_START_PLAY = BASE_URL + "app/play/start";
    /** GET {carNo}: ends the play session. */
    public static final String CAR_END_PLAY = BASE_URL + "app/play/end";
    /** GET {carNo}: 201 when my session on the car has ended. */
    public static final String CAR_STATUS_AND_ORDER = BASE_URL + "app/play/status";
    /** GET {carNo, type, timeType}: paid gift. */
    public static final String CAR_CHARGE = BASE_URL + "app/play/charge";
}
