/*
 * Stand-in for OkGo 2.x's com.lzy.okgo.model.HttpHeaders (not served on Maven Central): the
 * headers a request adds.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
