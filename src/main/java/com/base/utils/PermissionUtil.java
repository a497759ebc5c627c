/*
 * Runs runtime permission requests one at a time from a static queue. addQueue appends a
 * PermissionBean and, if no request is running, posts to handler, which runs the entry at count as
 * an optional or a required request through PermissionApply. PermissionApply stores the activity,
 * mode, callback and requested list in static fields, then either reports success at once or asks
 * the system. The host activity must forward onRequestPermissionsResult and onActivityResult here,
 * and both read those fields. Each request ends in Stop, which advances count and posts the next
 * message until the queue is empty.
 */
package com.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.mironor.system.LogUtils;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionUtil {

	private static Activity activity;

	private static PermissionsResult permissionsResult;

	private static String[] perlist;

	private static List<String> PermissionList;

	private static AlertDialog dialog;

	private static int PERMISSION_CODE = 18;

	private static int SETTINGS_CODE = 19;

	private static boolean iswhile=false;

	private static String[] source;
	
	/**
	 * Pending requests, read by index count; the list is cleared only after every entry has been
	 * handled.
	 */
	private static List<PermissionBean> pb=new ArrayList<PermissionBean>();

	

	public static class PermissionBean{
		
		Activity activity;
		
		PermissionsResult result;

		boolean iswhile;

		String[] per;
		
		public PermissionBean(Activity activity,PermissionsResult result,boolean iswhile,String[] per) {
			this.activity=activity;
			this.result=result;
			this.iswhile=iswhile;
			this.per=per;
		}
		
	}
	/**
	 * 添加权限申请队列
	 * @param activity 容器
	 * @param per 权限集合
	 */
	public static void addQueue(Activity activity,PermissionsResult result,boolean iswhile,String... per) {
		
		pb.add(new PermissionBean(activity,result,iswhile,per));

		if (!isStart){
			isStart=true;
			handler.sendEmptyMessage(0);
			LogUtils.showTagE("开始执行任务。"+count);
		}
	}
	
	/**
	 * Created without a Looper argument, so it binds to the Looper of the thread that first loads
	 * this class, and that thread must have one.
	 */
	static Handler handler=new Handler(){ 
		
		@Override
		public void handleMessage(Message msg) {

			// With the queue exhausted, count and the list reset, so the next addQueue starts from
			// entry 0.
			if (count>=pb.size()){
				LogUtils.showTagE("队列任务执行完毕，最后一个队列："+count);
				// 任务执行完毕，将次数计时置零，
				count=0;
				pb.clear();
				isStart=false;
			}else{
				// 申请权限
				if (pb.get(count).iswhile){
					requestMustPermission(pb.get(count).activity,pb.get(count).result,pb.get(count).per);
				}else{
					requestPermission(pb.get(count).activity,pb.get(count).result,pb.get(count).per);
				}
				isStart=true;
				LogUtils.showTagE("正在执行任务。"+count);
			}
		};
	};
	
	/**
	 * Keeps addQueue from posting a second start while a request is running; only Stop lowers it.
	 */
	static boolean isStart=false;
	
	static int count=0;

	private static void  Stop(String msg){

		LogUtils.showTagE(msg+count);
		// Moves to the next queue entry and posts a message, so handler runs that entry on a later
		// turn rather than inside the current callback.
		count++;
		isStart=false;
		handler.sendEmptyMessage(0);
	
	}

	/**
	 * 非必需权限获取
	 * @param activity 容器
	 * @param per 权限集合
	 */
	public static void requestPermission(Activity activity,PermissionsResult result, String... per) {
		PermissionApply(activity, false,result,per);
	}

	/**
	 * 必需权限获取
	 * @param activity 容器
	 * @param result 结果回调
	 * @param per 权限集合
	 */
	public static void requestMustPermission(Activity activity,PermissionsResult result, String... per) {
		PermissionApply(activity, true,result,per);
	}

	public static void PermissionApply(Activity activity,boolean iswhile,PermissionsResult result, String... per) {
			// These static fields hold only the latest request; a second call before the first
			// finishes replaces what the result callbacks read.
			source=per;
			PermissionList = new ArrayList<>();
			PermissionUtil.activity = activity;
			PermissionUtil.iswhile=iswhile;
			permissionsResult = result;
			// 大于6.0申请权限
			if (Build.VERSION.SDK_INT >= 23) {
				for (int i = 0; i < per.length; i++) {
					// Only permissions not yet granted are requested; if all are granted, or the
					// SDK is below 23, the callback gets true and the request ends at once.
					if (ContextCompat.checkSelfPermission(activity, per[i]) != PackageManager.PERMISSION_GRANTED) {
						PermissionList.add(per[i]);
					}
				}
				// 如果没有被申请的权限，不需要申请，并关闭任务重复执行
				if (PermissionList.size() > 0) {	
					perlist = new String[PermissionList.size()];
					for (int i = 0; i < PermissionList.size(); i++) {
							perlist[i] = PermissionList.get(i);
					}
					ActivityCompat.requestPermissions(activity, perlist,PERMISSION_CODE);
				}else{
					
					if (permissionsResult != null)
						permissionsResult.permissionsResult(true);
					Stop("此队列权限已经拥有，任务关闭。");
				}
				// 版本低于6.0无需申请权限;不需要申请，并关闭任务重复执行
		} else {
			if (permissionsResult != null)
				permissionsResult.permissionsResult(true);
			Stop("版本低于6.0，无需申请，关闭任务。");		
		}

	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_CODE) {
			boolean b;
			// Set when a denied permission reports no rationale, which the platform does once the
			// user has chosen not to be asked again; such permissions leave the retry list.
			boolean isMustnot = false;
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					// PermissionList holds strings, so remove(Object) drops the entry by value.
					PermissionList.remove(permissions[i]);
				} else {
					b = activity.shouldShowRequestPermissionRationale(permissions[i]);
					if (!b) {
						PermissionList.remove(permissions[i]);
						isMustnot = true;
					}
				}
			}

			// 如果不是必需循环申请拥有，被拒绝就结束流程
			if (!iswhile){
				// An optional request ends here whatever was granted, and its callback is not
				// called.
				Stop("剩余可申请权限"+PermissionList.size()+"个，非必需任务，无需循环执行，关闭任务。");
			}
			else {
				// A required request repeats: a permanently denied permission sends the user to
				// settings, and other denials report false and request only those again; asking
				// for CAMERA and LOCATION with CAMERA granted and LOCATION refused once requests
				// LOCATION alone.
				if (isMustnot) {
					showDialogTipUserGoToAppSettting();
					// The request stays open; it ends at the dialog's cancel button or in
					// onActivityResult.
					return;
				} else if (PermissionList.size() > 0) {
					if (permissionsResult != null)
						permissionsResult.permissionsResult(false);

					perlist = new String[PermissionList.size()];
					for (int i = 0; i < PermissionList.size(); i++) {
						perlist[i] = PermissionList.get(i);
					}
					ActivityCompat.requestPermissions(activity, perlist,PERMISSION_CODE);
				} else {
					if (permissionsResult != null)
						permissionsResult.permissionsResult(true);

					Stop("所有必要权限申请成功，关闭任务。");

				}
			}
			LogUtils.showTagE("权限申请状态回调，已经处理完回调信息。");
		}
	}

	private static void showDialogTipUserGoToAppSettting() {
		// Not cancelable, so the user must choose: confirm opens the app's settings page, and
		// cancel ends the request and exits the process.
		dialog = new AlertDialog.Builder(activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setTitle("注意：")
				.setMessage("由于你拒绝了一些必要权限，需要开启才能继续，现在去应用详情开启？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						goToAppSetting();
					}
				})

				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Stop("必要权限申请被取消，关闭任务。");
						activity.finish();
						System.exit(0);
					}
				}).setCancelable(false).show();

		}


	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only required requests go to settings, so results for optional ones are ignored.
		if (!iswhile)
			return;
		if (requestCode == SETTINGS_CODE) {
			// Checks source, every permission first requested and not only those still open; if
			// any one is missing, the activity finishes and the process exits.
			if (!isPermission(activity, source)) {
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
				Toast.makeText(activity, "缺少必要的权限,退出应用。", Toast.LENGTH_SHORT).show();
				activity.finish();
				Stop("详情页未开启必要权限，关闭任务。");
				System.exit(0);
			} else {
				if (permissionsResult != null)
					permissionsResult.permissionsResult(true);
				Stop("必要权限申请完成，关闭任务。");
			}
		}
	}

	public static boolean isPermission(Activity activity, String... permission) {
		// Returns true only when every listed permission is granted, so an empty list returns
		// true.
		for (int i = 0; i < permission.length; i++) {
			if (ContextCompat.checkSelfPermission(activity, permission[i]) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	private static void goToAppSetting() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app, and
		// SETTINGS_CODE lets onActivityResult recognise the return.
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		activity.startActivityForResult(intent, SETTINGS_CODE);

	}

	/**
	 * 回调接口，传递值保留
	 */
	public interface PermissionsResult {

		abstract void permissionsResult(boolean result);

	}

	/**
	 * Instance method that writes the static callback; the next PermissionApply call replaces it.
	 */
	public void setPermissionsResult(PermissionsResult permissionsResult) {
		 PermissionUtil.permissionsResult = permissionsResult;
	}
}
