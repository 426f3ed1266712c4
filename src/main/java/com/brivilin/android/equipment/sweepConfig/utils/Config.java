/*
 * Holds app-wide constants in nested static classes: app and platform type codes, storage paths
 * under the external storage root, event tag strings, and activity request codes with a click
 * interval. Nothing here keeps state; each Path string is built once by concatenation when the
 * Path class is initialized.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.os.Environment;

public class Config {

    /**
     * These codes are not final, so they are not compile-time constants and cannot serve as switch
     * case labels.
     */
    public static class AppType {
        public static int Lefant = 1;
        public static int OKP = 2;
    }

    /**
     * Like AppType, these are plain mutable ints rather than final constants.
     */
    public static class OitType {
        public static int TUYA = 1;
        public static int OPPO = 2;
    }
    /**
     * Every folder constant ends with a slash, so a file name or subfolder can be appended
     * directly, as CRASH_FILE_PATH does with crash.log.
     */
    public static class Path {
        /**
         * Evaluated when Path is first touched, so the storage root is read once and kept for the
         * life of the process.
         */
        public static final String SDCARD_FOLDER = Environment.getExternalStorageDirectory().toString();

        /**
         * All other paths below derive from this root, so changing it moves every cache, crash,
         * temp and channel folder together.
         */
        public static final String ROOT_FOLDER = SDCARD_FOLDER + "/umouse_robot/";

        // 缓存文件夹
        public static final String CACHE_FOLDER = ROOT_FOLDER + "cache/";

        // 图片缓冲文件夹
        public static final String IMAGE_CACHE_FOLDER = CACHE_FOLDER + "image/";

        // 视频缓冲文件夹
        public static final String VIDEO_CACHE_FOLDER = CACHE_FOLDER + "video/";

        // 崩溃日志文件夹
        public static final String CRASH_FOLDER = ROOT_FOLDER + "crash/";

        // 崩溃日志文件
        public static final String CRASH_FILE_PATH = CRASH_FOLDER + "crash.log";

        // 临时文件夹
        public static final String TEMP_FOLDER = ROOT_FOLDER + "temp/";

        // 视频临时文件夹
        public static final String TEMP_VIDEO_FOLDER = TEMP_FOLDER + "video/";

        // 音频临时文件夹
        public static final String TEMP_AUDIO_FOLDER = TEMP_FOLDER + "audio/";

        //用户自定义频道文件夹
        public static final String USER_CHANNEL = ROOT_FOLDER + "channell/";

    }

    /**
     * Event tags are matched by their string value, so the sender and receiver only pair up while
     * the value stays identical. The casing of each value must be kept as it is, because tags with
     * upper and lower case differ as strings.
     */
    public static class EventBusTag {
        public static final String ACTION_DEVICE_BIND_NEXT = "action_device_bind_next"; //绑定下一步
        public static final String ACTION_DEVICE_UPGRADE_UPDATE = "action_device_upgrade_update"; //设备升级更新
        public static final String ACTION_DEVICE_Pet_Update = "ACTION_DEVICE_Pet_Update"; //设备数据更新

        public static final String ACTION_CHANGE_DEVICE = "ACTION_CHANGE_DEVICE";
        public static final String ACTION_UPDATE_MAP = "ACTION_UPDATE_MAP";
        public static final String ACTION_UPDATE_DEVICE = "ACTION_UPDATE_DEVICE"; //设备数据更新
        public static final String ACTION_RESTORE_FORE = "ACTION_RESTORE_FORE";
        public static final String ACTION_UPDATE_NOTIFY_COUNT = "action_update_notify_count"; //更新通知数量

        public static final String ACTION_DEVICE_WASHING_INTERVAL = "action_device_washing_INTERVAL"; //拖地间隔
        public static final String ACTION_DEVICE_SENSITIVITY = "action_device_sensitivity"; //灵敏度
        public static final String ACTION_DEVICE_WATER_CHOICE = "action_device_water_choice"; //水量选择
        public static final String ACTION_UPDATE_HOME = "action_update_home"; //更新家庭
        public static final String ACTION_UPDATE_HOME_MEMBER = "action_update_home_member"; //更新家庭成员
        public static final String ACTION_BIND_SUCCESS = "action_bind_success"; //绑定成功
        public static final String ACTION_FINISH_BINDING = "action_finish_binding"; //结束绑定
        public static final String ACTION_FINISH_LOGIN = "action_finish_login"; //结束登录页面
        public static final String ACTION_UPDATE_NOTIFY = "action_update_notify"; //更新消息
        public static final String ACTION_UPDATE_DEVICE_TIMING_TASK = "action_update_device_timing_task"; //更新定时任务
        public static final String ACTION_UPDATE_DEVICE_TIMING_TASK_LIST = "action_update_device_timing_task_list"; //更新定时任务列表

        public static final String ACTION_SELECT_PICTURE = "action_select_picture"; //选择图片
        public static final String ACTION_SELECT_SYSTEM_PICTURE = "action_select_system_picture"; //选择系统图片
        public static final String ACTION_ACCOUNT_INFO_UPDATE = "action_account_info_update"; //更新账号信息
        /**
         * 注销登录
         */
        public static final String LOG_OUT = "LOG_OUT";

    }

    /**
     * 一些通用的常量
     */
    public static class Common {
        // 拍摄照片的请求码
        public static final int REQUEST_CODE_TAKE_PICTURE = 4000;
        // 选取图片的请求码
        public static final int REQUEST_CODE_SELECT_PICTURE = 5000;
        // 选取系统图片的请求码
        public static final int REQUEST_CODE_SELECT_SYSTEM_PICTURE = 6000;
        // 需要进行图片剪切
        public static final int REQUEST_CODE_CLIP_PICTURE = 7000;

        // 默认的点击间隔
        public final static long DEFAULT_CLICK_INTERVAL = 500;
    }
}
