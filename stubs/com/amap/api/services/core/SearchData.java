// Part of the AMap search stand-in (com.amap.api.services): the small data set that PoiSearchV2,
// BusStationSearch and RouteSearch answer from, in place of AMap's servers. It is read from the
// JSON file that the system property amap.data names, else from stubs/amap-data.json under the
// working directory, and read again when that file changes. The file holds cities; each has a
// code, a name and an ad code, its stations ([name, latitude, longitude]), its lines
// ([name, first station, ..., last station]) and its places ([id, name, type code, type,
// latitude, longitude, address, district]).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchData {
    private static SearchData loaded;
    private static String loadedKey;

    public final List<City> cities = new ArrayList<>();

    public static final class City {
        public final String code;
        public final String name;
        public final String adCode;
        public final List<Station> stations = new ArrayList<>();
        public final List<Line> lines = new ArrayList<>();
        public final List<Place> places = new ArrayList<>();

        City(String code, String name, String adCode) {
            this.code = code;
            this.name = name;
            this.adCode = adCode;
        }
    }

    public static final class Station {
        public final String name;
        public final LatLonPoint point;
        public final City city;
        public final List<Line> lines = new ArrayList<>();

        Station(String name, LatLonPoint point, City city) {
            this.name = name;
            this.point = point;
            this.city = city;
        }
    }

    public static final class Line {
        public final String id;
        public final String name;
        public final City city;
        public final List<Station> stations = new ArrayList<>();

        Line(String id, String name, City city) {
            this.id = id;
            this.name = name;
            this.city = city;
        }

        public boolean isSubway() {
            return name.contains("地铁");
        }
    }

    public static final class Place {
        final String id;
        final String title;
        public final String typeCode;
        public final String type;
        public final LatLonPoint point;
        final String address;
        final String district;
        public final City city;

        Place(JSONArray a, City city) throws JSONException {
            this.id = a.getString(0);
            this.title = a.getString(1);
            this.typeCode = a.getString(2);
            this.type = a.getString(3);
            this.point = new LatLonPoint(a.getDouble(4), a.getDouble(5));
            this.address = a.getString(6);
            this.district = a.getString(7);
            this.city = city;
        }

        /** True when the word is in the place's name, type or address. */
        public boolean mentions(String word) {
            return title.contains(word) || type.contains(word) || address.contains(word);
        }

        public boolean titleHas(String word) {
            return title.contains(word);
        }

        public PoiItemV2 toItem() {
            PoiItemV2 item = new PoiItemV2(id, point, title, address);
            item.cityName = city.name;
            item.adName = district;
            return item;
        }
    }

    /** The data set now, or the I/O error code when the file can't be read or parsed. */
    public static synchronized SearchData get() throws AMapException {
        File file = new File(System.getProperty("amap.data", "stubs/amap-data.json"));
        String key = file.getAbsolutePath() + "@" + file.lastModified();
        if (!key.equals(loadedKey)) {
            try {
                loaded = new SearchData(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                loadedKey = key;
            } catch (Exception e) {
                throw new AMapException("search data " + file + ": " + e, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        }
        return loaded;
    }

    private SearchData(JSONObject json) throws JSONException {
        JSONArray cityArray = json.getJSONArray("cities");
        for (int c = 0; c < cityArray.length(); c++) {
            JSONObject o = cityArray.getJSONObject(c);
            City city = new City(o.getString("code"), o.getString("name"), o.getString("adcode"));
            Map<String, Station> byName = new HashMap<>();
            JSONArray a = o.getJSONArray("stations");
            for (int i = 0; i < a.length(); i++) {
                JSONArray s = a.getJSONArray(i);
                Station station = new Station(s.getString(0),
                        new LatLonPoint(s.getDouble(1), s.getDouble(2)), city);
                city.stations.add(station);
                byName.put(station.name, station);
            }
            a = o.getJSONArray("lines");
            for (int i = 0; i < a.length(); i++) {
                JSONArray l = a.getJSONArray(i);
                Line line = new Line(city.adCode + "L" + (i + 1), l.getString(0), city);
                for (int j = 1; j < l.length(); j++) {
                    Station station = byName.get(l.getString(j));
                    if (station == null) {
                        throw new IllegalArgumentException("line " + line.name + ": no station " + l.getString(j));
                    }
                    line.stations.add(station);
                    station.lines.add(line);
                }
                city.lines.add(line);
            }
            a = o.getJSONArray("pois");
            for (int i = 0; i < a.length(); i++) {
                city.places.add(new Place(a.getJSONArray(i), city));
            }
            cities.add(city);
        }
    }

    /**
     * The cities a query's city names: by city code, ad code or name (with or without 市). A blank
     * or unknown city searches them all, as AMap searches the whole country then.
     */
    public List<City> citiesFor(String city) {
        List<City> found = new ArrayList<>();
        String c = city == null ? "" : city.trim();
        for (City each : cities) {
            if (!c.isEmpty() && (c.equals(each.code) || c.equals(each.adCode) || each.name.startsWith(c.replace("市", "")))) {
                found.add(each);
            }
        }
        return found.isEmpty() ? cities : found;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
