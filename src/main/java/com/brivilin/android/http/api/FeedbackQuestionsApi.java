/*
 * Requests the list of feedback question items with no parameters. Bean exposes each item's label
 * and value through getters only, with no setters.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

//反馈问题的项
public class FeedbackQuestionsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/feedback/getQuestionsList";
    }

    public static final class Bean{
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

    }



}
