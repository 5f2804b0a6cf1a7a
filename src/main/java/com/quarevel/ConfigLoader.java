/*
 * Finds an encrypted asset whose name comes from the app's package name, decrypts it, saves the
 * decrypted JSON through storeConfig, and parses it with Gson into AppConfig. loadConfig calls
 * readConfigFile, which works out the file name again on its own, and then logs either the size of
 * each list or a warning. readConfigFile returns null for a blank file, a blank decryption result,
 * an IOException or any other Throwable, and logs each case. deriveFileName turns the package name
 * into a short hex prefix plus a fixed suffix.
 */
package com.quarevel;

import android.app.Application;

import com.dramero.base.util.MMKVUtil;
import com.google.gson.Gson;
import com.quarevel.common.CryptoUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 配置加载器，负责从 assets 目录读取加密配置文件，解密后解析为 {@link AppConfig} 对象。
 *
 * <p>配置文件名由包名派生，加载成功后会将解密内容保存到 {@link ConfigStorage}。</p>
 */
public final class ConfigLoader {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 单例实例 */
    public static final ConfigLoader INSTANCE = new ConfigLoader();

    /**
     * One Gson instance shared by every readConfigFile call.
     */
    public static final Gson gson = new Gson();

    /**
     * 加载配置
     *
     * @return 解析后的 AppConfig，失败时返回 null
     */
    public static AppConfig loadConfig(Application context) {
        String packageName = context.getPackageName();
        // Used here only in log messages; readConfigFile derives the same name itself.
        String fileName = deriveFileName(packageName);

        AppConfig config = readConfigFile(context);

        if (config != null) {
            // 记录各列表的数量
            StringBuilder builder = StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder(), fileName)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> pages = config.getPages();
            // A list that Gson left null is logged as 0, so logging never throws on missing
            // fields.
            builder.append(pages != null ? pages.size() : 0)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> banners = config.getBanners();
            builder.append(banners != null ? banners.size() : 0)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> videos = config.getVideos();
            builder.append(videos != null ? videos.size() : 0)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> natives = config.getNatives();
            AdLogger.INSTANCE.info(builder.append(natives != null ? natives.size() : 0).toString());
        } else {
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        }

        return config;
    }

    /**
     * 根据包名派生 assets 中的配置文件名
     */
    public static String deriveFileName(String packageName) {
        byte[] bytes = packageName.getBytes(Charsets.UTF_8);
        int length = bytes.length;

        // 逐字节异或后再计算摘要
        for (int i = 0; i < length; i++) {
            // The XOR acts on UTF-8 bytes, so a non-ASCII character adds several bytes to length
            // and changes N below.
            bytes[i] ^= 0x37;
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e) {
            // rethrow never returns; the "throw" keyword lets the compiler see that digest is
            // always assigned after this block.
            throw rethrow(e);
        }

        byte[] hashBytes = digest.digest(bytes);
        // A limit of -1 means no truncation, and "%02x" gives each byte, negative ones included,
        // exactly two characters, so hashHex is twice the digest length.
        String hashHex = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", b -> String.format("%02x", b));

        // 取前 N 位字符（N = length/2，小于 4 时加 4，不超过哈希长度）
        int N = length / 2;
        // Example: "com.example.app" is 15 bytes, so N = 7; "a.b" is 3 bytes, so N = 1 + 4 = 5.
        if (N < 4) N += 4;
        if (N > hashHex.length()) N = hashHex.length();

        String prefix = StringsKt.take(hashHex, N);
        return prefix + suffix;
    }

    public static AppConfig readConfigFile(Application context) {
        String packageName = context.getPackageName();
        String fileName = deriveFileName(packageName);

        try {
            // 读取 assets 文件
            StringBuilder contentBuilder = new StringBuilder();
            // try-with-resources closes the asset stream even if readText throws; a missing asset
            // surfaces as an IOException.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), Charsets.UTF_8))) {
                contentBuilder.append(TextStreamsKt.readText(reader));
            }

            // Trimming makes a file of only whitespace count as empty.
            String encoded = StringsKt.trim(contentBuilder.toString()).toString();
            if (encoded.length() == 0) {
                AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                return null;
            }

            // 解密 Base64 密文
            String json = StringsKt.trim(CryptoUtil.decrypt(encoded, StringDecoder.decode(new byte[]{}, new byte[]{}))).toString();
            if (json.length() == 0) {
                AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                return null;
            }

            // 存储解密内容
            storeConfig(json);

            // Gson 解析为 AppConfig
            return gson.fromJson(json, AppConfig.class);
        } catch (IOException e) {
            AdLogger.INSTANCE.warn(StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder(), fileName)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(e.getMessage()).append(')').toString());
            return null;
        } catch (Throwable e) {
            // Catches everything else, such as Gson's JsonSyntaxException or errors from
            // CryptoUtil.decrypt.
            AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + " " + e.getMessage());
            return null;
        }
    }

    public static void storeConfig(String json) {
        MMKVUtil.INSTANCE.save(storageKey, json);
    }

    /** 不经包装地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so a checked
        // exception passes through undeclared and unwrapped.
        throw (T) thrown;
    }
}
