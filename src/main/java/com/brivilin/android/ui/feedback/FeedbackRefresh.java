package com.brivilin.android.ui.feedback;

//刷新我的反馈
public class FeedbackRefresh {
}
