/*
 * Reads text from app assets or from a file path into one string, and makes sure a file or
 * directory exists before it is written. Both readers strip line breaks and print I/O errors
 * rather than throwing them. createOrExistsFile builds any missing parent directories through
 * createOrExistsDir.
 */
package com.dramero.base.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();


    private FileUtil(){
    }

    /**
     * 读取asset的文本
     */
    public final String ReadAsset(String asset) {
        BufferedReader bf = null;
        StringBuilder laststr = new StringBuilder();
        try {
            // A null name throws here; that is not an IOException, so it leaves the method.
            Intrinsics.checkNotNull(asset);
            InputStream inputStream = Utils.Companion.getApp().getAssets().open(asset);
            bf = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String str;
            while ((str = bf.readLine()) != null) {
                // readLine drops line terminators, so "a\nb" comes back as "ab".
                laststr.append(str);
            }
            bf.close();
        } catch (IOException e) {
            // On failure, the text read so far, possibly empty, is returned.
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return laststr.toString();
    }

    /**
     * 读取文本到string
     */
    public final String ReadFile(String path) {
        BufferedReader bf = null;
        StringBuilder laststr = new StringBuilder();
        try {
            // A missing path raises FileNotFoundException, which is caught below, so the result is
            // an empty string.
            bf = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8));
            String str;
            while ((str = bf.readLine()) != null) {
                laststr.append(str);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return laststr.toString();
    }
    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     */
    public final boolean createOrExistsFile(final String filePath) {
        File file = new File(filePath);
        // 如果存在，是文件则返回 true，是目录则返回 false
        if (file.exists()) {
            return file.isFile();
        }
        // A bare name such as "a.txt" has no parent file, and a null parent makes this check
        // false.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // Gives false if the file already appeared before this call created it.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断文件夹是否存在，不存在则判断是否创建成功
     */
    public final boolean createOrExistsDir(final File file) {
        // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回是否创建成功
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
}
