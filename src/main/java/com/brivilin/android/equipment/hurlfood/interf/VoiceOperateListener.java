/*
 * Callbacks for a voice recording flow: receive a recorded file path and name, delete an item by
 * position, submit, or cancel.
 */
package com.brivilin.android.equipment.hurlfood.interf;

public interface VoiceOperateListener {



    void filePath(String filePathHawk, String voice_name);

    void delete(int position);

    /**
     * 提交录音
     */
    void submit();

    /**
     * 取消录音
     */
    void cancle();

}
