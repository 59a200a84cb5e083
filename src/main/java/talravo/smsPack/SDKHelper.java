/*
 * Static hub between the game activity and the ad and payment SDKs. init stores the activity and
 * hands FileDown the channel settings together with the res table of layout and view ids. The sp*
 * and SDK_* methods forward requests to OppoSdk, to the native-ad classes or to the splash
 * activities. Every method reads instance, so init must be called before any of them. setSMS
 * builds a PayInfo from the simStrData row chosen by SIM_ID and starts a single payment that
 * reports its result with toasts, and onExit chooses FileDown or OppoSdk according to WHITEPACK.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.unity3d.player.UnityPlayer;

import cool.uuu.R;

import java.util.Random;

public class SDKHelper {
    static Activity instance;
    public static Context context;
    public static int SIM_ID;
    /**
     * When true, onExit goes to FileDown and the activity's ShowChaPing returns at once.
     */
    public static boolean WHITEPACK = false;

    public static String GET_ID = "9";//统计id

    public static String SP_NAME = "oppo";//渠道

    public static String SP_APP_ID ="YOUR_APP_ID";
    public static String TD_Key = "YOUR_TD_KEY";

    public static String Oppo_appSecret = "YOUR_APP_SECRET";
    public static String SP_Splash_ID = "0";
    public static String OPEN_App_ID = "0";
    public static String SP_Inter_ID = "0";
    public static String SP_Vidio_ID = "0";
    public static String SP_Banner_ID = "0";
    /**
     * Allocated with three slots, all of which start as null.
     */
    public static String[] SP_Native_ID = new String[3];

    public static int id1, id2, id3;
    /**
     * Passed whole to FileDown.init and to the native-ad Init methods, which read rows and
     * positions by index, so the row order and every position within a row must stay where they
     * are. Row 0 holds one orientation flag, which spSplash compares against landscape.
     */
    public static int[][] res = {
            {0},
            //ad id
            {R.id.jump, R.id.jump3, R.id.jump1, R.id.close, R.id.down,
                    //sp layout id
                    R.layout.closeview_oppo, R.layout.closeview_vivo, R.layout.closeview_xiaomi,
                    R.layout.closeview_p_oppo, R.layout.closeview_p_vivo, R.layout.closeview_p_xiaomi,
            },
            //more
            {R.id.play, R.id.more, R.layout.morygame_landscape, R.layout.morygame_portrait,
                    R.layout.morygame2_landscape, R.layout.morygame2_portrait,
                    R.layout.morygame3_landscape, R.layout.morygame3_portrait,},

            //splash  0、1:竖 2:横
            {R.layout.activity_splash, R.layout.splash_bottom_area, R.layout.landactivity_splash},

            //native
            {R.layout.activity_native_text_icon_512_512, R.id.action_close,
                    R.id.native_ad_container, R.id.icon_iv, R.id.logo_iv, R.id.title_tv,
                    R.id.desc_tv, R.id.action_bn},

            {R.layout.activity_native_templet_normal, R.id.ad_container,
                    R.layout.activity_native_templet_p},

            {R.layout.activity_banner, R.id.ad_container}
    };

    public static void init(Activity activity) {
        instance = activity;
        FileDown.init(instance, GET_ID, SP_NAME, res, WHITEPACK, false);
    }

    public static void getVidioSuccess(int id) {
        // Unity receives the id as a decimal string, so 3 becomes "3", delivered to the
        // VideoHandleAds method of the Android_Unity_Ads object.
        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(id));
    }


    public static void SDK_init(String appid, String appSecret) {
        OppoSdk.OppoSdkInit(instance, appid, appSecret);
    }

    public static void SDK_native(int id, String data) {
        // Ids 0, 1 and 2 each select a native-ad class, and any other id is ignored.
        switch (id) {
            case 0:
                Native.Init(instance, res, data);
                break;
            case 1:
                NativeTempletNormal.Init(instance, res, data);
                break;
            case 2:
                NativeTempletNormalThree.Init(instance, res, data);
                break;
        }
    }

    public static void spVidio(int id) {
        OppoSdk.ShipingShow(id);
    }

    public static void spInters() {
        OppoSdk.ChaPingShow();
    }

    public static void spNative() {
        NativeTempletNormal.nativeShow();
    }

    public static void spSplash() {
        // res[0][0] starts at 0, which equals landscape, so by default the landscape splash
        // starts; 1 (portrait) or any other value starts SplashActivity instead.
        if (res[0][0] == landscape) {
            instance.startActivity(new Intent(instance, LandSplashActivity.class));
        } else {
            instance.startActivity(new Intent(instance, SplashActivity.class));
        }
    }

    public static void spBanner(int sp) {
        OppoSdk.BannerInit(sp);
    }

    public static void visableBanner(boolean b) {
        OppoSdk.setBannerVisable(b);
    }

    public static PayInfo createTestPayInfo(int id) {
        // The long and the int are added before the string concatenation, so a time of 1700 plus a
        // random 42 gives the order id "1742", not "170042"; the random part ranges from 0 to 999.
        PayInfo payInfo = new PayInfo(System.currentTimeMillis() + new Random().nextInt(1000) + "",
                simStrData[SIM_ID][0], id);
        payInfo.setProductDesc("");
        payInfo.setProductName(simStrData[SIM_ID][0]);
        payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
        return payInfo;
    }

    /**
     * Rows are indexed by SIM_ID, and row 0 and rows 13 to 16 hold only empty strings. In each
     * filled row the third column is the second column times 100, so "6" pairs with "600".
     */
    public static String[][] simStrData = {
            {"", "", ""},
            {"购买60钻石", "6", "600"},
            {"购买170钻石", "12", "1200"},
            {"购买540钻石", "30", "3000"},
            {"购买650钻石", "50", "5000"},
            {"购买1400钻石", "98", "9800"},
            {"购买3000钻石", "198", "19800"},
            {"购买4800钻石", "288", "28800"},
            {"购买2000金币", "3", "300"},
            {"购买17000金币", "12", "1200"},
            {"购买36000金币", "30", "3000"},
            {"购买65000金币", "50", "5000"},
            {"购买140000金币", "98", "9800"},
            {"", "", ""},
            {"", "", ""},
            {"", "", ""},
            {"", "", ""},

            {"7天周卡", "8", "800"},
            {"30天月卡", "18", "1800"},

            {"首充礼包", "6", "600"},
            {"至尊大礼包", "60", "6000"},
            {"超神大礼包", "98", "9800"},

            {"新手礼包", "6", "600"},
            {"黄金礼包", "12", "1200"},
            {"精英礼包", "30", "3000"},
    };

    public static void setSMS() {
        // 500 is always passed as the third PayInfo argument, whatever item SIM_ID selects.
        PayInfo payInfo = createTestPayInfo(500);

        GameCenterSDK.getInstance().doSinglePay(instance, payInfo, new SinglePayCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Toast.makeText(instance, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                // Result code 1004 gets its own toast, and every other failure code shows the same
                // message.
                if (1004 != resultCode) {
                    Toast.makeText(instance, "支付失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(instance, "支付取消", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCallCarrierPay(PayInfo payInfo, boolean marketAvilible) {
                Toast.makeText(instance, "运营商支付", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public static void onExit() {
        // WHITEPACK starts false, so by default the exit goes through OppoSdk.
        if(WHITEPACK)FileDown.onExit();
        else OppoSdk.OppoEixt();
    }

    /**
     * landscape is 0 to match the initial res[0][0], and spSplash is the only reader shown.
     */
    public static final int portrait = 1, landscape = 0;

}
