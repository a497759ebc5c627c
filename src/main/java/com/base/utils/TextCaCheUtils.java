/*
 * Keeps one text value in the file cc.out under packagePath from Const, written and read as GBK.
 * method replaces the file's content, and readTxtFile returns it, creating an empty file if none
 * exists.
 */
package com.base.utils;

import com.mironor.base.Const;
import com.mironor.system.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * 缓存工具
 *
 */
public class TextCaCheUtils implements Const {

	// 读取
	public static String readTxtFile() {
		StringBuffer sb = new StringBuffer();
		try {
			String encoding = "GBK";
			File file = new File(packagePath, "cc.out");
			if (file.isFile() && file.exists()) {
				InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
				BufferedReader bufferedReader = new BufferedReader(read);
				String lineTxt = null;
				// Lines are joined without separators, so "a\nb" written by method reads back as
				// "ab", and the trailing CRLF is dropped.
				while ((lineTxt = bufferedReader.readLine()) != null) {
					sb.append(lineTxt);
				}
				read.close();
			} else {
				File r = new File(packagePath);
				if (!r.exists())
					r.mkdirs();
				// A missing file is created empty and "" is returned; errors are logged, and
				// whatever was read so far is returned.
				file.createNewFile();
				LogUtils.showTagE("找不到指定缓存文件");
			}
		} catch (Exception e) {
			LogUtils.showTagE("读取缓存内容出错，请检查权限");
			e.printStackTrace();
		}
		return sb.toString();
	}

	// 存储
	public static void method(String content) {
		BufferedWriter output = null;
		try {
			String encoding = "GBK";
			File r = new File(packagePath);
			if (!r.exists()) {
				r.mkdirs();
			}
			File file = new File(packagePath, "cc.out");
			// Deleting first makes the append-mode stream start a new file, so the file holds only
			// the latest content.
			if (file.exists())
				file.delete();
			output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), encoding));
			output.write(content + "\r\n");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (output != null)
					output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
