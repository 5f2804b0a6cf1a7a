/*
 * Wraps another BaseRequest and replaces its body with a "pinfo" string built from an encrypted,
 * formatted URL and the output of u90aubb56.å for the body bytes. encodeBody passes the body
 * through å; if that gives an empty string, it returns null. Otherwise it formats urlFormat with
 * formatArgs, encrypts the result with the Encryptor, passes the ciphertext through å as well, and
 * joins the pieces into the returned bytes.
 */
package com.quarevel;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.amap.api.col._3nsl.u90aubb56;

public final class EncryptedRequest extends BaseRequest {
    private Context appContext;
    private String urlFormat;
    private Encryptor cipher;
    private Object[] formatArgs;

    public EncryptedRequest(Context context, BaseRequest baseRequest, Encryptor encryptor, String str,
            Object... formatArgs) {
        super(baseRequest);
        this.appContext = context;
        this.urlFormat = str;
        this.cipher = encryptor;
        this.formatArgs = formatArgs;
    }

    /**
     * urlFormat goes through u90aubb56.ȡ, and the result is used as a String.format pattern with
     * formatArgs. Any failure is printed and recorded in ErrorLog, and an empty string is
     * returned, so encodeBody still goes on with an empty URL.
     */
    private String formatUrl() {
        try {
            String decodeToString = u90aubb56.ȡ(this.urlFormat);
            Object[] objArr = formatArgs;
            return String.format(decodeToString, objArr);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLog.record(th, "", "");
            return "";
        }
    }

    @Override
    protected final byte[] encodeBody(byte[] bArr) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        String encodeToString = u90aubb56.å(bArr);
        // An empty result from å makes the body null rather than an empty array.
        if (TextUtils.isEmpty(encodeToString)) {
            return null;
        }
        String formatUrl = formatUrl();
        // The string opens with the pinfo field holding the encrypted URL, then the body's å
        // output, then a closing "]}".
        String str = "{\"pinfo\":\"" + u90aubb56.å(this.cipher.encrypt(u90aubb56.Ɖ궏櫾긆덂篩仱䰰ﱊ(formatUrl))) + "" + encodeToString + "]}";
        return u90aubb56.Ɖ궏櫾긆덂篩仱䰰ﱊ(str);
    }
}
