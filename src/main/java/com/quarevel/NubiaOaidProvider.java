/*
 * Reads an OAID from a device content provider. It queries one fixed URI and takes the
 * device_ids_grndid column from the first row.
 */
package com.quarevel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaOaidProvider implements OaidSource {

    @Override
    public String getOaid(Context context) {
        // Returns null for a null context. It also returns null when the query yields a null
        // cursor or no rows.
        if (context == null) {
            return null;
        }
        String str = null;
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            if (query.moveToNext()) {
                str = query.getString(query.getColumnIndex("device_ids_grndid"));
            }
            // The cursor is closed once it is non-null, whether or not a row was read.
            query.close();
        }
        return str;
    }
}
