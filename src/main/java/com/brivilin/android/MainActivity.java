/*
 * Hosts the app's main screen: a bottom tab bar over three or four fragments (home data, devices,
 * an optional shop web view, and "my"), plus the startup work behind them. Startup logs in through
 * FyIot and then runs one refresh chain: getTuyaHomeList, getJoinedHomeList, getUserInfo,
 * threadUserInfoLogic, tyInitLogic (tyInitNew per home, then aliBind), and finally getTyInitList,
 * which posts RefreshEquipmentListBean. The resulting device list comes back as a
 * SetCurrentEquipmentListBean event and is kept in static fields, together with user, pet and
 * TyUtils lists that other screens reach through the static helpers. Device data-point updates
 * arrive through onDpUpdate and are stored in preferences. A one-second timer turns weight-related
 * updates into list refreshes at most every ten ticks. EventBus events and onNewIntent update
 * types feed back into the same refresh steps.
 */
package com.brivilin.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.RequestUrl;
import com.hjq.http.listener.OnHttpListener;
import com.orhanobut.logger.Logger;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.base.activity.ActivityResult;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentListBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetInfoRefresh;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.bean.eventbusbean.CloseMainAcitivityDialog;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentTabBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.bean.eventbusbean.RefreshShareEquipment;
import com.brivilin.android.base.bean.eventbusbean.RefreshUserInfo;
import com.brivilin.android.base.bean.eventbusbean.SetCurrentEquipmentListBean;
import com.brivilin.android.base.dialog.UpdateDialog;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.tool.http.HttpParamsObject;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.FileUtil;
import com.brivilin.android.base.utils.MD5Utils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityMainBinding;
import com.brivilin.android.equipment.EquipmentContainerFragment;
import com.brivilin.android.equipment.bean.FoodPlanListBean;
import com.brivilin.android.equipment.bean.MotionStateBean;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.dialog.ShareFamilyDialog;
import com.brivilin.android.equipment.share.ShareAcceptDialog;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.share.bean.RefreshHomeMemberData;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.home.HomeFragmentNew;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.http.api.BaseConfigApi;
import com.brivilin.android.http.api.BindClientApi;
import com.brivilin.android.http.api.CheckAppVersionApi;
import com.brivilin.android.http.api.CheckAppVersionApiV1;
import com.brivilin.android.http.api.CheckTokenApi;
import com.brivilin.android.http.api.DeviceAlarmInfoApi;
import com.brivilin.android.http.api.GetH5ShopConfigApi;
import com.brivilin.android.http.api.GetMyPetListsApi;
import com.brivilin.android.http.api.GetMyPetListsNickApi;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.brivilin.android.http.api.GetUserProfileApi;
import com.brivilin.android.http.api.JoinHomeListApi;
import com.brivilin.android.http.api.MsgCenterUnreadCountApi;
import com.brivilin.android.http.api.ReportLogApi;
import com.brivilin.android.http.api.SynFoodPlanApi;
import com.brivilin.android.http.api.UploadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.MyFragment;
import com.brivilin.android.pet.recognizer.AddRecognizerDialog;
import com.brivilin.android.push.PGGPushManager;
import com.brivilin.android.push.PushActionBean;
import com.brivilin.android.shop.ShopConfigBean;
import com.brivilin.android.shop.WebViewFragment;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.PetLogListener;
import com.brivilin.android.tyutils.PetLogObservable;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.CompressUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.webview.AndroidH5Activity;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with TyObservable and PetLogObservable in init and removed in onDestroy, so
 * onDpUpdate and onUpDrinkDate are called for this instance only while it is alive.
 */
public class MainActivity extends BaseActivity implements IMessageListener, PetLogListener
{
    ActivityMainBinding binding;
    MainViewModel mViewModel;
    /**
     * Set by threadUserInfoLogic from the profile response. In the refresh chain this happens
     * before tyInitLogic, and aliBind relies on that because it reads the identity id from here.
     */
    public          static UserInfoBean userBean;
    /**
     * Filled by upDataAPKV1. getUnreadCount treats any non-null value as a reason to show the dot
     * on the "my" tab, even when there are no unread messages.
     */
    String              newVersion;
    EquipmentContainerFragment equipmentContainerFragment;
    WebViewFragment            webViewFragment;
    HomeFragmentNew            homeFragmentNew;
    MyFragment                 myFragment;
    /**
     * Built by initView. Array index, tab position and fragment tag string are the same number, so
     * tab 3 is tagged "3". The array holds four entries when the shop switch is on and three when
     * it is off.
     */
    private Fragment[] fragmentList;
    /**
     * The what-code of the single delayed message sent by sendDevPropertiesHandler and recognised
     * in handleUiMessage.
     */
    private final int    DEV_PROPERTIES_HANDLER = 0X111;
    /**
     * Pets of the currently joined home, or the owner's own pets when the account is the owner.
     * Written only by threadPetInitHomeLogic, which guarantees a non-null data list.
     */
    public        static PetListBean   sharePetBeanList;
    /**
     * The account's own pets, written by threadPetInitMyLogic with a non-null data list.
     * checkHangTagBinding compares tag addresses against it and does nothing while it is still
     * null.
     */
    public        static PetListBean   sMyPetBeanList;
    /**
     * Shared device list. Its data is replaced on each SetCurrentEquipmentListBean event and
     * emptied by clearTyUtilsList. getEquipmentBean, onDpUpdate, upUi and handlerDevProperties
     * read it by index or by device id.
     */
    public        static EquipmentListBean sEquipmentListBean   = new EquipmentListBean();
    /**
     * Another screen can raise this static flag. onStart clears it and then refreshes the device
     * list once.
     */
    public static boolean isNeedUpdateEquipmentList = false;
    /**
     * Per-device helpers that the static methods below search by device id. setTyUtilsList
     * replaces the whole reference, and clearTyUtilsList cancels the helpers and starts a new
     * empty list.
     */
    public static List<TyUtils> tyUtilsList                   = new LinkedList<>();
    /**
     * Kept by commitAllowingStateLoss. It is true only while the fragment just shown is a
     * WebViewFragment, and onBackPressed uses it to pass back presses to the shop page.
     */
    public boolean isShowWeb = false;
    /**
     * Created by initBottomTab. getUnreadCount sets its message dot, so it must exist before the
     * first unread-count response arrives.
     */
    private BaseTabItem meItem;
    /**
     * Start and end of one refresh, in milliseconds. The CloseMainAcitivityDialog branch subtracts
     * them to log how long the refresh took.
     */
    public        static long           startRefreshTime;
    public        static long           finishRefreshTime;
    /**
     * Where the last RefreshHomeMemberData event came from. getJoinedHomeList shows the invite
     * dialog once when it equals FROM_ACCEPT_DIALOG, then resets it to 0.
     */
    private       int                   refreshHomeMemberDataFrom;
    /**
     * Makes synFoodPlan run at most once per activity instance, on the first device list delivered
     * by SetCurrentEquipmentListBean.
     */
    private       boolean               hasSynFoodPlan       = false;
    public        static int            TEMP_ADD_FOOD_COUNT  = 0;
    /**
     * The order matters. EventBus is registered before intentEvent posts, and init runs before the
     * home-change listener and the delayed property check are set up. The bottom bar stays hidden
     * until init makes it visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("devtrace--question---","Main---onCreate----");
        // The layout is inflated without a parent and then set as the content view, so the
        // binding's root view is the activity's view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        // Kept hidden here and shown again inside init, right before the first initView builds the
        // tabs.
        binding.pagerBottomTab.setVisibility(View.GONE);
        //初始化 eventBus
        EventBus.getDefault().register(this);
        //接收 intent
        intentEvent();
        ShareManagerUtils.getInstance().closeSharePush();
        LogUtils.getLog2FileConfig().flushAsync();
        init();

        // Paired with unRegisterThingHomeChangeListener in onDestroy.
        ShareManagerUtils.getInstance().registerThingHomeChangeListener();
        Log.i("devtracegetList------", "onCreate-----------------------------------");
        // Schedules handlerDevProperties about 12 seconds later, which leaves time for the first
        // device list to arrive.
        sendDevPropertiesHandler();
    }

    /**
     * @description 接收 推送 push
     */
    private void intentEvent()
    {
        //接收推送页面跳转 event
        PushActionBean actionBean = getIntent().getParcelableExtra("pushActionBean");
        //防止 id 初始化为 -1
        if (actionBean != null && actionBean.getSkipPage() != -1)
        {
            // The action is stamped with the current time and posted as a sticky event, so a
            // subscriber that registers after this point can still receive it. getTyInitList later
            // removes all sticky events, which includes this one if it is still pending.
            actionBean.setTime(System.currentTimeMillis());
            EventBus.getDefault().postSticky(actionBean);
        }
        // A URL extra opens the H5 screen directly, started from the application context.
        String url = getIntent().getStringExtra(Constants.URL);
        if (!TextUtils.isEmpty(url))
        {
            AndroidH5Activity.startActivity(getApplicationContext(), url, true);
        }
    }

    /**
     * @description 初始化
     */
    private void init()
    {
        // Headers go on first so that every EasyHttp request made afterwards carries the country
        // ISO code and country code.
        initHeader();
        FyIot.getInstance().setLifeCycle(this);
        // Login starts the refresh chain on success; the loading dialog it opens is closed further
        // down that chain.
        aliLogin();
        // getBaseConfig calls initView(1) again when it answers, so the tabs are built once here
        // from the cached config and again from the fresh one.
        getBaseConfig();
        upDataAPK();
        upDataAPKV1();
        setTyNeedLoginListener();
        //上传日志
        getReportInfo();
        //发送 push token
        PGGPushManager.sendPushToken(getActivity());
        JPushInterface.setBadgeNumber(this, 0); // 设置角标为0
        binding.pagerBottomTab.setVisibility(View.VISIBLE);
        // Builds the fragments and bottom tabs from the cached BaseConfig and opens tab 1, the
        // device tab.
        initView(1);
        getH5Config();
        //获取消息
        getServerMsg();
         TyObservable.addObservable(this);
        PetLogObservable.addObservable(this);
        // Starts the timer task that turns isNeetUpdate into list refreshes: no initial delay,
        // then one tick every 1000 ms until onDestroy cancels it.
        timer.schedule(task, 0, 1000);
        initViewObservable();
        initDeviceAlarm();
        setShareDialogLogic();
    }

    /**
     * Shows the loading dialog and logs in. On failure it calls itself again with no delay and no
     * attempt limit, stopping only when the network is reported unavailable. Each attempt shows
     * the dialog again.
     */
    private void aliLogin()
    {
        showLoadingDialog();
        FyIot.getInstance().aliLogin(new CommonCallback()
        {
            @Override
            public void onSuccess()
            {
                // refresh is throttled to once every 10 seconds, so this call is ignored if a
                // refresh started less than 10 seconds ago.
                refresh();//刷新宠物列表
            }

            @Override
            public void onFailure()
            {
                // With no network the user gets a toast and retrying stops. With a network the
                // login is retried at once.
                if (!NetworkUtil.isNetworkAvailable(getContext()))
                {
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    return;
                }
                aliLogin();
            }
        });
    }

    /**
     * Fetches page 1, with up to 20 entries, of share invitations waiting for acceptance and opens
     * one ShareAcceptDialog per entry. An empty list or a failure shows nothing.
     */
    public void setShareDialogLogic()
    {
        ShareManagerUtils.getInstance().getWaitAcceptMessageList(this, 1, 20, new ShareManagerUtils.ShareMessageListListener()
        {
            @Override
            public void onSuccess(List<GetShareMessageListApi.Bean> list)
            {
                if (list.size() > 0)
                {
                    for (GetShareMessageListApi.Bean info : list)
                    {
                        ShareAcceptDialog shareAcceptDialog = new ShareAcceptDialog();
                        shareAcceptDialog.show(MainActivity.this, info);
                    }
                }
            }

            @Override
            public void onFail(String error)
            {

            }
        });
    }

    /**
     * The unread count is fetched again on every resume, so the "my" tab dot follows messages read
     * on other screens.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        getUnreadCount();
    }

    /**
     * @description 初始化 header
     */
    private void initHeader()
    {
        // Both values come from the stored country info; see init for why this runs first.
        EasyConfig.getInstance().addHeader(Constants.COUNTRY_ISO_CODE, HawkUtil.getCountryInfo().isoCode);
        EasyConfig.getInstance().addHeader(Constants.COUNTRY_CODE, HawkUtil.getCountryInfo().code);
    }

    /**
     * @description 获取上传 log 日志信息
     */
    public void getReportInfo()
    {
        // Asks the server, with the stored userId, whether logs should be uploaded. The response
        // also carries net_cfg_err_url, which is stored on success and reset to an empty string on
        // failure. The upload happens only when the upload flag is true and the URL is non-empty.
        EasyHttp.post(this).api(new ReportLogApi().setArguments(mSavePreferencesData.getStringData("userId"))).request(new OnHttpListener<HttpData<ReportLogApi.Bean>>()
        {
            @Override
            public void onSucceed(HttpData<ReportLogApi.Bean> result)
            {
                if (result == null || null==result.getData())
                {
                    return;
                }

                boolean flag = result.getData().upload;
                String url = result.getData().url;
                HawkUtil.setCommonString("net_cfg_err_url",result.getData().net_cfg_err_url);
                if (flag && !TextUtil.isEmpty(url))
                {
                    upLoadLog(url);
                }
            }

            @Override
            public void onFail(Exception e)
            {
                HawkUtil.setCommonString("net_cfg_err_url","");
            }
        });
    }

    /**
     * @description 初始化配置
     */
    public void getBaseConfig()
    {
        // Requests the shopConfig and warnningConfig entries for the current country.
        EasyHttp.post(this).api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "shopConfig,warnningConfig"))
                .request(new OnHttpListener<HttpData<BaseConfig>>()
                {
                    @Override
                    public void onSucceed(HttpData<BaseConfig> result)
                    {
                        // Only a null response is skipped. Otherwise the data is stored and the
                        // tabs are rebuilt, so a change to shopSwitch adds or removes the shop
                        // tab.
                        if (result == null)
                        {
                            return;
                        }
                        HawkUtil.setBaseConfig(result.getData());
                        initView(1);
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        // On failure the tabs are still rebuilt, using whatever BaseConfig is
                        // already stored.
                        initView(1);
                    }
                });
    }

    /**
     * 同步食谱
     */
    private void synFoodPlan()
    {
        // Fetches each device's feeding plan. A null, data-less or empty response sends nothing.
        EasyHttp.post(this).api(new SynFoodPlanApi().setArguments())
                .request(new OnHttpListener<HttpData<List<FoodPlanListBean>>>()
                {
                    @Override
                    public void onSucceed(HttpData<List<FoodPlanListBean>> result)
                    {
                        if(result==null ||result.getData()==null|| result.getData().size()==0)return;
                        foodPlanToDevice(result.getData());
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                    }
                });
    }

    /**
     * 同步食谱
     * @param list
     */
    private void foodPlanToDevice(List<FoodPlanListBean> list)
    {
        // Builds one Observable per plan value per online device. Devices whose cached state is
        // offline are skipped entirely.
        List<Observable<String>> listObservable = new ArrayList<>();
        for(int i=0;i<list.size();i++)
        {
            FoodPlanListBean bean=list.get(i);
            boolean isOnline=CommonUtil.getCacheIsOnline(bean.dev_id);
            if(!isOnline)
            {
                Log.i("devtrace--syn---", bean.dev_id + "---离线了");
                continue;
            }
            for(int j=0;j<bean.list.size();j++)
            {
                Object object=bean.list.get(j);
                // For valueType 2 the values arrive as strings and are converted to Integer before
                // sending. For example, list ["30","45"] sends 30 and then 45.
                if(bean.valueType==2)
                {
                    object=Integer.valueOf((String)object);
                }
                // The value is copied into an effectively final local so the lambda below can
                // capture it.
                Object finalObject = object;
                listObservable.add(
                        Observable.create(emitter -> {
                            Log.i("devtrace--syn---","发送指令----");
                            FyIot.sendInstructToFy(bean.dev_id, bean.instruct, finalObject, new CommonCallback()
                            {
                                @Override
                                public void onSuccess(Object object, int code)
                                {
                                    Log.i("devtrace--syn---","发送成功----");
                                    emitter.onNext("success");
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(String error, int code)
                                {
                                    Log.i("devtrace--syn---","发送失败----"+new Gson().toJson(bean));
                                    Log.i("devtrace--syn---","发送失败----code=="+code+"--msg"+error);
                                    emitter.onNext("fail");
                                    emitter.onComplete();
                                }
                            });
                        }));
            }
        }
        // concatArray subscribes to the instructions one after another on an io thread. With no
        // online devices the array is empty and the chain completes at once. Results are only
        // logged.
        Observable.concatArray(listObservable.toArray(new Observable[(listObservable.size())]))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                    }

                    @Override
                    public void onNext(@NonNull String s)
                    {
                        if("success".equals(s))
                        {
                            Log.i("devtrace--syn---", "单条结果=======" + s);
                        }else
                        {
                            Log.i("devtrace--syn---", "单条结果=============================" + s);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                        Log.i("devtrace--syn---", "onComplete");
                    }
                });
    }

    /**
     * 上传log
     */
    private void upLoadLog(String urlPath)
    {
        // Uploads the whole folder that holds the current log file, not just that file. It returns
        // early when there is no log file or the folder is missing or empty.
        File logFile = LogUtils.getLog2FileConfig().getLogFile();
        if (logFile == null || !logFile.exists())
        {
            return;
        }
        File logPathFile = logFile.getParentFile();
        if (logPathFile == null || !logPathFile.exists() || logPathFile.listFiles().length == 0)
        {
            Logger.d("Log文件夹都不存在，无需上传");
            return;
        }
        // The archive is written to the cache directory under a fixed name, so each upload
        // overwrites the previous zip.
        File zipFile = new File(getCacheDir(), "UploadOn_brivilin.zip");
        boolean zipSuccess = CompressUtil.zipFileAtPath(logPathFile.getAbsolutePath(), zipFile.getAbsolutePath());
        if (zipSuccess)
        {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), zipFile);
            // The multipart form carries the zip as "uploadFile", named Android-log.zip, plus the
            // current user id as "uid".
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("uploadFile", "Android-log.zip", fileBody)
                    .addFormDataPart("uid", String.valueOf(HawkUtil.getCurrentUserId(this)))
                    .build();
            EasyHttp.post(this).api(new RequestUrl(urlPath)).body(requestBody)
                    .request(new OnHttpListener<HttpData<UploadApi.Bean>>()
                    {
                        @Override
                        public void onSucceed(HttpData<UploadApi.Bean> result)
                        {
                            // The zip is deleted whether the upload succeeds or fails.
                            FileUtil.deleteFile(zipFile);
                        }

                        @Override
                        public void onFail(Exception e)
                        {
                            FileUtil.deleteFile(zipFile);
                            closeLoadingDialog();
                        }
                    });
        } else
        {
            Logger.d("把日志文件压缩到压缩包中 ----> 失败");
        }
    }

    /**
     * 获取未读信息
     */
    public void getUnreadCount()
    {
        // Sets the dot on the "my" tab from the server's unread counts. meItem is created by
        // initBottomTab during onCreate, before the first onResume calls this.
        EasyHttp.post(this).api(new MsgCenterUnreadCountApi()).request(new OnHttpListener<HttpData<MsgCenterUnreadCountApi.Bean>>()
        {
            @Override
            public void onSucceed(HttpData<MsgCenterUnreadCountApi.Bean> result)
            {
                if (result == null)
                {
                    return;
                }
                MsgCenterUnreadCountApi.Bean bean = result.getData();
                if (bean != null)
                {
                    // The dot shows when share messages plus device and system messages are above
                    // zero, or when a new version was found. For example, 0 share and 2 device
                    // messages give 2, so the dot shows.
                    int unReadPushCount = bean.getShareMsgCount() + bean.getDeviceAndSystemMsgNum();
                    boolean isNewVersion = null != newVersion;
                    meItem.setHasMessage(unReadPushCount > 0 || isNewVersion);
                }
            }

            @Override
            public void onFail(Exception e)
            {

            }
        });
    }

    /**
     * 设置涂鸦失败拦截器
     */
    private void setTyNeedLoginListener()
    {
        // When the ThingHomeSdk reports that its session needs a login, the app first checks its
        // own token with the backend. Only on success does it log in again, using the stored id.
        // onDestroy removes this listener.
        ThingHomeSdk.setOnNeedLoginListener((context) -> {
            //登录涂鸦
            //跟后端请求登录
            String tyId = HawkUtil.getTuyaId();
            EasyHttp.post(this).api(new CheckTokenApi()).request(new OnHttpListener<HttpData<CheckTokenApi.Bean>>()
            {
                @Override
                public void onSucceed(HttpData<CheckTokenApi.Bean> result)
                {
                    // The id is the uid, and the password is the 32-character MD5 of the id
                    // written twice. The login result is ignored.
                    ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(HawkUtil.getCountryCode(), tyId, MD5Utils.getMD5By32(tyId + tyId), true, new IUidLoginCallback()
                    {
                        @Override
                        public void onSuccess(User user, long var)
                        {
                        }

                        @Override
                        public void onError(String code, String msg)
                        {
                        }
                    });
                }

                @Override
                public void onFail(Exception e)
                {
                    LogUtil.e(e.getMessage());
                }
            });
        });
    }

    /**
     * 初始化报警信息
     */
    private void initDeviceAlarm()
    {
        // A GET request. The alarm configuration in the response is stored for other screens.
        EasyHttp.get(this).api(new DeviceAlarmInfoApi())
                .request(new OnHttpListener<HttpData<DeviceAlarmInfoApi.Bean>>()
                {
                    @Override
                    public void onSucceed(HttpData<DeviceAlarmInfoApi.Bean> result)
                    {
                        if (result == null)
                        {
                            return;
                        }
                        if (result.getData() != null && result.getData() != null)
                        {
                            HawkUtil.setAlarmConfigBean(result.getData().getAlarmConfig());
                        }
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                    }
                });
    }

    /**
     * @description 设置 默认 tab
     */
    public void selectFragment(int position)
    {
        // Rebuilds the tab bar with the given position selected and then shows the matching
        // fragment. The position must be valid for the current fragmentList; onNewIntent uses 2
        // for the shop and 1 for devices.
        initBottomTab(position);//与cotainerFragment就只设置选中了
        commitAllowingStateLoss(position);
    }

    /**
     * @description 初始化 初始默认 tab
     */
    private void initBottomTab(int position)
    {
        // Items are added in the same order as fragmentList in initView, with the shop item only
        // when shopSwitch is on, so a tab index always equals its fragment index.
        PageNavigationView.CustomBuilder builder = binding.pagerBottomTab.custom();
        builder.addItem(newItem(R.mipmap.home_data_normal, R.mipmap.home_data_selected, getResources().getString(R.string.home_data_tab)));
        builder.addItem(newItem(R.mipmap.home_device_normal, R.mipmap.home_device_selected, getResources().getString(R.string.home_device_tab)));
        boolean isShowShop=HawkUtil.getBaseConfig().shopConfig.shopSwitch;
        if(isShowShop)
        {
            builder.addItem(newItem(R.mipmap.home_shop_normal, R.mipmap.home_shop_selected, getResources().getString(R.string.home_shop_tab)));
        }
        meItem=newItem(R.mipmap.home_my_normal, R.mipmap.home_my_selected, getResources().getString(R.string.home_my_tab));
        builder.addItem(meItem);
        NavigationController navigationController = builder.build();
        // The selection is set before the listener is attached, so building the bar does not
        // trigger a fragment switch by itself.
        navigationController.setSelect(position);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener()
        {
            @Override
            public void onSelected(int index, int old)
            {
                // Selecting a tab shows the fragment with the same index. Tapping the current tab
                // again does nothing.
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index)
            {

            }
        });
    }

    /**
     * @param resId
     * @param checkedResId
     * @param text
     * @description 创建 item 模型
     */
    private BaseTabItem newItem(int resId, int checkedResId, String text)
    {

        // Creates one tab item with normal and selected icons, a label, and the shared default and
        // checked text colours.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(resId, checkedResId, text);
        normalItemView.setTextDefaultColor(getColor(R.color.color_60697B));
        normalItemView.setTextCheckedColor(getColor(R.color.color_31323C));
        return normalItemView;
    }

    /**
     * @param index 下标
     * @description 切换 fragment 操作
     */
    private void commitAllowingStateLoss(int index)
    {
        // Hides every tagged fragment in a separate transaction, then shows the fragment tagged
        // with this index or adds the one from fragmentList under that tag. State-loss commits let
        // a switch happen even after the activity's state has been saved.
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().
                findFragmentByTag(index + "");
        // A fragment tagged under the other shop layout is replaced by this tab's own.
        if (fragment != null && fragment.getClass() != fragmentList[index].getClass())
        {
            transaction.remove(fragment);
            fragment = null;
        }
        // Showing an existing MyFragment again also fetches the user profile. On success that
        // profile fetch also runs tyInitLogic.
        if (fragment != null)
        {
            transaction.show(fragment);
            if(fragment instanceof MyFragment)
            {
                getUserInfo();
            }
        } else
        {
            fragment = fragmentList[index];
            transaction.add(R.id.frameLayout, fragment, index + "");
        }
        isShowWeb=fragment instanceof WebViewFragment;
        transaction.commitAllowingStateLoss();
    }

    /**
     * @description 隐藏 所有fragment
     */
    private void hideAllFragment()
    {
        // tab 枚举
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tags are looked up for indices 0 up to the current array length, so tags outside that
        // range are not hidden.
        for (int i = 0; i < fragmentList.length; i++)
        {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null)
            {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Lets fragments turn the activity's pull-to-refresh on and off.
     */
    public void setRefreshEnabled(boolean isEnabled)
    {
        binding.srlRefresh.setEnabled(isEnabled);
    }

    /**
     * Hiding the bar also changes back handling: onBackPressed leaves to the home screen only
     * while the bar is visible.
     */
    public void setShowMainMenu(boolean isShow)
    {
        binding.pagerBottomTab.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * @description 获取 H5 的配置信息
     */
    private void getH5Config()
    {
        // Stores the shop H5 configuration when the response carries data. A failure is only
        // logged.
        EasyHttp.post(this).api(new GetH5ShopConfigApi().setArguments()).request(new OnHttpListener<HttpData<ShopConfigBean>>()
        {
            @Override
            public void onSucceed(HttpData<ShopConfigBean> result)
            {
                if (result == null)
                {
                    return;
                }
                if (result.getData() != null)
                {
                    HawkUtil.setShopConfig(result.getData());
                }
            }

            @Override
            public void onFail(Exception e)
            {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * The flag is cleared before the refresh runs, so a thrown exception does not cause the
     * refresh to repeat on the next start.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        try
        {
            if (isNeedUpdateEquipmentList)
            {
                isNeedUpdateEquipmentList = false;
                getTyInitList();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * @description 升级apk
     */
    private void upDataAPK()
    {
        // Checks the installed version name against the server. A response whose data is missing
        // or prints as "null" is ignored.
        final String viersion = Tools.getVersionName(getContext());
        EasyHttp.post(this).api(new CheckAppVersionApi().setParam(viersion, 1))
                .request(new OnHttpListener<HttpData<CheckAppVersionApi.Bean>>()
                {
                    @Override
                    public void onSucceed(HttpData<CheckAppVersionApi.Bean> result)
                    {
                        if (result == null || null == result.getData() || (result.getData() != null && result.getData().toString().equals("null")))
                        {
                            return;
                        }
                        final String url = result.getData().getDownloadurl();
                        final String enforce = result.getData().getEnforce();
                        final String newviersion = result.getData().getNewversion();
                        final String upgradetext = result.getData().getUpgradetext();
                        // An enforce value of "1" forces the update. A non-forced update is
                        // skipped when today's date string equals the stored "appNewVisionUpdate"
                        // value.
                        boolean isForceUpdate = enforce.equals("1");
                        if (!isForceUpdate)
                        {
                            String date = Tools.Date();
                            if (date.equals(HawkUtil.getCommonString("appNewVisionUpdate")))
                            {
                                return;
                            }
                        }
                        UpdateDialog.show(getContext(), isForceUpdate, viersion, newviersion, upgradetext, new CommonCallback()
                        {
                            @Override
                            public void onNext()
                            {
                                super.onNext();
                                // Confirming the dialog opens the download URL with an ACTION_VIEW
                                // intent.
                                Uri uri = Uri.parse(url);
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }

                            @Override
                            public void onCancel()
                            {
                                super.onCancel();
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * @description 获取最新版本号
     */
    private void upDataAPKV1()
    {
        // Same check against the V1 endpoint, but it only records the new version number for the
        // "my" tab dot and opens no dialog.
        final String viersion = Tools.getVersionName(getContext());
        EasyHttp.post(this).api(new CheckAppVersionApiV1().setParam(viersion, 1))
                .request(new OnHttpListener<HttpData<CheckAppVersionApi.Bean>>()
                {
                    @Override
                    public void onSucceed(HttpData<CheckAppVersionApi.Bean> result)
                    {
                        if (result == null || null == result.getData() || (result.getData() != null && result.getData().toString().equals("null")))
                        {
                            return;
                        }
                        newVersion = result.getData().getNewversion();
                    }

                    @Override
                    public void onFail(Exception e)
                    {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * @description step1 从涂鸦获取 家庭列表
     */
    private void getTuyaHomeList()
    {
        // Step 1 of the refresh. It records the start time for the duration log, shows the loading
        // dialog and asks the ThingHomeSdk for the user's homes.
        showLoadingDialog();
        startRefreshTime = System.currentTimeMillis();
        PggLog.i("Refresh Equipment List--->startRefreshTime =" + startRefreshTime + "---" + DateTimeUtil.timeStampToString(startRefreshTime));
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback()
        {
            @Override
            public void onSuccess(List<HomeBean> homeBeans)
            {
                //tuya 成功获取 tuya 家庭成员的信息
                PggLog.i("Refresh Equipment List--->获取涂鸦家庭列表成功");
                PggLog.i(homeBeans);
                getJoinedHomeList(homeBeans);
            }

            @Override
            public void onError(String errorCode, String errorMsg)
            {
                closeLoadingDialog();
                PggLog.i("Refresh Equipment List--->获取涂鸦家庭列表失败" + "errorCode=" + errorCode + "error =" + errorMsg);
                // Error code "103" is shown as the generic "try again later" network message; any
                // other error shows the SDK's message.
                if (errorCode.equals("103"))
                {
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                } else
                {
                    ToastShow.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * @param homeBeans
     * @description step1.5 获取加入的共享列表 进行 tuya homeList 的筛选
     */
    private void getJoinedHomeList(List<HomeBean> homeBeans)
    {
        // Step 1.5. It keeps only the joined homes that the ThingHomeSdk still reports. A null
        // response or null data closes the dialog and ends the chain.
        EasyHttp.post(this).api(new JoinHomeListApi()).request(new OnHttpListener<HttpData<JoinHomeListApi.Bean>>()
        {
            @Override
            public void onSucceed(HttpData<JoinHomeListApi.Bean> result)
            {
                if (result == null || null == result.getData())
                {
                    closeLoadingDialog();
                    return;
                }
                List<HomeInfo> homeInfoList = result.getData().homeList;
                List<HomeInfo> currentHomeInfoList = new ArrayList<>();
                // Matches each server home id, parsed as a long, against every SDK home. For
                // example, server homes 11 and 12 with SDK home 11 keep 11 and move 12 to the quit
                // list. A home listed twice by the SDK is added twice.
                for (int j = 0; j < homeInfoList.size(); j++)
                {
                    for (int i = 0; i < homeBeans.size(); i++)
                    {
                        if (Long.parseLong(homeInfoList.get(j).homeId) == homeBeans.get(i).getHomeId())
                        {
                            currentHomeInfoList.add(homeInfoList.get(j));
                        }
                    }
                }
                List<HomeInfo> collectList = new ArrayList<>(currentHomeInfoList);
                // removeAll drops the matched entries, which are the same object instances, so
                // homeInfoList is left holding only the homes the SDK no longer has.
                homeInfoList.removeAll(currentHomeInfoList);
                List<HomeInfo> quitList = new ArrayList<>(homeInfoList);
                //涂鸦已经没有，但是apk的服务器还在，要剔除这部分用户
                if (quitList.size() > 0)
                {
                    for (HomeInfo info : quitList)
                    {
                        // Each stale home is reported as quit, using its userId and the argument
                        // 1.
                        ShareManagerUtils.getInstance().upLoadQuitHomeInfo(MainActivity.this, info.userId, 1);
                    }
                }
                if(collectList.size()>0)
                {
                    // All matched homes are stored. If no current joined home is chosen yet, the
                    // first one becomes current and its pets are loaded straight away.
                    HawkUtil.setJoinHomeInfo(collectList);
                    if(HawkUtil.getCurrentJoinedHomeInfo()==null)
                    {
                        HawkUtil.setCurrentJoinedHomeInfo(collectList.get(0));
                        initHomePet();
                    }
                    // The invite dialog is shown only when this refresh was triggered from the
                    // accept dialog. The marker is then reset so later refreshes do not show it
                    // again.
                    if (refreshHomeMemberDataFrom == RefreshHomeMemberData.FROM_ACCEPT_DIALOG)
                    {
                        if (collectList.size() >= 1)
                        {
                            //加入了新的家庭
                            ShareFamilyDialog shareFamilyDialog = new ShareFamilyDialog();
                            shareFamilyDialog.show(MainActivity.this, ShareFamilyDialog.SHARE_FAMILY_DIALOG_TYPE_ALERT_INVITE, collectList);
                        }
                        refreshHomeMemberDataFrom = 0;
                    }
                }else
                {
                    // With no matching homes, the current joined home is cleared, so initHomePet
                    // and tyInitLogic skip the joined home.
                    HawkUtil.setCurrentJoinedHomeInfo(null);
                }
                // The device tab is told to rebuild before the user info fetch continues the
                // chain.
                EventBus.getDefault().post(new RefreshEquipmentTabBean());
                //放在 其他信息的后面
                getUserInfo();
            }

            @Override
            public void onFail(Exception e)
            {
                closeLoadingDialog();
                PggLog.e("Refresh Equipment List--->获取加入的共享失败");
                PggLog.e(e);
                ToastShow.showShort(e.getMessage());
            }
        });
    }

    /**
     * @description 获取用户信息
     */
    private void getUserInfo()
    {
        // Fetches the profile and passes it on as JSON, so threadUserInfoLogic works on its own
        // copy. Every success continues into tyInitLogic. A null response ends silently, and a
        // failure closes the loading dialog.
        EasyHttp.post(this).api(new GetUserProfileApi().setParam()).request(new OnHttpListener<HttpData<UserInfoBean.DataBean>>()
        {
            @Override
            public void onSucceed(HttpData<UserInfoBean.DataBean> result)
            {
                if (result == null)
                {
                    return;
                }
                PggLog.i(result);
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setData(result.getData());
                threadUserInfoLogic(new Gson().toJson(userInfoBean));
            }

            @Override
            public void onFail(Exception e)
            {
                PggLog.e("Refresh Equipment List--->获取用户信息失败");
                PggLog.e(e);
                LogUtil.e(e.getMessage());
                closeLoadingDialog();
            }
        });
    }

    /**
     * 获取一天一次的消息
     */
    private void getServerMsg()
    {
        // Asks the view model for server messages only when the stored time and now are far enough
        // apart for compareTimeIsMoreThanOneDay, which limits the request to once a day.
        long oldDate = HawkUtil.getServerMsgTime();
        long currentDate = System.currentTimeMillis();
        boolean isOverTime = CommonUtil.compareTimeIsMoreThanOneDay(currentDate, oldDate);
        if (isOverTime)
        {
            mViewModel.getServerMsg();
        }
    }

    @Override
    protected void initViewObservable()
    {
        // A false result means the tag address in petMac is not yet bound. The add-recognizer
        // screen is then opened with that address, and petMac is cleared first so the same address
        // is not offered twice. An empty petMac is left as it is.
        mViewModel.checkBingMac.observe(this, aBoolean -> {
            if (!aBoolean)
            {
                if (TextUtil.isEmpty(mViewModel.petMac))
                {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, AddRecognizerDialog.class);
                intent.putExtra("1aa1", "1aa1");
                intent.putExtra("MotionState", mViewModel.petMac);
                mViewModel.cleanPetMac();
                startActivity(intent);
            } else{
                mViewModel.cleanPetMac();
            }
        });
    }

    private void srlRefresh()
    {
        // Each pull runs refresh and hides the spinner after 3000 ms whether or not the refresh
        // has finished. initView registers this again each time it runs, replacing the previous
        // listener.
        binding.srlRefresh.setOnRefreshListener(() -> {
            refresh();
            binding.srlRefresh.postDelayed(() -> binding.srlRefresh.setRefreshing(false), 3000);
        });
    }
    /**
     * Whole seconds at the last accepted refresh. Starting at 0 lets the first call through.
     */
    long upTime = 0;
    /**
     * Milliseconds at the last accepted getTyInitList, used for its 2000 ms window.
     */
    long lastGetEquipmentListTime = 0;

    public void refresh()
    {
        long currentTime = System.currentTimeMillis();
        // Calls less than 10 seconds apart are dropped. For example, with upTime 1000 a call at
        // 1009.5 s gives 1009 - 1000 = 9 and returns; a call at 1010 s proceeds.
        long result = currentTime / 1000 - upTime;
        if (result < 10)
        {
            return;
        }
        upTime = currentTime / 1000;
        //更新家庭信息列表
        getTuyaHomeList();
        //更新宠物列表
        petInit();
        getUnreadCount();
    }

    /**
     * The owner only loads their own pets, and initMyPet copies them into the shared list as well.
     * Other members load the current joined home's pets and their own.
     */
    private void petInit()
    {
        boolean isOwner = HawkUtil.getIsAccountOwner();
        if (isOwner)
        {
            initMyPet();
        } else
        {
            initHomePet();
            initMyPet();
        }
    }

    /**
     * Needs a current joined home. It loads that home owner's pets, stores them under
     * "sharePetBean" and publishes them as the shared list.
     */
    private void initHomePet() {
        HomeInfo homeInfo = HawkUtil.getCurrentJoinedHomeInfo();
        if (homeInfo == null) {
            return;
        }
        EasyHttp.post(this)
                .api(new GetMyPetListsApi().setArguments(Long.valueOf(homeInfo.userId), ""))
                .request(new OnHttpListener<HttpData<List<PetBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<PetBean.DataBean>> result) {
                        if (result == null) {
                            return;
                        }
                        PetListBean petListBean = new PetListBean();
                        petListBean.setData(result.getData());
                        HawkUtil.setPetBean("sharePetBean", petListBean);
                        threadPetInitHomeLogic(new Gson().toJson(petListBean, PetListBean.class));
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * @description 获取宠物信息
     */
    private void initMyPet()
    {
        // Loads the account's own pets and stores them under "PetListBean". For an owner the same
        // list is also published as the shared list.
        EasyHttp.post(this).api(new GetMyPetListsNickApi().setArguments("")).request(new OnHttpListener<HttpData<List<PetBean.DataBean>>>()
        {
            @Override
            public void onSucceed(HttpData<List<PetBean.DataBean>> result)
            {
                if (result == null || null == result.getData())
                {
                    return;
                }
                PetListBean petListBean = new PetListBean();
                petListBean.setData(result.getData());
                HawkUtil.setPetBean("PetListBean", petListBean);
                threadPetInitMyLogic(new Gson().toJson(petListBean, PetListBean.class));
                //当前是账号主人时
                if (HawkUtil.getIsAccountOwner())
                {
                    //和分享的也放一份
                    threadPetInitHomeLogic(new Gson().toJson(petListBean, PetListBean.class));
                }
            }

            @Override
            public void onFail(Exception e)
            {
                LogUtil.e(e.getMessage());
            }
        });
    }

    private void threadPetInitHomeLogic(String json)
    {
        // Any null data list is replaced with an empty one, so readers of sharePetBeanList can
        // iterate it without a null check.
        sharePetBeanList = new Gson().fromJson(json, PetListBean.class);
        //没有数据时 设置宠物列表为空
        if (sharePetBeanList.getData() == null)
        {
            sharePetBeanList.setData(new LinkedList<>());
        }
        //统计页面显示所有数据
        if (homeFragmentNew != null)
        {
            // The home data fragment is updated only if it has been created.
            homeFragmentNew.setPetList(sharePetBeanList);
        }
    }

    private void threadPetInitMyLogic(String json)
    {
        // The same null-to-empty rule applies here for sMyPetBeanList.
        sMyPetBeanList = new Gson().fromJson(json, PetListBean.class);
        if (sMyPetBeanList.getData() == null)
        {
            sMyPetBeanList.setData(new LinkedList<>());
        }
        if (myFragment != null)
        {
            myFragment.setPetList(sMyPetBeanList);
        }

        // If the add-recognizer screen is in front, it gets the new list at once, so a pet bound
        // there becomes visible without reopening it.
        if (AppManager.getAppManager().getCurrentActivity() instanceof AddRecognizerDialog)
        {
            AddRecognizerDialog addRecognizerDialog = (AddRecognizerDialog) AppManager.getAppManager().getCurrentActivity();
            addRecognizerDialog.setPetList(sMyPetBeanList);
        }
    }

    private void threadUserInfoLogic(String json)
    {
        // The profile becomes the shared static userBean and is persisted before tyInitLogic runs,
        // because aliBind reads it.
        userBean = new Gson().fromJson(json, UserInfoBean.class);
        /**
         * 保存用户信息
         */
        HawkUtil.setUserInfo(userBean);
        tyInitLogic();

        if (myFragment != null)
        {
            myFragment.setUserInfo(userBean);
        }
    }

    /**
     * Renames every helper with a matching device id, not just the first.
     */
    public static void renameDevice(String devId, String name)
    {
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                tyUtilsList.get(i).renameDevice(name);
            }
        }
    }

    /**
     * @param position
     * @param instruct
     * @description 发送指令
     */
    public static void sendInstruct(int position, String instruct)
    {
        // Guards the index against the list size. For example, with two helpers position 2 gives 2
        // < 3 and nothing is sent.
        if (tyUtilsList.size() < position + 1)
        {
            return;
        }
        tyUtilsList.get(position).send(instruct);
    }

    /**
     * @description 发送指令
     */
    public static void sendInstruct(String devId, String instruct)
    {
        // Sends to every helper whose device id matches. No match sends nothing.
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                tyUtilsList.get(i).send(instruct);
            }
        }
    }

    /**
     * @description 发送指令
     */
    public static void sendInstruct(String devId, String instruct, DpCallBack dpCallBack)
    {
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                tyUtilsList.get(i).send(instruct, dpCallBack);
            }
        }
    }

    public static void getDp(String devId, String instruct)
    {
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                // The result of the read request is only logged.
                tyUtilsList.get(i).getDp(instruct, new IResultCallback()
                {
                    @Override
                    public void onError(String code, String error)
                    {
                        Log.e("", code);
                    }

                    @Override
                    public void onSuccess()
                    {
                        Log.e("onSuccess", "onSuccess");
                    }
                });
            }
        }
    }

    public static void removeDevice(String devId, IResultCallback iResultCallback)
    {
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                tyUtilsList.get(i).removeDevice(iResultCallback);
            }
        }
    }

    /**
     * @param devId
     * @description 按设备 id 查找设备
     */
    public static EquipmentBean.DataBean getEquipmentBean(String devId)
    {
        // Linear search returning the first device with this id, or null when none matches.
        for (int i = 0; i < sEquipmentListBean.getData().size(); i++)
        {
            if (sEquipmentListBean.getData().get(i).getDev_id().equals(devId))
            {
                return sEquipmentListBean.getData().get(i);
            }
        }
        return null;
    }

    public static EquipmentListBean getEquipmentBeanList()
    {
        return sEquipmentListBean;
    }

    /**
     * @description 设置涂鸦设备列表
     */
    public static void setTyUtilsList(List<TyUtils> list)
    {
        // Stores the caller's list itself, so later changes to it by the caller are seen here.
        tyUtilsList = list;
    }

    /**
     * @description 恢复出厂设置
     */
    public static void resetFactory(String devId, IResultCallback iResultCallback)
    {
        for (int i = 0; i < tyUtilsList.size(); i++)
        {
            if (tyUtilsList.get(i).getDevId().equals(devId))
            {
                tyUtilsList.get(i).resetFactory(iResultCallback);
            }
        }
    }

    /**
     * @description 初始化涂鸦的id
     */
    public void tyInitLogic()
    {
        // The steps run strictly in order: own home, the current joined home if any, then aliBind.
        // The device list is only refreshed when none of them reports "fail". The chain ends only
        // when every step calls onComplete.
        List<Observable<String>> listObservable = new ArrayList<>();
        //我的家
        listObservable.add(Observable.create(emitter -> {
            // Initialises the account's own home on the ThingHomeSdk.
            tyInitNew(HawkUtil.getMyHomeId(), emitter);
        }));
        //加入的家
        if (HawkUtil.getCurrentJoinedHomeInfo() != null)
        {
            listObservable.add(Observable.create(emitter -> {
                tyInitNew(HawkUtil.getCurrentJoinedHomeInfo().homeId, emitter);
            }));
        }
        listObservable.add(Observable.create(emitter -> aliBind(emitter)));
        // No scheduler is set, so the chain is subscribed on the calling thread and then continues
        // on whichever threads the callbacks arrive on.
        Observable.concatArray(listObservable.toArray(new Observable[(listObservable.size())]))
                .subscribe(new Observer<String>()
                {
                    // Per-run flag. It starts true and any single "fail" makes the whole run count
                    // as failed.
                    boolean isSuccess = true;

                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                    }

                    @Override
                    public void onNext(@NonNull String s)
                    {
                        PggLog.e("Refresh Equipment List--->onNext" + s);
                        if (s.equals("fail"))
                        {
                            isSuccess = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        // Reached when a step throws, for example when Long.parseLong in tyInitNew
                        // gets a non-numeric home id. The loading dialog is closed.
                        closeLoadingDialog();
                        PggLog.e("Refresh Equipment List--->初始化任务栈失败");
                        PggLog.e(e);
                    }

                    @Override
                    public void onComplete()
                    {
                        if (isSuccess)
                        {
                            //刷新设备列表
                            getTyInitList();
                        } else
                        {
                            PggLog.e("Refresh Equipment List--->涂鸦初始化失败，下面不执行");
                            closeLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Each call emits exactly one result and completes. The chain in tyInitLogic depends on that
     * to move on to the next step.
     */
    private void tyInitNew(String homeId, ObservableEmitter<String> emitter)
    {
        TyUtils.initHome(Long.parseLong(homeId), new IThingHomeResultCallback()
        {
            @Override
            public void onSuccess(HomeBean bean)
            {
                emitter.onNext("success");
                emitter.onComplete();
            }

            @Override
            public void onError(String errorCode, String errorMsg)
            {
                PggLog.e("Refresh Equipment List--->初始化homeId = " + homeId + "--failerrorCode = " + errorCode + "errorMsg = " + errorMsg);
                emitter.onNext("fail");
                emitter.onComplete();
                Log.i("devtracegetList------", "tuyainit--fail");
                // A permission error shows the quit-home notice; any other error shows its code
                // and message.
                if ("PERMISSION_DENIED".equals(errorCode))
                {
                    ToastShow.showShort(getString(R.string.ali_quit_home_notice));
                } else
                {
                    ToastShow.showShort(errorCode + ":" + errorMsg);
                }
            }
        });
    }

    /**
     * Logs in to FyIot and completes the last step of tyInitLogic. It requires userBean to be set.
     */
    private void aliBind(ObservableEmitter<String> emitter)
    {
        //涂鸦初始化完成后，再绑定阿里
        FyIot.getInstance().login(new CommonCallback()
        {
            @Override
            public void onSuccess(Object object, int code)
            {
                /*
                 * 检查 userBean IdentityId 信息
                 */
                if (userBean.getData().getIdentity_id() == null || userBean.getData().getIdentity_id().equals(""))
                {
                    HttpParamsObject httpParamsObject = new HttpParamsObject();
                    httpParamsObject.setParam("client", "android");
                    EasyHttp.post(MainActivity.this).api(new BindClientApi().setArguments("android")).request(new OnHttpListener<HttpData<BindClientApi.Bean>>()
                    {
                        @Override
                        public void onSucceed(HttpData<BindClientApi.Bean> result)
                        {
                            emitter.onNext("success");
                            emitter.onComplete();
                        }

                        @Override
                        public void onFail(Exception e)
                        {
                            PggLog.e("Refresh Equipment List--->阿里IOT服务端获取信息失败");
                            emitter.onNext("fail");
                            emitter.onComplete();
                            LogUtil.e(e.getMessage());
                            ToastShow.showShort(e.getMessage());
                        }
                    });
                } else
                {
                    emitter.onNext("success");
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(String msg, int errorCode)
            {
                // A failed login reports "fail", so tyInitLogic closes the dialog instead of
                // refreshing the list.
                super.onError(msg, errorCode);
                PggLog.i("Refresh Equipment List--->阿里登录失败");
                emitter.onNext("fail");
                emitter.onComplete();
            }
        });
    }

    /**
     * Cancels every helper and starts a fresh empty list, leaving any list earlier passed to
     * setTyUtilsList untouched. The shared device data is emptied too.
     */
    public static void clearTyUtilsList()
    {
        if (tyUtilsList != null && tyUtilsList.size() > 0)
        {
            for (int i = 0; i < tyUtilsList.size(); i++)
            {
                tyUtilsList.get(i).cancel();
            }
            tyUtilsList = new LinkedList<>();
        }
        if (sEquipmentListBean != null && sEquipmentListBean.getData() != null && sEquipmentListBean.getData().size() > 0)
        {
            sEquipmentListBean.setData(new LinkedList<>());
        }
    }

    //更新设备状态
    private void getTyInitList()
    {
        // Calls 2000 ms or less after the last accepted one close the dialog and return. For
        // example, last at 5000 and now 6500 gives 1500 and is dropped; 7001 proceeds. An accepted
        // call clears every sticky EventBus event and posts a plain RefreshEquipmentListBean.
        PggLog.i("Refresh Equipment List--->getTyInitList");
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastGetEquipmentListTime) <= 2000)
        {
            PggLog.e("Refresh Equipment List--->getTyInitList return");
            closeLoadingDialog();
            return;
        }
        lastGetEquipmentListTime = currentTime;
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().post(new RefreshEquipmentListBean());
    }

    /**
     * @description 初始化view
     */
    public void initView(int position)
    {
        // Reuses the home fragment tagged "0" and a MyFragment already under its tag, but creates
        // a new device container, and a new web view when the shop is on. The fragment is
        // committed before the tab bar is rebuilt at the same position.
        homeFragmentNew = getHomeFragment();
        myFragment = getMyFragment();
        equipmentContainerFragment = EquipmentContainerFragment.newInstance();
        boolean isShowShop=HawkUtil.getBaseConfig().shopConfig.shopSwitch;
        if(isShowShop)
        {
            webViewFragment = WebViewFragment.newInstance();
            fragmentList = new Fragment[]{homeFragmentNew, equipmentContainerFragment, webViewFragment,myFragment};
        }else
        {
            fragmentList = new Fragment[]{homeFragmentNew, equipmentContainerFragment,myFragment};
        }
        commitAllowingStateLoss(position);
        initBottomTab(position);
        srlRefresh();
    }

    @Override
    public void onDpUpdate(String devId, String dps, String actionResult, int version)
    {
        // Only updates with version -1 are handled; any other version is ignored.
        if (version != -1)
        {
            return;
        }
        if (actionResult.equals("propertiesAll"))
        {
            // "propertiesAll" carries a JSON array of string maps. Every pair is stored as
            // "<devId>_key_<key>"; for example devId d1 with [{"A":"3"}] stores d1_key_A = "3".
            List<Map<String, String>> result = new Gson().fromJson(dps, new TypeToken<List<Map<String, String>>>()
            {
            }.getType());
            for (int j = 0; j < result.size(); j++)
            {
                Set<String> set = result.get(j).keySet();
                for (String key : set)
                {
                    mSavePreferencesData.putStringData(devId + "_key_" + key, result.get(j).get(key) + "");
                }
            }
        } else if (actionResult.equals("onDpUpdate"))
        {
            // "onDpUpdate" carries one key and value. It is applied through upUi for each list
            // index whose device id matches.
            KeyNameBean bean = new Gson().fromJson(dps, KeyNameBean.class);
            for (int i = 0; i < CollectionUtils.getSize(sEquipmentListBean.getData()); i++)
            {
                if (sEquipmentListBean.getData().get(i).getDev_id().equals(devId))
                {
                    upUi(devId, i, bean.getKey(), bean.getName());
                }
            }
        }
    }

    /**
     * Set by upUi for weight updates and cleared by the timer task when it triggers a refresh.
     */
    boolean isNeetUpdate = false;

    /**
     * channelId is an index into sEquipmentListBean's data, not a channel number. The value is
     * stored under that device's id and function. The four weight functions also schedule a list
     * refresh through the timer.
     */
    public void upUi(String devId, int channelId, String function, Object value)
    {
        if (function.equals("FoodOutWeight_APP") || function.equals("FoodOutWeight_DEV") || function.equals("EatingWeight") || function.equals("FoodRemainingWeight"))
        {
            isNeetUpdate = true;
        }
        mSavePreferencesData.putStringData(sEquipmentListBean.getData().get(channelId).getDev_id() + "_key_" + function, value + "");

        // Motion, eating-weight and ShitRecord values may carry a tag address, so they are checked
        // for an unbound tag.
        if ("MotionState".equals(function) || "EatingWeight".equals(function) || function.equals("ShitRecord"))
        {
            checkHangTagBinding(value, function);
        }
    }

    private void checkHangTagBinding(Object object, String function)
    {
        // Only the account owner handles tags. A null value is ignored.
        if (!HawkUtil.getIsAccountOwner() || object == null)
        {
            //非主人不处理
            return;
        }
        MotionStateBean motionBean = new MotionStateBean().covertToMotionStateBean(object.toString(), function);
        // The value must parse into a recognizer reading with a valid address; otherwise nothing
        // happens.
        if (motionBean == null || !motionBean.isRecognizer() || motionBean.invalidAddress())
        {
            return;
        }
        //挂牌添加
        Log.e("devcheck", "motionBean : " + motionBean.getMacAddress());
        boolean isExistInPetList = false;
        if (sMyPetBeanList == null)
        {
            return;
        }
        // A pet counts as bound when its pet_card_id equals the tag address without separators,
        // ignoring case. Only an unbound tag is sent to the view model, whose result
        // initViewObservable handles.
        for (PetBean.DataBean item : sMyPetBeanList.getData())
        {
            if (motionBean.getNoMarkMacAddress().equalsIgnoreCase(item.getPet_card_id()))
            {
                isExistInPetList = true;
                break;
            }
        }
        if (!isExistInPetList)
        {
            //没有绑定当前挂牌
            mViewModel.checkBingMac(motionBean.getMacAddress(), 2);
        }
    }

    @Override
    public void onUpDrinkDate(String date)
    {
        // Waits 1100 ms before refreshing the device list. The refresh still goes through the 2000
        // ms debounce in getTyInitList.
        mUiHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                getTyInitList();
            }
        }, 1100);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Log.i("devtracegetList------", "onNewIntent-----------------------------------");
        //接收推送页面跳转 event
        PushActionBean actionBean = intent.getParcelableExtra("pushActionBean");
        //防止 id 初始化为 -1
        if (actionBean != null && actionBean.getSkipPage() != -1)
        {
            actionBean.setTime(System.currentTimeMillis());
            // Here the push action is posted as a normal event, because the activity is already
            // running and subscribed.
            EventBus.getDefault().post(actionBean);
        }

        // No updateType ends handling. Unknown values are ignored.
        String type = intent.getStringExtra("updateType");
        if (type == null)
        {
            return;
        }
        if (type.equals("updatePet"))
        {
            petInit();
        } else if (type.equals("updateEquipment"))
        {
            showLoadingDialog();
            // Shows the dialog and reruns the ThingHomeSdk and FyIot setup, which refreshes the
            // list only if every step succeeds.
            tyInitLogic();
        } else if (Constants.UPDATE_EQUIPMENT_AND_PET.equals(type))
        {
            //刷新涂鸦设备列表
            getTyInitList();
            //获取宠物信息
            petInit();
        } else if (Constants.GO_SHOP_HOME.equals(type))
        {
            // The shop is opened only when a shop fragment exists; it sits at index 2 in that
            // layout.
            if (webViewFragment != null)
            {
                selectFragment(2);
            }
        } else if (Constants.GO_EQUIPMENT_TAB.equals(type))
            selectFragment(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back presses go through onBackPressed and are reported as not consumed by this
            // method.
            onBackPressed();
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The superclass is never called, so back never finishes this activity. With the tab bar
        // visible the user is sent to the home screen. With the bar hidden and the shop showing,
        // the press goes to the web fragment tagged "2". Otherwise nothing happens.
        if (binding.pagerBottomTab.getVisibility() == View.VISIBLE)
        {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        } else if(isShowWeb)
        {
            WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("2");
            if (webViewFragment != null)
            {
                webViewFragment.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The result codes are checked independently, so one result can refresh both the homes and
        // the pets.
        if (resultCode == ActivityResult.USERUPDATE_OK)
        {
            getTuyaHomeList();
        }
        if (resultCode == ActivityResult.PETLISTUPDATE_OK)
        {
            petInit();
        }

        // This request code is passed on to the shop fragment when it exists.
        if (requestCode == 10011)
        {
            if (webViewFragment != null)
            {
                webViewFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * One main-thread subscriber receives every event type and dispatches on its class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object)
    {
        if (object instanceof PetInfoRefresh)
        {
            petInit();
        } else if (object instanceof RefreshEquipment)
        {
            getTyInitList();
        } else if (object instanceof RecognizerPetRefresh)
        {
            getTyInitList();
            petInit();
        } else if (object instanceof RefreshShareEquipment)
        {
            // Restarts MainActivity with updateType "updateEquipment", the value onNewIntent turns
            // into showLoadingDialog plus tyInitLogic.
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updateEquipment");
            startActivity(intent);
        } else if (object instanceof RefreshHomeMemberData)
        {
            // 刷新 homeMember 数据
            refreshHomeMemberDataFrom = ((RefreshHomeMemberData) object).from;
            getTuyaHomeList();
            petInit();
        } else if (object instanceof CloseMainAcitivityDialog)
        {
            finishRefreshTime = System.currentTimeMillis();
            PggLog.i("Refresh Equipment List--->finishRefreshTime =" + finishRefreshTime + "---" + DateTimeUtil.timeStampToString(finishRefreshTime));
            // Whole seconds between the refresh start and this event. For example, 1000 ms to 4500
            // ms logs 3 s.
            long result = (finishRefreshTime - startRefreshTime) / 1000;
            PggLog.i("Refresh Equipment List--->refresh time = " + result + "s");
            closeLoadingDialog();
        } else if (object instanceof SetCurrentEquipmentListBean)
        {
            SetCurrentEquipmentListBean temp = (SetCurrentEquipmentListBean) object;
            // The new device list replaces the shared data, the pet info screens are told to
            // refresh, and the first list of this activity also starts the food plan sync.
            sEquipmentListBean.setData(temp.equipmentListBean);
            EventBus.getDefault().post(new RefreshPetInfoData());
            if(!hasSynFoodPlan)
            {
                hasSynFoodPlan=true;
                synFoodPlan();
            }
        }else if(object instanceof RefreshUserInfo)
        {
            getUserInfo();
        }
    }

    private MyFragment getMyFragment()
    {
        // The "my" tab is tagged "3" with the shop and "2" without. An existing fragment is reused
        // only if the tag holds a MyFragment.
        boolean isShowShop=HawkUtil.getBaseConfig().shopConfig.shopSwitch;
        int index=2;
        if(isShowShop)index=3;
        if (!(getSupportFragmentManager().
                findFragmentByTag(index + "") instanceof MyFragment))
        {
            return MyFragment.newInstance();
        } else
        {
            return (MyFragment) getSupportFragmentManager().
                    findFragmentByTag(index + "");
        }
    }

    private HomeFragmentNew getHomeFragment()
    {
        // Reuses whatever fragment is tagged "0", which commitAllowingStateLoss always fills with
        // the home fragment.
        if (getSupportFragmentManager().
                findFragmentByTag(0 + "") == null)
        {
            return HomeFragmentNew.newInstance();
        } else
        {
            return (HomeFragmentNew) getSupportFragmentManager().
                    findFragmentByTag(0 + "");
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.i("devtrace--question---","Main---onDestroy----");
        // Stops the refresh timer and removes the SDK login listener, both observables, the
        // home-change listener and the EventBus subscription registered at startup.
        if (timer != null)
        {
            timer.cancel();
        }
        ThingHomeSdk.setOnNeedLoginListener(null);
        PetLogObservable.deleteObservable(this);
        TyObservable.deleteObservable(this);
        ShareManagerUtils.getInstance().unRegisterThingHomeChangeListener();
        EventBus.getDefault().unregister(this);
      FyIot.getInstance().clean();
    }

    /**
     * Tick counter of the timer task. It advances only while an update is pending.
     */
    long time = 0;
    Timer timer = new Timer();
    TimerTask task = new TimerTask()
    {
        @Override
        public void run()
        {
            // Runs on the Timer thread every second. The first pending update fires at once, with
            // time 0; the counter then moves to 1, and the next refresh needs ten more pending
            // ticks to reach 10.
            if (isNeetUpdate)
            {
                // 每 10 秒最多刷新一次
                if (time++ % 10 == 0)
                {
                    isNeetUpdate = false;
                    Message message = new Message();
                    // The message goes to mHandler, which was created on the main thread, so
                    // getTyInitList runs there instead of on the Timer thread.
                    mHandler.sendMessage(message);
                }
            }
        }
    };
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            getTyInitList();
        }
    };

    /**
     * 发消息
     */
    private void sendDevPropertiesHandler() {
        // The message goes to the base class's mUiHandler with a 12 * 1000 = 12000 ms delay.
        Message msg = Message.obtain();
        msg.what = DEV_PROPERTIES_HANDLER;
        mUiHandler.sendMessageDelayed(msg,12*1000);
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        // Only the message from sendDevPropertiesHandler starts the property scan. Other messages
        // go only to the superclass.
        if(msg.what==DEV_PROPERTIES_HANDLER)
        {
            handlerDevProperties();
        }
    }

    /**
     * 处理设备属性信息
     */
    private void handlerDevProperties() {
        // Owners only, and only once a non-empty device list exists. Devices of type "1" are read
        // from their cached data points, and types "4" and "6" are asked for their properties.
        if(!HawkUtil.getIsAccountOwner())return;
        EquipmentListBean equipmentListBean=getEquipmentBeanList();
        if(equipmentListBean==null)return;
        if(CollectionUtils.isEmpty(equipmentListBean.getData()))return;
        for(EquipmentBean.DataBean dataBean:equipmentListBean.getData())
        {
            if("1".equals(dataBean.getType()))
            {
                DeviceBean deviceBean=DeviceManagerUtils.getDeviceBean(dataBean.getDev_id());
                if(deviceBean!=null)
                {
                    Map<String, Object> dps=deviceBean.getDps();
                    Map<String, Long> dpsTime=deviceBean.getDpsTime();
                    if(dps!=null && dpsTime!=null)
                    {
                        // Data points "105" and "106" are checked only when both a value and a
                        // timestamp exist and compareTimeIsMoreThanOneDay does not flag the
                        // timestamp against now.
                        Object object = dps.get("105");
                        Long dpTime=dpsTime.get("105");
                        if(object!=null && dpTime!=null)
                        {
                            long currentTimeStamp=System.currentTimeMillis();
                            boolean isInvalidData=CommonUtil.compareTimeIsMoreThanOneDay(currentTimeStamp,dpTime);
                            if(!isInvalidData)
                            {
                                checkHangTagBinding(object.toString(),"1");
                            }
                        }
                        object = dps.get("106");
                        dpTime=dpsTime.get("106");
                        if(object!=null && dpTime!=null)
                        {
                            long currentTimeStamp=System.currentTimeMillis();
                            boolean isInvalidData=CommonUtil.compareTimeIsMoreThanOneDay(currentTimeStamp,dpTime);
                            if(!isInvalidData)
                            {
                                checkHangTagBinding(object.toString(),"1");
                            }
                        }
                    }
                }
            } else if("4".equals(dataBean.getType())||"6".equals(dataBean.getType())){
                FyIot.getInstance().getProperties(dataBean.getDev_id(), new CommonCallback()
                {
                    @Override
                    public void onSuccess(Object object, int code, String path)
                    {
                        super.onSuccess(object, code, path);
                        //处理数据
                        JSONObject jsonObject = JSONObject.parseObject(object.toString());
                        // Only the MotionState, EatingWeight and ShitRecord properties are
                        // examined. Each is a JSON object with "value" and "time", and a fresh
                        // value is passed to the tag check.
                        for (String key :jsonObject.keySet())
                        {
                            if("MotionState".equals(key)||"EatingWeight".equals(key) || key.equals("ShitRecord"))
                            {
                                object = jsonObject.get(key);
                                if (object == null)
                                {
                                    continue;
                                }
                                JSONObject temp = JSONObject.parseObject(object.toString());
                                String value = temp.getString("value");
                                // This local time shadows the activity's timer counter field, so
                                // the counter is left untouched.
                                long time = temp.getLongValue("time");
                                long currentTimeStamp=System.currentTimeMillis();
                                boolean isInvalidData=CommonUtil.compareTimeIsMoreThanOneDay(currentTimeStamp,time);
                                if(!isInvalidData)
                                {
                                    checkHangTagBinding(value,key);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
