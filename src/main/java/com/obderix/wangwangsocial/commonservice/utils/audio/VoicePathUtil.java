/*
 * Builds pcm and wav file paths under a changeable root directory, which defaults to a folder on
 * external storage. Path builders check that storage is mounted, add the missing extension and
 * create the folder. They then return the full path. The list methods return every entry found in
 * either folder.
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VoicePathUtil {

    /**
     * Read on every call, so setRootPath changes all paths built afterwards.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WW/Voice";

    public static void setRootPath(String path) {
        rootPath = path;
    }

    private static String getPcmPath() {
        return rootPath + "/pcm/";
    }

    public static String getWavPath() {
        return rootPath + "/wav/";
    }

    /**
     * Rejects a null or empty name, then an unmounted card. For example, "a" becomes rootPath +
     * "/pcm/a.pcm".
     */
    public static String getPcmFileAbsolutePath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("fileName isEmpty");
        }

        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String path = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".pcm")) {
                fileName = fileName + ".pcm";
            }
            String mAudioRawPath = getPcmPath();
            File file = new File(mAudioRawPath);
            if (!file.exists()) {
                // The result of mkdirs is ignored; the path is returned even if the folder could
                // not be created.
                file.mkdirs();
            }
            path = mAudioRawPath + fileName;
        }
        return path;
    }

    public static String getWavFileAbsolutePath(String fileName) {
        // Only null is rejected; an empty name yields rootPath + "/wav/.wav".
        if (fileName == null) {
            throw new NullPointerException("fileName can't be null");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String path = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".wav")) {
                fileName = fileName + ".wav";
            }
            String mAudioRawPath = getWavPath();
            File file = new File(mAudioRawPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            path = mAudioRawPath + fileName;
        }
        return path;

    }

    /**
     * True only for MEDIA_MOUNTED; a card mounted read-only returns false.
     */
    public static boolean isSdcardExit() {
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Includes subfolders as well as files, in the unspecified order of listFiles. Empty when the
     * folder is missing or cannot be listed.
     */
    public static List<File> getPcmFiles() {
        List<File> files = new ArrayList<>();
        String path = getPcmPath();
        File file = new File(path);
        if (file.exists()) {
            File[] fileArray = file.listFiles();
            if (fileArray != null) {
                for (File temp : fileArray) {
                    files.add(temp);
                }
            }
        }
        return files;
    }

    /**
     * Same rules as getPcmFiles, applied to the wav folder.
     */
    public static List<File> getWavFiles() {
        List<File> files = new ArrayList<>();
        String path = getWavPath();
        File file = new File(path);
        if (file.exists()) {
            File[] fileArray = file.listFiles();
            if (fileArray != null) {
                for (File temp : fileArray) {
                    files.add(temp);
                }
            }
        }
        return files;
    }

}
