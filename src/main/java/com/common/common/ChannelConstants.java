/*
 * Holds channel settings as public static state: two reassignable fields and two fixed tables, one
 * of store package names and one of channel keywords. Each table holds 31 entries, so any code
 * pairing them by index stays in range only while both lengths match.
 */
package com.common.common;

/**
 * 渠道标识
 */
public class ChannelConstants {
    /**
     * Starts as COCOS_GAME_APP; any reassignment is seen by all code in the process.
     */
    public static AppType appType = AppType.COCOS_GAME_APP;
    /**
     * Starts false, and nothing here changes it.
     */
    public static boolean enabled = false;

    //应用商店标识符名称
    public static final String[] MARKET_PACKAGES = new String[] {
            "app.aligame.cn", "cn.goapk.market",
            "com.baidu.appsearch", "com.aspire.mm",
            "com.egame", "com.infinit.wostore.ui",
            "com.gionee.aora.market", "com.android.vending", "com.hiapk.marketpho",
            "com.huawei.appmarket", "com.qiyi.video", "com.lenovo.leos.appstore",
            "com.letv.app.appstore", "com.market2345", "com.qihoo.appstore",
            "com.m4399.gamecenter", "com.meizu.store", "com.mumayi.market.ui",
            "cn.ninegame.gamemanager.yz", "com.oppo.market", "com.sec.android.app.samsungapps",
            "com.sogou.androidtool", "com.tencent.android.qqdownloader", "com.bbk.appstore",
            "com.wandoujia.phoenix2", "com.xiaomi.market", "com.yingyonghui.market",
            "com.joinme.maindaemon", "com.amazon.venezia", "com.xmcy.hykb", "com.taptap"
    };

    //应用商店关键词
    public static final String[] CHANNEL_KEYWORDS = new String[] {
            "ali", "anzhi", "baidu", "yidong",
            "tianyi", "liantong", "jinli", "google",
            "anzhuo", "huawei", "iqiyi", "lianxiang",
            "letv", "2345", "360", "4399",
            "meizu", "mumayi", "jiuyou", "oppo",
            "samsung", "sougou", "tencent", "vivo",
            "wandoujia", "xiaomi", "yingyonghui", "zte",
            "amazon", "hykb", "tap"
    };
}
