/*
 * Reads NFC tags through the platform NfcAdapter and turns a discovered tag into a map of display
 * strings. Callers get the shared instance from Companion.getInstance, call init with a Context to
 * obtain the adapter, then call enableReading and disableReading around the time an activity is in
 * the foreground. While dispatch is on, tag intents go to NFCEnterActivity, which can pass them to
 * readTagIntent. readTagIntent hands the Tag to buildTagInfo, which builds one map per technology
 * the tag reports and returns one of them. bytesToHex formats every byte field in those maps.
 */
package com.quarevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;

import com.dramero.base.extension.Extension_DateKt;
import com.telravio.privacy.ui.card.NFCEnterActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class NfcHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * SYNCHRONIZED mode means the first getInstance call creates the helper under a lock, and
     * every later call returns that same object.
     */
    private static final Lazy<NfcHelper> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Instance.INSTANCE);
    /**
     * Null until init runs; enableReading and disableReading dereference it, so init must come
     * first.
     */
    private NfcAdapter nfcAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static NfcHelper getInstance() {
            return (NfcHelper) NfcHelper.lazyInstance.getValue();
        }
    }

    public final void init(Context context) {
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * Builds one map for each entry in the tag's tech list and returns one of them chosen at
     * random. For example, a tag reporting NfcA and MifareClassic yields two maps, and either may
     * come back, so repeated reads of the same card can show different fields. Every map holds the
     * name, the hex ID and the current time, plus fields specific to that technology. A tag with
     * an empty tech list returns an empty map.
     */
    private final HashMap<String, String> buildTagInfo(Tag arg) {
        HashMap<String, String> tagMap;
        ArrayList<HashMap> tagStack = new ArrayList<>();
        String[] techList = arg.getTechList();
        for (String tech : techList) {
            if (Intrinsics.areEqual(tech, MifareClassic.class.getName())) {
                MifareClassic sf = MifareClassic.get(arg);
                Pair<String, String>[] pairArr = new Pair[5];
                pairArr[0] = TuplesKt.to("卡片名称", "MifareClassic");
                byte[] id = arg.getId();
                pairArr[1] = TuplesKt.to("卡片ID", bytesToHex(id));
                // Sector count and total memory size in bytes, both written as decimal strings.
                pairArr[2] = TuplesKt.to("扇区数", String.valueOf(sf.getSectorCount()));
                pairArr[3] = TuplesKt.to("内存大小", String.valueOf(sf.getSize()));
                Date time = Calendar.getInstance().getTime();
                pairArr[4] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time));
                tagMap = MapsKt.hashMapOf(pairArr);
            } else if (Intrinsics.areEqual(tech, MifareUltralight.class.getName())) {
                MifareUltralight sf2 = MifareUltralight.get(arg);
                Pair<String, String>[] pairArr2 = new Pair[4];
                pairArr2[0] = TuplesKt.to("卡片名称", "MifareUltralight");
                byte[] id2 = arg.getId();
                pairArr2[1] = TuplesKt.to("卡片ID", bytesToHex(id2));
                int type = sf2.getType();
                // Type 1 is labelled Ultralight, type 2 Ultralight C, and any other value gets the
                // unknown-type label.
                pairArr2[2] = TuplesKt.to("卡片类型", type != 1 ? type != 2 ? "未知类型" : "Ultralight C" : "Ultralight");
                Date time2 = Calendar.getInstance().getTime();
                pairArr2[3] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time2));
                tagMap = MapsKt.hashMapOf(pairArr2);
            } else if (Intrinsics.areEqual(tech, Ndef.class.getName())) {
                Ndef sf3 = Ndef.get(arg);
                Pair<String, String>[] pairArr3 = new Pair[4];
                pairArr3[0] = TuplesKt.to("卡片名称", "Ndef");
                byte[] id3 = arg.getId();
                pairArr3[1] = TuplesKt.to("卡片ID", bytesToHex(id3));
                // The maximum NDEF message size the tag can hold, in bytes.
                pairArr3[2] = TuplesKt.to("内存大小", String.valueOf(sf3.getMaxSize()));
                Date time3 = Calendar.getInstance().getTime();
                pairArr3[3] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time3));
                tagMap = MapsKt.hashMapOf(pairArr3);
            } else if (Intrinsics.areEqual(tech, NfcA.class.getName())) {
                NfcA sf4 = NfcA.get(arg);
                Pair<String, String>[] pairArr4 = new Pair[5];
                pairArr4[0] = TuplesKt.to("卡片名称", "NfcA");
                byte[] id4 = arg.getId();
                pairArr4[1] = TuplesKt.to("卡片ID", bytesToHex(id4));
                byte[] atqa = sf4.getAtqa();
                pairArr4[2] = TuplesKt.to("ATQA", bytesToHex(atqa));
                // ATQA is written in hex, but SAK is written in decimal: a SAK of 0x08 becomes
                // "8".
                pairArr4[3] = TuplesKt.to("SAK", String.valueOf(sf4.getSak()));
                Date time4 = Calendar.getInstance().getTime();
                pairArr4[4] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time4));
                tagMap = MapsKt.hashMapOf(pairArr4);
            } else if (Intrinsics.areEqual(tech, NfcB.class.getName())) {
                NfcB sf5 = NfcB.get(arg);
                Pair<String, String>[] pairArr5 = new Pair[5];
                pairArr5[0] = TuplesKt.to("卡片名称", "NfcB");
                byte[] id5 = arg.getId();
                pairArr5[1] = TuplesKt.to("卡片ID", bytesToHex(id5));
                byte[] applicationData = sf5.getApplicationData();
                pairArr5[2] = TuplesKt.to("应用程序数据", bytesToHex(applicationData));
                byte[] protocolInfo = sf5.getProtocolInfo();
                pairArr5[3] = TuplesKt.to("协议信息", bytesToHex(protocolInfo));
                Date time5 = Calendar.getInstance().getTime();
                pairArr5[4] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time5));
                tagMap = MapsKt.hashMapOf(pairArr5);
            } else if (Intrinsics.areEqual(tech, NfcF.class.getName())) {
                NfcF sf6 = NfcF.get(arg);
                Pair<String, String>[] pairArr6 = new Pair[4];
                pairArr6[0] = TuplesKt.to("卡片名称", "NfcF");
                byte[] id6 = arg.getId();
                pairArr6[1] = TuplesKt.to("卡片ID", bytesToHex(id6));
                byte[] manufacturer = sf6.getManufacturer();
                pairArr6[2] = TuplesKt.to("制造商", bytesToHex(manufacturer));
                Date time6 = Calendar.getInstance().getTime();
                pairArr6[3] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time6));
                tagMap = MapsKt.hashMapOf(pairArr6);
            } else if (Intrinsics.areEqual(tech, NfcV.class.getName())) {
                NfcV sf7 = NfcV.get(arg);
                Pair<String, String>[] pairArr7 = new Pair[4];
                pairArr7[0] = TuplesKt.to("卡片名称", "NfcV");
                byte[] id7 = arg.getId();
                pairArr7[1] = TuplesKt.to("卡片ID", bytesToHex(id7));
                // The DSF ID is an unsigned byte, shown as its number.
                pairArr7[2] = TuplesKt.to("DSF ID", String.valueOf(sf7.getDsfId() & 0xFF));
                Date time7 = Calendar.getInstance().getTime();
                pairArr7[3] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time7));
                tagMap = MapsKt.hashMapOf(pairArr7);
            } else if (Intrinsics.areEqual(tech, IsoDep.class.getName())) {
                IsoDep sf8 = IsoDep.get(arg);
                Pair<String, String>[] pairArr8 = new Pair[5];
                pairArr8[0] = TuplesKt.to("卡片名称", "IsoDep");
                byte[] id8 = arg.getId();
                pairArr8[1] = TuplesKt.to("卡片ID", bytesToHex(id8));
                byte[] hiLayerResponse = sf8.getHiLayerResponse();
                // A missing response is replaced by an empty array, so the entry becomes ""
                // instead of bytesToHex failing on null.
                if (hiLayerResponse == null) {
                    Charset charset = Charsets.UTF_8;
                    hiLayerResponse = "".getBytes(charset);
                }
                pairArr8[2] = TuplesKt.to("高层响应", bytesToHex(hiLayerResponse));
                byte[] historicalBytes = sf8.getHistoricalBytes();
                // A missing value gets the same treatment: an empty array, shown as "".
                if (historicalBytes == null) {
                    historicalBytes = new byte[0];
                }
                pairArr8[3] = TuplesKt.to("ISO-DEP", bytesToHex(historicalBytes));
                Date time8 = Calendar.getInstance().getTime();
                pairArr8[4] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time8));
                tagMap = MapsKt.hashMapOf(pairArr8);
            } else {
                // Every tech not matched above, NdefFormatable or any other, ends up here and gets
                // only the name, ID and time entries under the same fixed name.
                Pair<String, String>[] pairArr9 = new Pair[3];
                pairArr9[0] = TuplesKt.to("卡片名称", "NdefFormatable");
                byte[] id9 = arg.getId();
                pairArr9[1] = TuplesKt.to("卡片ID", bytesToHex(id9));
                Date time9 = Calendar.getInstance().getTime();
                pairArr9[2] = TuplesKt.to("添加时间", Extension_DateKt.toFormatString(time9));
                tagMap = MapsKt.hashMapOf(pairArr9);
            }
            // Each tech adds exactly one map, so tagStack always has as many entries as the tag's
            // tech list.
            tagStack.add(tagMap);
        }
        if (!tagStack.isEmpty()) {
            // Picks uniformly with Kotlin's default Random.
            return (HashMap) CollectionsKt.random(tagStack, Random.Default);
        }
        return new HashMap<>();
    }

    /**
     * Writes each byte as two uppercase hex digits followed by a space. For example, {0x04, (byte)
     * 0xA1} becomes "04 A1 ", and a negative byte such as -95 still prints as A1. An empty array
     * gives "".
     */
    private final String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // The one-element array is passed straight through as the single format argument.
            builder.append(String.format("%02X ", Arrays.copyOf(new Object[]{Byte.valueOf(bytes[i])}, 1)));
            i++;
        }
        String sb = builder.toString();
        return sb;
    }

    /**
     * Returns null when the intent is null, its action is not TECH_DISCOVERED, or it carries no
     * Tag extra. For example, an NDEF_DISCOVERED intent returns null even if it holds a tag.
     * Otherwise it returns the map from buildTagInfo, which is empty if the tag lists no
     * technologies.
     */
    public final HashMap<String, String> readTagIntent(Intent intent) {
        if (Intrinsics.areEqual(NfcAdapter.ACTION_TECH_DISCOVERED, intent != null ? intent.getAction() : null)) {
            Tag parcelableExtra = (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
            if (parcelableExtra == null) {
                return null;
            }
            HashMap<String, String> tagMap = buildTagInfo(parcelableExtra);
            Iterator<String> it = tagMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                new StringBuilder().append("ws=== key=").append(key).append(" value=").append(tagMap.get(key));
            }
            return tagMap;
        }
        return null;
    }

    /**
     * Requires init to have run. Each inner array of techLists holds one technology, and the
     * platform accepts a tag that supports every entry of any single inner array, so a tag
     * offering any one of these nine technologies is dispatched. The platform requires this call
     * from the main thread while the activity is in the foreground. Matching tags arrive as
     * TECH_DISCOVERED intents delivered to NFCEnterActivity through the PendingIntent.
     */
    public final void enableReading(Activity activity) {
        IntentFilter[] nfcIntentFilter = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        String tech1 = IsoDep.class.getName();
        String tech2 = NfcA.class.getName();
        String tech3 = NfcB.class.getName();
        String tech = NfcF.class.getName();
        String tech4 = NfcV.class.getName();
        String tech5 = NdefFormatable.class.getName();
        String tech6 = Ndef.class.getName();
        String tech7 = MifareClassic.class.getName();
        String tech8 = MifareUltralight.class.getName();
        String[][] techLists = {new String[]{tech1}, new String[]{tech2}, new String[]{tech3}, new String[]{tech}, new String[]{tech4}, new String[]{tech5}, new String[]{tech6}, new String[]{tech7}, new String[]{tech8}};
        Intent intent = new Intent(activity, NFCEnterActivity.class);
        intent.addFlags(536870912);
        PendingIntent pi = PendingIntent.getActivity(activity, 0, intent, 167772160);
        NfcAdapter adapter = this.nfcAdapter;
        adapter.enableForegroundDispatch(activity, pi, nfcIntentFilter, techLists);
    }

    /**
     * Undoes enableReading for the same activity and likewise needs init first. The platform
     * expects this call before the activity finishes pausing.
     */
    public final void disableReading(Activity activity) {
        NfcAdapter adapter = this.nfcAdapter;
        adapter.disableForegroundDispatch(activity);
    }
}
