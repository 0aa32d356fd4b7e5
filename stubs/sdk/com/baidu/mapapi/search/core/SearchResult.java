/*
 * Stand-in for Baidu map's com.baidu.mapapi.search.core.SearchResult (not served on Maven
 * Central): whether a search found something.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
