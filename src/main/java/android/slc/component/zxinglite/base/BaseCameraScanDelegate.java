/*
 * Runs a camera scanner on behalf of a host that implements ICameraScanSupportView. onCreate
 * stores the host and calls initUI. initUI finds the preview and flashlight views, builds the
 * CameraScan, attaches the analyzer, the flashlight view and this object as result callback, and
 * then starts the camera. The host must forward onRequestPermissionsResult here so that a granted
 * camera permission starts the camera, and it must call onDestroy to release it.
 */
package android.slc.component.zxinglite.base;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.R;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.PermissionUtils;

/**
 * 相机扫码管理代理类
 *
 * @param <T> 返回的分析结果泛型，你可以根据不同的情况指定 T 的具体类型
 */
public abstract class BaseCameraScanDelegate<T> implements CameraScan.OnScanResultCallback<T> {

	/**
	 * 预览视图
	 */
	protected PreviewView previewView;
	/**
	 * 闪光灯视图
	 */
	protected View ivFlashlight;
	/**
	 * 用于 {@link CameraScan} 对象的管理
	 */
	private CameraScan<T> mCameraScan;
	/**
	 * 相机权限请求码
	 */
	private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

	/**
	 * Set by onCreate; every view lookup, the context and the lifecycle owner come from this host,
	 * so nothing else may run before onCreate.
	 */
	protected ICameraScanSupportView cameraScanSupportView;

	/**
	 * @return 返回需要扫描的布局ID，如有需要可自定义布局
	 */
	public int getLayoutId() {
		return R.layout.camera_scan;
	}

	/**
	 * @return 返回预览视图Id，如果 {@link #getLayoutId} 不是默认，则该方法也要复写，否则会出现异常
	 */
	public int getPreviewViewId() {
		return R.id.previewView;
	}

	/**
	 * @return 返回闪光灯控制开关 视图的Id
	 */
	public int getFlashlightId() {
		return R.id.ivFlashlight;
	}

	public boolean isContentView() {
		return true;
	}

	//同onCreate调用
	public void onCreate(@NonNull ICameraScanSupportView cameraScanSupportView) {
		this.cameraScanSupportView = cameraScanSupportView;

		initUI();
	}

	/**
	 * UI初始化
	 */
	public void initUI() {
		previewView = cameraScanSupportView.getOwnerContentView().findViewById(getPreviewViewId());
		//闪光灯（手电筒）
		int flashLightId = getFlashlightId();
		// An id of -1 or 0 leaves ivFlashlight null. The null is still passed to
		// bindFlashlightView, and toggleTorchState then skips the selected state.
		if (flashLightId != -1 && flashLightId != 0) {
			ivFlashlight = cameraScanSupportView.getOwnerContentView().findViewById(flashLightId);
			if (null != ivFlashlight) {
				ivFlashlight.setOnClickListener(v -> onClickFlashlight());
			}
		}
		// initCameraScan runs before startCamera, so the analyzer and this callback are attached
		// before the camera begins.
		mCameraScan = createCameraScan(previewView);
		initCameraScan(mCameraScan);
		startCamera();
	}

	/**
	 * 初始化 CameraScan
	 * <p>
	 * 如果你自定义的 {@link CameraScan}，请复写该方法
	 *
	 * @param cameraScan 需要初始化的 CameraScan
	 */
	public void initCameraScan(@NonNull CameraScan<T> cameraScan) {
		cameraScan.setAnalyzer(createAnalyzer())
				.bindFlashlightView(ivFlashlight)
				.setOnScanResultCallback(this);

	}

	/**
	 * 设置/实现分析器
	 *
	 * @return 分析器
	 */
	public abstract Analyzer<T> createAnalyzer();


	/**
	 * 点击闪光灯（手电筒）
	 */
	protected void onClickFlashlight() {
		toggleTorchState();
	}


	/**
	 * 切换手电筒
	 */
	protected void toggleTorchState() {
		if (getCameraScan() != null) {
			// Flips the current torch state and copies the new state into the button's selected
			// flag; a lit torch is turned off and its button deselected.
			boolean isTorch = getCameraScan().isTorchEnabled();
			getCameraScan().enableTorch(!isTorch);
			if (ivFlashlight != null) {
				ivFlashlight.setSelected(!isTorch);
			}
		}
	}


	/**
	 * 启动相机
	 */
	public void startCamera() {
		// Does nothing until initUI has created the scanner. Without the camera permission it only
		// sends a request; the camera starts later from requestCameraPermissionResult.
		if (mCameraScan != null) {
			//判断是否有相机权限
			if (PermissionUtils.checkPermission(cameraScanSupportView.getOwnerContentView().getContext(), Manifest.permission.CAMERA)) {
				mCameraScan.startCamera();
			} else {
				if (cameraScanSupportView instanceof Activity) {
					PermissionUtils.requestPermission((Activity) cameraScanSupportView, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
				} else if (cameraScanSupportView instanceof Fragment) {
					PermissionUtils.requestPermission((Fragment) cameraScanSupportView, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
				} else {
					// The permission can be requested only through an Activity or a Fragment, so
					// any other host throws when the permission is missing.
					throw new RuntimeException("cameraScanSupportView实现的子类必须集成Activity获Fragment");
				}
			}
		}
	}

	/**
	 * 释放相机
	 */
	private void releaseCamera() {
		if (mCameraScan != null) {
			mCameraScan.release();
		}
	}

	/**
	 * 获取 CameraScan 管理者
	 *
	 * @return CameraScan 管理者
	 */
	public CameraScan<T> getCameraScan() {
		return mCameraScan;
	}

	/**
	 * Return values of onRequestPermissionsResult: NOTHING for any request code other than the
	 * camera one, AGREE after a granted camera request, and DECLINED otherwise.
	 */
	public static final int HANDLER_PERMISSION_RESULT_NOTHING = 0;
	public static final int HANDLER_PERMISSION_RESULT_AGREE = 1;
	public static final int HANDLER_PERMISSION_RESULT_DECLINED = 2;

	/**
	 * 同 {@link androidx.fragment.app.Fragment#onRequestPermissionsResult(int, String[], int[])}
	 * 或 {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}
	 *
	 * @param requestCode  Fragment或Activity的requestPermissions方法传入的请求码
	 * @param permissions  请求的权限
	 * @param grantResults 请求权限结果
	 */
	public int onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										  @NonNull int[] grantResults) {
		if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
			//摄像头权限申请
			return requestCameraPermissionResult(permissions, grantResults);
		}
		return HANDLER_PERMISSION_RESULT_NOTHING;
	}

	/**
	 * 请求相机权限回调
	 *
	 * @param permissions  请求的权限
	 * @param grantResults 请求权限结果
	 * @return HANDLER_PERMISSION_RESULT_AGREE / HANDLER_PERMISSION_RESULT_DECLINED
	 */
	private int requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
		// After a grant, startCamera runs again; this time the permission check passes and the
		// scanner starts.
		if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
			startCamera();
			return HANDLER_PERMISSION_RESULT_AGREE;
		} else {
			return HANDLER_PERMISSION_RESULT_DECLINED;
		}
	}


	/**
	 * 创建 {@link CameraScan},这里默认使用{@link BaseCameraScan}
	 *
	 * @param previewView 预览视图
	 * @return 创建的 CameraScan
	 */
	public CameraScan<T> createCameraScan(@NonNull PreviewView previewView) {
		// Passes the host's context and lifecycle owner, together with the preview view, to the
		// library's BaseCameraScan.
		return new BaseCameraScan<>(cameraScanSupportView.getOwnerContext(),cameraScanSupportView.getLifecycleOwner(), previewView);
	}


	/**
	 * 相机释放回调
	 */
	public void onDestroy() {
		// Releases the scanner only if initUI created one, so this call does nothing when onCreate
		// never ran.
		releaseCamera();
	}

}
