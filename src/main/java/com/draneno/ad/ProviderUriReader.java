package com.draneno.ad;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ads.config.StringDecoder;

public final class ProviderUriReader {

    public final Context context;

    public ProviderUriReader(Context context) {
        this.context = context;
    }

    public final String queryProviderColumn(int type, String columnName) {
        Uri uri;

        switch (type) {
            case 0:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + columnName);
                break;
            case 2:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + columnName);
                break;
            case 3:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + columnName);
                break;
            case 5:
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                return null;
        }

        if (uri == null) {
            return null;
        }

        String value = null;
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int index = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                value = cursor.getString(index >= 0 ? index : 0);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception ignored) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        return value;
    }
}
