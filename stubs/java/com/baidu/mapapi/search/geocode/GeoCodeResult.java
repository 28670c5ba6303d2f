// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Result of a forward geocode, which this stand-in is never asked for. */
public class GeoCodeResult extends SearchResult {
}
