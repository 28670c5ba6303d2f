// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    String address;

    public String getAddress() {
        return address;
    }
}
