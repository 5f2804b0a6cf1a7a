package com.quarevel;

/**
 * The data of the metro city grid's ad cell (item type 0), which shows a feed ad and no city.
 */
public final class OtherCityItem {
}
