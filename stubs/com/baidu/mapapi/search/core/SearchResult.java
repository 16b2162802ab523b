/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.core.SearchResult (no registry serves
 * the SDK): the outcome of a search, NO_ERROR or why it failed.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
