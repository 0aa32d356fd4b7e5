/*
 * Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode (not served on Maven Central). DEFAULT
 * follows the HTTP cache rules, so the stand-in keeps no cache of its own.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
