// Stand-in for RichAuth's start-up callback (com.rich.oauth.callback.InitCallback).
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String msg);
}
