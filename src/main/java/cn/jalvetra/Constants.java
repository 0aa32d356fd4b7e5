package cn.jalvetra;

import cn.jalvetra.utils.LogUtils;

/**
 * 全局常量与开关
 */
public class Constants {

    /**
     * 服务器地址。BASE_URL ends with '/' and comes from the "jalvetra.base_url" setting;
     * SuperAdminActivity may replace it at run time. The other addresses are built from it once,
     * when this class loads.
     */
    public static class Url {
        public static String BASE_URL = System.getProperty("jalvetra.base_url", "http://127.0.0.1:8360/api/");
        /** 终端注册、升级接口的根地址 */
        public static final String ESBWEBAPI = BASE_URL + "EsbWebApi/";
        public static final String UPGRADEURL = ESBWEBAPI + "Upgrade";
        /** 图片服务器地址：图片路径相对于它 */
        public static final String URLXP = BASE_URL;
        /** 升级平台商网页 */
        public static final String STATUS_CHANGE = BASE_URL + "WebViewRegister/StatusChange";
        /** 分站（id_master 不为 0）的自动升级接口 */
        public static final String AUTO_UP_URL = BASE_URL + "ServiceVersion/AutoUpgrade";
    }

    /** 测试模式：跳过进度框等，WelcomeActivity 按设备设置 */
    public static boolean TESTING = false;

    /**
     * 登录方式："default" 为账号密码登录（也用于重启后按保存的账号组织 valid）；
     * 微信登录时设为其他值（如 "wechat"），请求按微信身份组织
     */
    public static String LOGIN_FLAG = "default";

    /** 是否开启登录密码加密："1" 时只发送密码的 MD5 */
    public static final String LOGIN_FLAG_ENCRYPTION = "1";

    /** 微信开放平台 AppID，"" 表示未开通微信登录 */
    public static final String WE_CHAT_APP_ID = "YOUR_WE_CHAT_APP_ID";

    /** 分站 id，"0" 为总站（原生注册） */
    public static final String ID_MASTER = "0";

    /** 客服电话，登录后由服务器返回的 ServicePhone 替换 */
    public static String SERVER_NUMBER = "";

    /** 打印机型号 */
    public static final String MODEL = "蓝牙打印机";

    /** 默认起订数量 */
    public static final int DEF_ORDER_NUMBER = 1;

    /** 当前打印纸宽度 */
    public static Paper PAPER = Paper.Mid;

    /**
     * 打印纸宽度，getMode() 为毫米数
     */
    public enum Paper {
        Min(48), Mid(58), Max(80);

        private final int mode;

        Paper(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * 是否输出日志
     */
    public static void isShowLogcat(boolean isShow) {
        LogUtils.isShow = isShow;
    }
}
