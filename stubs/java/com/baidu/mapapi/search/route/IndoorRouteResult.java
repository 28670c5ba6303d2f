// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Never produced: this stand-in plans no cross-city or indoor routes. */
public class IndoorRouteResult extends SearchResult {
}
