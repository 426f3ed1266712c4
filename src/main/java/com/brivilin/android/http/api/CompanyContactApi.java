package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * The company's contact phone and email for the contact screen.
 */
public class CompanyContactApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiConstants.COMPANYCONTACT;
    }

    public static final class Bean {
        private String tel;
        private String email;

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }
    }
}
