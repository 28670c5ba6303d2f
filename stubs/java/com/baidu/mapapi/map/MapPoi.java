// Stand-in for the Baidu Map SDK (not served by any registry): the map is a renderer, so this keeps what is added to it and draws it plainly.
package com.baidu.mapapi.map;

/** A named point of interest on the base map; this stand-in's base map has none. */
public class MapPoi {
}
