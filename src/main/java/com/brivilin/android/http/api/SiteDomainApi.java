/*
 * Looks up a site configuration entry by code; the reply Bean holds the entry's id, type, label,
 * domain address, name, content and create and update times, all as public strings.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 获取网站配置
 */
public class SiteDomainApi implements IRequestApi {
    @HttpRename("code")
    private String code;

    /**
     * Returns this for chaining; the code is stored as given with no check.
     */
    public SiteDomainApi setSiteDomain(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/index/getSiteDomain";
    }


    public final static class Bean  {
        /**
         * id
         * site_state 域名类型
         * site_label 标签
         * site_domain 域名地址
         * site_name 备注/描述
         * createtime
         * updatetime
         * content 域名描述
         */
        public  String id;
        public  String site_state;
        public  String site_label;
        public  String site_domain;
        public  String site_name;
        public  String createtime;
        public  String updatetime;
        public  String content ;
    }
}
