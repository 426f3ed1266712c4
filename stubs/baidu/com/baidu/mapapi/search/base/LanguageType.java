// Stand-in for Baidu search's result language (com.baidu.mapapi.search.base.LanguageType).
package com.baidu.mapapi.search.base;

public enum LanguageType {
    LanguageTypeChinese, LanguageTypeEnglish
}
